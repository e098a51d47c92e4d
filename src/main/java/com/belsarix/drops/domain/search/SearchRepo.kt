/*
 * Declares how suggested search results for a query string are fetched.
 */
package com.belsarix.drops.domain.search

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

interface SearchRepo {
    fun getSuggestedSearch(query: String): Single<Resource<SuggestedSearch>>
}
