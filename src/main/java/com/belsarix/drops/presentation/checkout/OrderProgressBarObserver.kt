/*
 * Passes each SingleEvent wrapping an Order straight to handleOrderProgressBar on the checkout
 * activity held since construction.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.utilities.SingleEvent

class OrderProgressBarObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Order>, Unit> {
    override fun invoke(event: SingleEvent<Order>) {
        receiver.handleOrderProgressBar(event)
    }
}
