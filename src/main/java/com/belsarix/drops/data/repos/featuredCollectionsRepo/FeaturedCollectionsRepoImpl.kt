/*
 * Implements the domain FeaturedCollectionsRepo by returning FeaturedCollectionsRemoteClient's
 * Single directly. The Categories mapping, the DataError handling and the offline onError
 * behaviour all come from the remote client unchanged.
 */
package com.belsarix.drops.data.repos.featuredCollectionsRepo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.FeaturedCollectionsRepo
import com.belsarix.drops.domain.models.category.Categories
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FeaturedCollectionsRepoImpl @Inject constructor(
    private val featuredCollectionsRemoteClient: FeaturedCollectionsRemoteClient
)
    : FeaturedCollectionsRepo {
    override fun getAllFeaturedCollections(): Single<Resource<Categories>> {
        return featuredCollectionsRemoteClient.getAllFeaturedCollections()
    }
}
