/*
 * Binds MainActivity.handleProgressBar to one activity so it can be handed around as a function of
 * SingleEvent<Boolean>.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleProgressBar].
 */
internal class MainActivityObserveViewModels12(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleProgressBar",
        "handleProgressBar(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<Boolean>) -> Any? {

    /**
     * The arity 1 and the signature string passed to the base must keep matching this
     * single-parameter call.
     */
    override fun invoke(p0: SingleEvent<Boolean>) {
        (receiver as MainActivity).handleProgressBar(p0)
    }
}
