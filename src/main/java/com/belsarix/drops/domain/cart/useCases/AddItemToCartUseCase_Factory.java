/*
 * Builds AddItemToCartUseCase objects around a CartRepo from the cart dataSources package. The
 * repo is resolved through the stored provider on each get() and passed to newInstance.
 */
package com.belsarix.drops.domain.cart.useCases;

import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToCartUseCase_Factory implements Factory<AddItemToCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public AddItemToCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public AddItemToCartUseCase get() {
    // Nothing is cached, so each call makes a new use case with whatever CartRepo the provider
    // returns.
    return newInstance(cartRepoProvider.get());
  }

  public static AddItemToCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new AddItemToCartUseCase_Factory(cartRepoProvider);
  }

  public static AddItemToCartUseCase newInstance(CartRepo cartRepo) {
    return new AddItemToCartUseCase(cartRepo);
  }
}
