/*
 * Creates CreateCartUseCase objects from a CartRepo provider: get() resolves the provider and
 * newInstance() passes the repo to the constructor.
 */
package com.belsarix.drops.domain.cart.useCases;

import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCartUseCase_Factory implements Factory<CreateCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public CreateCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public CreateCartUseCase get() {
    // Each call returns a new CreateCartUseCase, and whether the CartRepo is shared depends on its
    // binding.
    return newInstance(cartRepoProvider.get());
  }

  public static CreateCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new CreateCartUseCase_Factory(cartRepoProvider);
  }

  public static CreateCartUseCase newInstance(CartRepo cartRepo) {
    return new CreateCartUseCase(cartRepo);
  }
}
