/*
 * Supplies FeaturedCollectionsRepo by passing a FeaturedCollectionsRepoImpl from its provider to
 * the module's provideFeaturedCollectionsRepo. Callers use either get() on an instance made by
 * create, or the static helper with an explicit module and implementation; both end in the same
 * null-checked module call.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.featuredCollectionsRepo.FeaturedCollectionsRepoImpl;
import com.belsarix.drops.domain.data_sources.FeaturedCollectionsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideFeaturedCollectionsRepoFactory implements Factory<FeaturedCollectionsRepo> {
  private final ReposModule module;

  private final Provider<FeaturedCollectionsRepoImpl> featuredCollectionsRepoImplProvider;

  public ReposModule_ProvideFeaturedCollectionsRepoFactory(ReposModule module,
      Provider<FeaturedCollectionsRepoImpl> featuredCollectionsRepoImplProvider) {
    this.module = module;
    this.featuredCollectionsRepoImplProvider = featuredCollectionsRepoImplProvider;
  }

  @Override
  public FeaturedCollectionsRepo get() {
    // The implementation is fetched on each call, so any sharing of one repository comes from the
    // provider's scoping.
    return provideFeaturedCollectionsRepo(module, featuredCollectionsRepoImplProvider.get());
  }

  public static ReposModule_ProvideFeaturedCollectionsRepoFactory create(ReposModule module,
      Provider<FeaturedCollectionsRepoImpl> featuredCollectionsRepoImplProvider) {
    return new ReposModule_ProvideFeaturedCollectionsRepoFactory(module, featuredCollectionsRepoImplProvider);
  }

  public static FeaturedCollectionsRepo provideFeaturedCollectionsRepo(ReposModule instance,
      FeaturedCollectionsRepoImpl featuredCollectionsRepoImpl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedCollectionsRepo(featuredCollectionsRepoImpl));
  }
}
