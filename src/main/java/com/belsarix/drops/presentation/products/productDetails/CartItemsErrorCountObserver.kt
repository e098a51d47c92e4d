/*
 * Turns the fragment's handleCartItemsErrorCount into a function value taking a
 * SingleEvent<Boolean>, so it can be passed as an observer callback.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.utilities.SingleEvent

class CartItemsErrorCountObserver(
    private val fragment: ProductDetailsBottomSheetFragment,
) : (SingleEvent<Boolean>) -> Unit {
    override fun invoke(count: SingleEvent<Boolean>) = with(fragment) {
        handleCartItemsErrorCount(count)
    }
}
