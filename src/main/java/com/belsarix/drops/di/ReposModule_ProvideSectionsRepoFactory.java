/*
 * Produces the SectionsRepo binding: get() fetches a SectionsRepoImpl, passes it to
 * ReposModule.provideSectionsRepo and returns the outcome after confirming it is non-null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.sectionsRepo.SectionsRepoImpl;
import com.belsarix.drops.domain.data_sources.SectionsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideSectionsRepoFactory implements Factory<SectionsRepo> {
  private final ReposModule module;

  /**
   * Not queried until get(), so creating the factory does not obtain the implementation.
   */
  private final Provider<SectionsRepoImpl> sectionsRepoImplProvider;

  public ReposModule_ProvideSectionsRepoFactory(ReposModule module,
      Provider<SectionsRepoImpl> sectionsRepoImplProvider) {
    this.module = module;
    this.sectionsRepoImplProvider = sectionsRepoImplProvider;
  }

  @Override
  public SectionsRepo get() {
    return provideSectionsRepo(module, sectionsRepoImplProvider.get());
  }

  public static ReposModule_ProvideSectionsRepoFactory create(ReposModule module,
      Provider<SectionsRepoImpl> sectionsRepoImplProvider) {
    return new ReposModule_ProvideSectionsRepoFactory(module, sectionsRepoImplProvider);
  }

  public static SectionsRepo provideSectionsRepo(ReposModule module,
      SectionsRepoImpl sectionsRepo) {
    // The repository returned is exactly what the module returned; only null is rejected, with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSectionsRepo(sectionsRepo));
  }
}
