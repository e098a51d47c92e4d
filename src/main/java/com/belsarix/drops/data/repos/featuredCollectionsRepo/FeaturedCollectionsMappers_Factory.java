/*
 * Supplies FeaturedCollectionsMappers to Dagger. It holds a provider for the featured-collection
 * response mapper. On each get() it resolves that provider and wraps the mapper in a new
 * FeaturedCollectionsMappers through newInstance.
 */
package com.belsarix.drops.data.repos.featuredCollectionsRepo;

import com.belsarix.drops.data.entities.mappers.FeaturedCollectionResponseToFeaturedCollectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCollectionsMappers_Factory implements Factory<FeaturedCollectionsMappers> {
  private final Provider<FeaturedCollectionResponseToFeaturedCollectionMapper> featuredCollectionMapperProvider;

  public FeaturedCollectionsMappers_Factory(
      Provider<FeaturedCollectionResponseToFeaturedCollectionMapper> featuredCollectionMapperProvider) {
    this.featuredCollectionMapperProvider = featuredCollectionMapperProvider;
  }

  @Override
  public FeaturedCollectionsMappers get() {
    // The mapper provider is only read here, so a new wrapper object is produced on every request.
    return newInstance(featuredCollectionMapperProvider.get());
  }

  public static FeaturedCollectionsMappers_Factory create(
      Provider<FeaturedCollectionResponseToFeaturedCollectionMapper> featuredCollectionMapperProvider) {
    return new FeaturedCollectionsMappers_Factory(featuredCollectionMapperProvider);
  }

  /**
   * Creates the wrapper directly from a mapper instance that is already resolved, with no provider
   * involved.
   */
  public static FeaturedCollectionsMappers newInstance(
      FeaturedCollectionResponseToFeaturedCollectionMapper featuredCollectionResponseToFeaturedCollectionMapper) {
    return new FeaturedCollectionsMappers(featuredCollectionResponseToFeaturedCollectionMapper);
  }
}
