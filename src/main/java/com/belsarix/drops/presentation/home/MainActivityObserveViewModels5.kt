/*
 * Routes a SingleEvent<String> to MainActivity.handleToast on the bound activity, the same target
 * as MainActivityObserveViewModels13.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleToast].
 */
internal class MainActivityObserveViewModels5(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleToast",
        "handleToast(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<String>) -> Any? {

    /**
     * Nothing is filtered here; once the cast succeeds, the call reaches the handler.
     */
    override fun invoke(p0: SingleEvent<String>) {
        (receiver as MainActivity).handleToast(p0)
    }
}
