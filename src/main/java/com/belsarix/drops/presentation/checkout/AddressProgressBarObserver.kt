/*
 * Adapts the checkout activity into a function that passes each Boolean SingleEvent, unopened, to
 * handleAddressProgressBar.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.utilities.SingleEvent

class AddressProgressBarObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Boolean>, Unit> {
    override fun invoke(event: SingleEvent<Boolean>) {
        receiver.handleAddressProgressBar(event)
    }
}
