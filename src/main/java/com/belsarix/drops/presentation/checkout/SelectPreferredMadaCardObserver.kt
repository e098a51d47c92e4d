/*
 * Forwards each SingleEvent carrying a PaymentCard to selectPreferredMadaCard, the one observer
 * here whose target method is not named handle-something.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.PaymentCard
import com.belsarix.drops.utilities.SingleEvent

class SelectPreferredMadaCardObserver(private val receiver: CheckoutActivity) :
    Function1<SingleEvent<PaymentCard>, Unit> {
    override fun invoke(event: SingleEvent<PaymentCard>) {
        receiver.selectPreferredMadaCard(event)
    }
}
