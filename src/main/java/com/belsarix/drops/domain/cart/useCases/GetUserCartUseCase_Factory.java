/*
 * Produces GetUserCartUseCase objects by resolving the held CartRepo provider in get() and passing
 * the result to newInstance, which calls the constructor.
 */
package com.belsarix.drops.domain.cart.useCases;

import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCartUseCase_Factory implements Factory<GetUserCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public GetUserCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    // Only the provider is stored here, and no CartRepo is fetched until get() runs.
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetUserCartUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static GetUserCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new GetUserCartUseCase_Factory(cartRepoProvider);
  }

  public static GetUserCartUseCase newInstance(CartRepo cartRepo) {
    return new GetUserCartUseCase(cartRepo);
  }
}
