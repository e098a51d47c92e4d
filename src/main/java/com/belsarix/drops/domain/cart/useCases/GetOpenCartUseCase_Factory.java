/*
 * Supplies GetOpenCartUseCase objects, each built around a CartRepo fetched from the stored
 * provider when get() is called.
 */
package com.belsarix.drops.domain.cart.useCases;

import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenCartUseCase_Factory implements Factory<GetOpenCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public GetOpenCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetOpenCartUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static GetOpenCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new GetOpenCartUseCase_Factory(cartRepoProvider);
  }

  /**
   * Static, so the use case can be built from an existing CartRepo without going through a
   * Provider.
   */
  public static GetOpenCartUseCase newInstance(CartRepo cartRepo) {
    return new GetOpenCartUseCase(cartRepo);
  }
}
