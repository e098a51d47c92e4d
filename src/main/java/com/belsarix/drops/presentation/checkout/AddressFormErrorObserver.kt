/*
 * Forwards each Boolean error flag unchanged to the checkout activity's address-form error
 * handler.
 */
package com.belsarix.drops.presentation.checkout

class AddressFormErrorObserver(private val receiver: CheckoutActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(hasError: Boolean) {
        receiver.handleAddressFormError(hasError)
    }
}
