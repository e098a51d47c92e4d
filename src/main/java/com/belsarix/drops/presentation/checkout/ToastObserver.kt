/*
 * Passes each SingleEvent carrying a String unchanged to the checkout activity's handleToast.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.utilities.SingleEvent

class ToastObserver(private val receiver: CheckoutActivity) : Function1<SingleEvent<String>, Unit> {
    override fun invoke(event: SingleEvent<String>) {
        receiver.handleToast(event)
    }
}
