/*
 * Binds ProductsRepo: each get() takes a ProductsRepoImpl from its provider, passes it with the
 * stored module to ReposModule.provideProductsRepo, and returns that result once it is known to be
 * non-null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.productsRepo.ProductsRepoImpl;
import com.belsarix.drops.domain.data_sources.ProductsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideProductsRepoFactory implements Factory<ProductsRepo> {
  private final ReposModule module;

  private final Provider<ProductsRepoImpl> productsRepoImplProvider;

  public ReposModule_ProvideProductsRepoFactory(ReposModule module,
      Provider<ProductsRepoImpl> productsRepoImplProvider) {
    this.module = module;
    this.productsRepoImplProvider = productsRepoImplProvider;
  }

  @Override
  public ProductsRepo get() {
    return provideProductsRepo(module, productsRepoImplProvider.get());
  }

  public static ReposModule_ProvideProductsRepoFactory create(ReposModule module,
      Provider<ProductsRepoImpl> productsRepoImplProvider) {
    return new ReposModule_ProvideProductsRepoFactory(module, productsRepoImplProvider);
  }

  /**
   * Usable directly with an implementation already in hand, bypassing the provider.
   */
  public static ProductsRepo provideProductsRepo(ReposModule module,
      ProductsRepoImpl productsRepoImpl) {
    // A null from provideProductsRepo becomes a NullPointerException; any other value is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(module.provideProductsRepo(productsRepoImpl));
  }
}
