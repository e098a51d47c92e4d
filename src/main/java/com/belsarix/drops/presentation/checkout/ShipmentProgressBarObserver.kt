/*
 * Passes each Boolean SingleEvent, unread, to the checkout activity's handleShipmentProgressBar
 * and returns nothing.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.utilities.SingleEvent

class ShipmentProgressBarObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Boolean>, Unit> {
    override fun invoke(event: SingleEvent<Boolean>) {
        receiver.handleShipmentProgressBar(event)
    }
}
