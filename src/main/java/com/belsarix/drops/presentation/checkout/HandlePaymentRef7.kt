/*
 * Wraps CheckoutActivity.handlePaymentSuccess as a one-argument function object that takes an
 * event holding a PaymentMethod.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handlePaymentSuccess.
private class HandlePaymentRef7(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutActivity::class.java,
    "handlePaymentSuccess",
    "handlePaymentSuccess(Lcom/belsarix/drops/utilities/SingleEvent;)V",
    0
), Function1<SingleEvent<PaymentMethod>, Any?> {
    /**
     * Casts the stored receiver to CheckoutActivity and hands it the event unopened; a receiver of
     * another type throws ClassCastException.
     */
    override fun invoke(p0: SingleEvent<PaymentMethod>) {
        (this.receiver as CheckoutActivity).handlePaymentSuccess(p0)
    }
}
