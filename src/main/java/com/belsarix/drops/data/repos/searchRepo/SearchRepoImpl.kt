/*
 * Implements SearchRepo by passing each query straight to SearchRemoteClient, with no caching or
 * mapping of its own; connectivity checks, URL building and error handling all happen there.
 */
package com.belsarix.drops.data.repos.searchRepo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.search.SearchRepo
import com.belsarix.drops.domain.search.SuggestedSearch
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchRepoImpl @Inject constructor(
    private val _sectionsRemoteClient: SearchRemoteClient,
) : SearchRepo {

    override fun getSuggestedSearch(query: String): Single<Resource<SuggestedSearch>> {
        return _sectionsRemoteClient.getSuggestedSearch(query)
    }

}
