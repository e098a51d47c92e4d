/*
 * Turns MainActivity.handleReOrder into a one-argument function value tied to the receiver given
 * at construction.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleReOrder].
 */
internal class MainActivityObserveViewModels11(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleReOrder",
        "handleReOrder(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<Boolean>) -> Any? {

    /**
     * Forwards the SingleEvent<Boolean> as is; the call returns Unit.
     */
    override fun invoke(p0: SingleEvent<Boolean>) {
        (receiver as MainActivity).handleReOrder(p0)
    }
}
