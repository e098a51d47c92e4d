/*
 * Relays each SingleEvent carrying a Cart to handleCartDataUpdate on the stored checkout activity,
 * without inspecting or altering it.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.utilities.SingleEvent

class CartDataUpdateObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Cart>, Unit> {
    override fun invoke(event: SingleEvent<Cart>) {
        receiver.handleCartDataUpdate(event)
    }
}
