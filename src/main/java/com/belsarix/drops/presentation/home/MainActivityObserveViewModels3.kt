/*
 * Binds MainActivity.handleUpdateBillingAddress to an activity as a function of a plain Boolean
 * with no SingleEvent wrapper, matching the (Z)V signature given to the base.
 */
package com.belsarix.drops.presentation.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleUpdateBillingAddress].
 */
internal class MainActivityObserveViewModels3(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleUpdateBillingAddress",
        "handleUpdateBillingAddress(Z)V", 0
    ),
    (Boolean) -> Any? {

    /**
     * The Boolean is passed straight through.
     */
    override fun invoke(p0: Boolean) {
        (receiver as MainActivity).handleUpdateBillingAddress(p0)
    }
}
