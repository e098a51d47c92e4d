/*
 * Wraps MainActivity.handleOrderFailedPayment as a function of Pair<String, Order> with no
 * SingleEvent wrapper, so the signature given to the base names kotlin.Pair.
 */
package com.belsarix.drops.presentation.home

import com.belsarix.drops.domain.models.address.Order
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [MainActivity.handleOrderFailedPayment].
 */
internal class MainActivityObserveViewModels8(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, MainActivity::class.java, "handleOrderFailedPayment",
        "handleOrderFailedPayment(Lkotlin/Pair;)V", 0
    ),
    (Pair<String, Order>) -> Any? {

    /**
     * Forwards the pair unchanged to the bound activity.
     */
    override fun invoke(p0: Pair<String, Order>) {
        (receiver as MainActivity).handleOrderFailedPayment(p0)
    }
}
