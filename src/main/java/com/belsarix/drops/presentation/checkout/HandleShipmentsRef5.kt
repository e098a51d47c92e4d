/*
 * Wraps CheckoutActivity.handleShipmentsSuccess as a one-argument function object that takes an
 * event holding a DeliveryMethod.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handleShipmentsSuccess.
private class HandleShipmentsRef5(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutActivity::class.java,
    "handleShipmentsSuccess",
    "handleShipmentsSuccess(Lcom/belsarix/drops/utilities/SingleEvent;)V",
    0
), Function1<SingleEvent<DeliveryMethod>, Any?> {
    /**
     * Casts the stored receiver to CheckoutActivity and hands it the event unopened; a receiver of
     * another type throws ClassCastException.
     */
    override fun invoke(p0: SingleEvent<DeliveryMethod>) {
        (this.receiver as CheckoutActivity).handleShipmentsSuccess(p0)
    }
}
