/*
 * Hands each Basket SingleEvent to handleSetPaymentLiveData, while the other Set...LiveData
 * observers here carry a Boolean instead.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.utilities.SingleEvent

class SetPaymentLiveDataObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<Basket>, Unit> {
    override fun invoke(event: SingleEvent<Basket>) {
        receiver.handleSetPaymentLiveData(event)
    }
}
