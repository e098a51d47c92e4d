/*
 * Holds the featured-collection response mapper as a single injectable value, which
 * FeaturedCollectionsRemoteClient reads when it maps responses.
 */
package com.belsarix.drops.data.repos.featuredCollectionsRepo

import com.belsarix.drops.data.entities.mappers.FeaturedCollectionResponseToFeaturedCollectionMapper
import javax.inject.Inject

data class FeaturedCollectionsMappers @Inject constructor(
    val featuredCollectionMapper: FeaturedCollectionResponseToFeaturedCollectionMapper
)
