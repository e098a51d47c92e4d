/*
 * Forwards each String event to SearchFragment.handleToast. The receiver is cast, so it must be a
 * SearchFragment.
 */
package com.belsarix.drops.presentation.products.search

import com.belsarix.drops.utilities.SingleEvent

internal class ToastHandler(private val receiver: Any) :
    Function1<SingleEvent<String>, Unit> {
    override operator fun invoke(p1: SingleEvent<String>):
        Unit = (receiver as SearchFragment).handleToast(p1)
}
