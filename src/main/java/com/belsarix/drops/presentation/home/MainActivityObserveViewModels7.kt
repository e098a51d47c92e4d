/*
 * Binds MainActivity.handleCloseConflict to an activity; the function takes a SingleEvent whose
 * payload pairs the conflict list with a Boolean.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleCloseConflict].
 */
internal class MainActivityObserveViewModels7(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleCloseConflict",
        "handleCloseConflict(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>) -> Any? {

    /**
     * The pair is forwarded whole, leaving the handler to unpack both the list and the flag.
     */
    override fun invoke(p0: SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>) {
        (receiver as MainActivity).handleCloseConflict(p0)
    }
}
