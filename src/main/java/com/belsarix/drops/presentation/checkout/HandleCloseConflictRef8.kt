/*
 * Wraps CheckoutActivity.handleCloseConflict as a one-argument function object whose event carries
 * a pair: the list of basket conflicts and a boolean flag.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.utilities.SingleEvent
import java.util.ArrayList
import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handleCloseConflict.
private class HandleCloseConflictRef8(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutActivity::class.java,
    "handleCloseConflict",
    "handleCloseConflict(Lcom/belsarix/drops/utilities/SingleEvent;)V",
    0
), Function1<SingleEvent<out Pair<out ArrayList<BasketConflict>, Boolean>>, Any?> {
    /**
     * Forwards the event, pair and all, without unpacking it; the receiver cast throws
     * ClassCastException if the stored receiver is not a CheckoutActivity.
     */
    override fun invoke(p0: SingleEvent<out Pair<out ArrayList<BasketConflict>, Boolean>>) {
        (this.receiver as CheckoutActivity).handleCloseConflict(p0)
    }
}
