/*
 * Supplies CategoriesRepo by routing a CategoriesRepoImpl from its provider through the module's
 * provideCategoriesRepo.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.categoriesRepo.CategoriesRepoImpl;
import com.belsarix.drops.domain.data_sources.CategoriesRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideCategoriesRepoFactory implements Factory<CategoriesRepo> {
  private final ReposModule module;

  /**
   * Source of the concrete repository; the factory never creates one itself.
   */
  private final Provider<CategoriesRepoImpl> categoriesRepoImplProvider;

  public ReposModule_ProvideCategoriesRepoFactory(ReposModule module,
      Provider<CategoriesRepoImpl> categoriesRepoImplProvider) {
    this.module = module;
    this.categoriesRepoImplProvider = categoriesRepoImplProvider;
  }

  @Override
  public CategoriesRepo get() {
    // Each call fetches the implementation and asks the module again, with no caching in this
    // class.
    return provideCategoriesRepo(module, categoriesRepoImplProvider.get());
  }

  public static ReposModule_ProvideCategoriesRepoFactory create(ReposModule module,
      Provider<CategoriesRepoImpl> categoriesRepoImplProvider) {
    return new ReposModule_ProvideCategoriesRepoFactory(module, categoriesRepoImplProvider);
  }

  public static CategoriesRepo provideCategoriesRepo(ReposModule instance,
      CategoriesRepoImpl categoriesRepoImpl) {
    // Static, so the same binding logic can be called with an explicit module and implementation;
    // a null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRepo(categoriesRepoImpl));
  }
}
