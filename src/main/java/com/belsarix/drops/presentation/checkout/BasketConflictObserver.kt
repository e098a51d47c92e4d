/*
 * Forwards each event carrying a list of basket conflicts unchanged to handleBasketConflict on the
 * checkout activity.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.utilities.SingleEvent

class BasketConflictObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<out ArrayList<BasketConflict>>, Unit> {
    override fun invoke(event: SingleEvent<out ArrayList<BasketConflict>>) {
        receiver.handleBasketConflict(event)
    }
}
