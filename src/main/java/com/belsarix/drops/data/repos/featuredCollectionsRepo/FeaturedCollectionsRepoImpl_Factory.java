/*
 * Supplies FeaturedCollectionsRepoImpl to Dagger. On each get() it resolves its single
 * FeaturedCollectionsRemoteClient provider and passes the client to newInstance. That provider can
 * be backed by FeaturedCollectionsRemoteClient_Factory, which chains the API, connectivity, error
 * and mapper dependencies underneath.
 */
package com.belsarix.drops.data.repos.featuredCollectionsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCollectionsRepoImpl_Factory implements Factory<FeaturedCollectionsRepoImpl> {
  private final Provider<FeaturedCollectionsRemoteClient> featuredCollectionsRemoteClientProvider;

  public FeaturedCollectionsRepoImpl_Factory(
      Provider<FeaturedCollectionsRemoteClient> featuredCollectionsRemoteClientProvider) {
    this.featuredCollectionsRemoteClientProvider = featuredCollectionsRemoteClientProvider;
  }

  @Override
  public FeaturedCollectionsRepoImpl get() {
    // A new repository is built for every call; sharing of the underlying client depends on the
    // provider supplied.
    return newInstance(featuredCollectionsRemoteClientProvider.get());
  }

  public static FeaturedCollectionsRepoImpl_Factory create(
      Provider<FeaturedCollectionsRemoteClient> featuredCollectionsRemoteClientProvider) {
    return new FeaturedCollectionsRepoImpl_Factory(featuredCollectionsRemoteClientProvider);
  }

  public static FeaturedCollectionsRepoImpl newInstance(
      FeaturedCollectionsRemoteClient featuredCollectionsRemoteClient) {
    return new FeaturedCollectionsRepoImpl(featuredCollectionsRemoteClient);
  }
}
