/*
 * Turns the checkout activity into a function value, so each SingleEvent of Addresses is passed on
 * unchanged to handleAddressSuccess.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.utilities.SingleEvent

class AddressSuccessObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Addresses>, Unit> {
    override fun invoke(event: SingleEvent<Addresses>) {
        receiver.handleAddressSuccess(event)
    }
}
