/*
 * Second bound wrapper around MainActivity.handleBillingAddress, identical in shape to
 * MainActivityObserveViewModels2: one SingleEvent<BillingAddress> in, delivered to the activity
 * captured at construction.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleBillingAddress].
 */
internal class MainActivityObserveViewModels4(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleBillingAddress",
        "handleBillingAddress(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<BillingAddress>) -> Any? {

    /**
     * If the receiver is not a MainActivity, the cast throws and the handler never runs.
     */
    override fun invoke(p0: SingleEvent<BillingAddress>) {
        (receiver as MainActivity).handleBillingAddress(p0)
    }
}
