/*
 * Bundles the suggested-search mapper so it is injected as one dependency.
 */
package com.belsarix.drops.data.repos.searchRepo

import com.belsarix.drops.data.entities.mappers.SuggestedSearchMapper
import javax.inject.Inject

data class SearchMappers @Inject constructor(
    val searchMapper: SuggestedSearchMapper,
)
