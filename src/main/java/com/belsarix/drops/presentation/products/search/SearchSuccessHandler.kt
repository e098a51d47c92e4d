/*
 * Forwards each suggested-search event to SearchFragment.handleSearchSuccess. The receiver is
 * cast, so it must be a SearchFragment or the call throws.
 */
package com.belsarix.drops.presentation.products.search

import com.belsarix.drops.domain.search.SuggestedSearch
import com.belsarix.drops.utilities.SingleEvent

internal class SearchSuccessHandler(private val receiver: Any) :
    Function1<SingleEvent<SuggestedSearch>, Unit> {
    override operator fun invoke(p1: SingleEvent<SuggestedSearch>): Unit =
        (receiver as SearchFragment).handleSearchSuccess(p1)
}
