/*
 * Passes each single-use Boolean event it receives, unchanged and unopened, to the products
 * activity's handleCartItemsErrorCount method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.utilities.SingleEvent

class CartItemsErrorCountHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<Boolean>, Unit> {
    override fun invoke(event: SingleEvent<Boolean>) {
        activity.handleCartItemsErrorCount(event)
    }
}
