/*
 * Bundles MainActivity.handleAddressShimmerView with the activity it will run on, giving a
 * function value that takes one SingleEvent<Boolean>.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleAddressShimmerView].
 */
internal class MainActivityObserveViewModels10(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleAddressShimmerView",
        "handleAddressShimmerView(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<Boolean>) -> Any? {

    /**
     * A receiver that is not a MainActivity makes the cast throw before the handler runs.
     */
    override fun invoke(p0: SingleEvent<Boolean>) {
        (receiver as MainActivity).handleAddressShimmerView(p0)
    }
}
