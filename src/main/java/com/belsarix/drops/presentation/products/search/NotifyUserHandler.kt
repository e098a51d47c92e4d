/*
 * Forwards each Boolean event to SearchFragment.handleNotifyUser. If receiver is not a
 * SearchFragment, the cast throws ClassCastException.
 */
package com.belsarix.drops.presentation.products.search

import com.belsarix.drops.utilities.SingleEvent

internal class NotifyUserHandler(private val receiver: Any) :
    Function1<SingleEvent<Boolean>, Unit> {
    override operator fun invoke(p1: SingleEvent<Boolean>):
        Unit = (receiver as SearchFragment).handleNotifyUser(p1)
}
