/*
 * Builds RemoveItemFromCartUseCase objects around a CartRepo, which is taken from the stored
 * provider on each get() call and handed to the constructor through newInstance.
 */
package com.belsarix.drops.domain.cart.useCases;

import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveItemFromCartUseCase_Factory implements Factory<RemoveItemFromCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public RemoveItemFromCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public RemoveItemFromCartUseCase get() {
    // No instance is kept between calls, so every call yields a separate use case.
    return newInstance(cartRepoProvider.get());
  }

  public static RemoveItemFromCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new RemoveItemFromCartUseCase_Factory(cartRepoProvider);
  }

  public static RemoveItemFromCartUseCase newInstance(CartRepo cartRepo) {
    return new RemoveItemFromCartUseCase(cartRepo);
  }
}
