/*
 * Function value bound to an activity that hands a SingleEvent holding an ArrayList of
 * BasketConflict to MainActivity.handleBasketConflict, matching MainActivityObserveViewModels14.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.utilities.SingleEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleBasketConflict].
 */
internal class MainActivityObserveViewModels6(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleBasketConflict",
        "handleBasketConflict(Lcom/belsarix/drops/utilities/SingleEvent;)V", 0
    ),
    (SingleEvent<ArrayList<BasketConflict>>) -> Any? {

    /**
     * The event object is passed by reference, so the handler sees the same list instance.
     */
    override fun invoke(p0: SingleEvent<ArrayList<BasketConflict>>) {
        (receiver as MainActivity).handleBasketConflict(p0)
    }
}
