/*
 * Forwards a suggestion query to the injected SearchRepo and returns its result unchanged.
 */
package com.belsarix.drops.domain.search

import javax.inject.Inject

class SuggestedSearchUsecase @Inject constructor(private val searchRepo: SearchRepo) {
    fun getSuggestedSearch(query: String) = searchRepo.getSuggestedSearch(query)
}
