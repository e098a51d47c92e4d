/*
 * Supplies CartRepo by passing a CartRepoImpl from its provider to the module's provideCartRpo,
 * with the result null-checked.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.cart.CartRepoImpl;
import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideCartRpoFactory implements Factory<CartRepo> {
  private final ReposModule module;

  private final Provider<CartRepoImpl> cartRepoImplProvider;

  public ReposModule_ProvideCartRpoFactory(ReposModule module,
      Provider<CartRepoImpl> cartRepoImplProvider) {
    this.module = module;
    this.cartRepoImplProvider = cartRepoImplProvider;
  }

  @Override
  public CartRepo get() {
    // The provider is consulted on each call; whether injected CartRepo references point to one
    // object depends on that provider's scoping and on the module method.
    return provideCartRpo(module, cartRepoImplProvider.get());
  }

  public static ReposModule_ProvideCartRpoFactory create(ReposModule module,
      Provider<CartRepoImpl> cartRepoImplProvider) {
    return new ReposModule_ProvideCartRpoFactory(module, cartRepoImplProvider);
  }

  public static CartRepo provideCartRpo(ReposModule instance, CartRepoImpl cartRepoImpl) {
    // Throws a NullPointerException if provideCartRpo returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRpo(cartRepoImpl));
  }
}
