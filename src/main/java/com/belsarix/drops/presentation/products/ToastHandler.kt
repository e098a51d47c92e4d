/*
 * Hands each single-use String event, still unopened, to the products activity's handleToast
 * method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.utilities.SingleEvent

class ToastHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<String>, Unit> {
    override fun invoke(event: SingleEvent<String>) {
        activity.handleToast(event)
    }
}
