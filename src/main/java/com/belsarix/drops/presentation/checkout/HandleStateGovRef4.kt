/*
 * Wraps CheckoutActivity.handleStateGovSuccess as a one-argument function object that takes an
 * event holding a StateAndGov value.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.StateAndGov
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handleStateGovSuccess.
private class HandleStateGovRef4(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutActivity::class.java,
    "handleStateGovSuccess",
    "handleStateGovSuccess(Lcom/belsarix/drops/utilities/SingleEvent;)V",
    0
), Function1<SingleEvent<StateAndGov>, Any?> {
    /**
     * Casts the stored receiver to CheckoutActivity and hands it the event unopened; a receiver of
     * another type throws ClassCastException.
     */
    override fun invoke(p0: SingleEvent<StateAndGov>) {
        (this.receiver as CheckoutActivity).handleStateGovSuccess(p0)
    }
}
