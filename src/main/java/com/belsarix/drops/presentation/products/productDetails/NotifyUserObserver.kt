/*
 * Wraps the fragment's handleNotifyUser as a function of SingleEvent<Boolean>, passing each event
 * through unopened so the fragment decides how to consume it.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.utilities.SingleEvent

class NotifyUserObserver(private val fragment: ProductDetailsBottomSheetFragment) :
    (SingleEvent<Boolean>) -> Unit {
    override fun invoke(isNotified: SingleEvent<Boolean>) = with(fragment) {
        handleNotifyUser(isNotified)
    }
}
