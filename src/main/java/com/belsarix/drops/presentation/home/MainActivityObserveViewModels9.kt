/*
 * Binds MainActivity.handleAddressSuccess to an activity, yielding a function that takes a
 * SingleEvent<Addresses>.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleAddressSuccess].
 */
internal class MainActivityObserveViewModels9(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleAddressSuccess",
        "handleAddressSuccess(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<Addresses>) -> Any? {

    /**
     * The receiver is typed Any? in the constructor, so only this cast ties it to MainActivity;
     * any other object makes the call throw.
     */
    override fun invoke(p0: SingleEvent<Addresses>) {
        (receiver as MainActivity).handleAddressSuccess(p0)
    }
}
