/*
 * Passes each Basket SingleEvent unchanged to handleBasketProgressBar, and the only state kept is
 * the checkout activity it calls.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.utilities.SingleEvent

class BasketProgressBarObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Basket>, Unit> {
    override fun invoke(event: SingleEvent<Basket>) {
        receiver.handleBasketProgressBar(event)
    }
}
