/*
 * Wraps CheckoutActivity.handleBasketConflict as a one-argument function object, so the activity's
 * handler can be passed where a function taking a basket-conflict event is expected.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.utilities.SingleEvent
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handleBasketConflict.
private class HandleBasketConflictRef9(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutActivity::class.java,
    "handleBasketConflict",
    "handleBasketConflict(Lcom/belsarix/drops/utilities/SingleEvent;)V",
    0
), Function1<SingleEvent<out ArrayList<BasketConflict>>, Any?> {
    /**
     * Each call casts the stored receiver to CheckoutActivity and forwards the event unchanged;
     * any other receiver type makes the cast throw ClassCastException.
     */
    override fun invoke(p0: SingleEvent<out ArrayList<BasketConflict>>) {
        (this.receiver as CheckoutActivity).handleBasketConflict(p0)
    }
}
