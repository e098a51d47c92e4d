/*
 * Wraps MainActivity.handleBillingAddress as a function value over SingleEvent<BillingAddress>,
 * bound to the receiver given at construction; MainActivityObserveViewModels4 wraps the same
 * handler.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleBillingAddress].
 */
internal class MainActivityObserveViewModels2(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleBillingAddress",
        "handleBillingAddress(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<BillingAddress>) -> Any? {

    /**
     * The name and signature strings passed to the base describe this exact method, so they must
     * change with it if the handler is renamed or retyped.
     */
    override fun invoke(p0: SingleEvent<BillingAddress>) {
        (receiver as MainActivity).handleBillingAddress(p0)
    }
}
