/*
 * Reads all featured collections, emitted once as a Resource of the Categories model.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.category.Categories
import io.reactivex.rxjava3.core.Single

interface FeaturedCollectionsRepo {
    fun getAllFeaturedCollections(): Single<Resource<Categories>>
}
