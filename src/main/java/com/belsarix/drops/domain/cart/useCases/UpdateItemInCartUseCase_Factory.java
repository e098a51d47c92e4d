/*
 * Makes UpdateItemInCartUseCase objects for Dagger: create() wraps a CartRepo provider, get()
 * resolves it, and newInstance() builds the use case from the repo.
 */
package com.belsarix.drops.domain.cart.useCases;

import com.belsarix.drops.domain.cart.dataSources.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateItemInCartUseCase_Factory implements Factory<UpdateItemInCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public UpdateItemInCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public UpdateItemInCartUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static UpdateItemInCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new UpdateItemInCartUseCase_Factory(cartRepoProvider);
  }

  /**
   * Callers that already hold a CartRepo can use this directly. It does the same construction as
   * get(), minus the provider lookup.
   */
  public static UpdateItemInCartUseCase newInstance(CartRepo cartRepo) {
    return new UpdateItemInCartUseCase(cartRepo);
  }
}
