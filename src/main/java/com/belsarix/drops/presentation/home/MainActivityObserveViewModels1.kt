/*
 * Wraps MainActivity.handleSetCustomerAddressLiveData as a one-argument function value bound to
 * the activity given at construction, accepting a SingleEvent<Boolean>.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleSetCustomerAddressLiveData].
 */
internal class MainActivityObserveViewModels1(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleSetCustomerAddressLiveData",
        "handleSetCustomerAddressLiveData(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<Boolean>) -> Any? {

    /**
     * Casts the stored receiver and forwards the event unchanged, so a receiver that is not a
     * MainActivity throws here.
     */
    override fun invoke(p0: SingleEvent<Boolean>) {
        (receiver as MainActivity).handleSetCustomerAddressLiveData(p0)
    }
}
