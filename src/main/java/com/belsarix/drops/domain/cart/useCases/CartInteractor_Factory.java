/*
 * Assembles a CartInteractor from six cart use cases, each reached through its own Provider. get()
 * resolves the six providers in a fixed order and passes the results to newInstance, whose
 * parameter order matches the CartInteractor constructor. create() and the public constructor only
 * store the providers, so no use case is built until get() runs.
 */
package com.belsarix.drops.domain.cart.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartInteractor_Factory implements Factory<CartInteractor> {
  /**
   * The six provider fields are final and set once in the constructor. Their order here mirrors
   * the constructor and newInstance parameters.
   */
  private final Provider<GetUserCartUseCase> getUserCartUseCaseProvider;

  private final Provider<CreateCartUseCase> createCartUseCaseProvider;

  private final Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider;

  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<UpdateItemInCartUseCase> updateItemInCartUseCaseProvider;

  private final Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider;

  public CartInteractor_Factory(Provider<GetUserCartUseCase> getUserCartUseCaseProvider,
      Provider<CreateCartUseCase> createCartUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<UpdateItemInCartUseCase> updateItemInCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider) {
    this.getUserCartUseCaseProvider = getUserCartUseCaseProvider;
    this.createCartUseCaseProvider = createCartUseCaseProvider;
    this.getOpenCartUseCaseProvider = getOpenCartUseCaseProvider;
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.updateItemInCartUseCaseProvider = updateItemInCartUseCaseProvider;
    this.removeItemFromCartUseCaseProvider = removeItemFromCartUseCaseProvider;
  }

  @Override
  public CartInteractor get() {
    // Each call resolves all six providers in this order before constructing the interactor, so
    // every interactor gets its own set of use cases unless their bindings share instances.
    return newInstance(getUserCartUseCaseProvider.get(), createCartUseCaseProvider.get(), getOpenCartUseCaseProvider.get(), addItemToCartUseCaseProvider.get(), updateItemInCartUseCaseProvider.get(), removeItemFromCartUseCaseProvider.get());
  }

  public static CartInteractor_Factory create(
      Provider<GetUserCartUseCase> getUserCartUseCaseProvider,
      Provider<CreateCartUseCase> createCartUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<UpdateItemInCartUseCase> updateItemInCartUseCaseProvider,
      Provider<RemoveItemFromCartUseCase> removeItemFromCartUseCaseProvider) {
    return new CartInteractor_Factory(getUserCartUseCaseProvider, createCartUseCaseProvider, getOpenCartUseCaseProvider, addItemToCartUseCaseProvider, updateItemInCartUseCaseProvider, removeItemFromCartUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the six use cases. It skips the providers and
   * calls the CartInteractor constructor directly, with the parameters in the same order.
   */
  public static CartInteractor newInstance(GetUserCartUseCase getUserCartUseCase,
      CreateCartUseCase createCartUseCase, GetOpenCartUseCase getOpenCartUseCase,
      AddItemToCartUseCase addItemToCartUseCase, UpdateItemInCartUseCase updateItemInCartUseCase,
      RemoveItemFromCartUseCase removeItemFromCartUseCase) {
    return new CartInteractor(getUserCartUseCase, createCartUseCase, getOpenCartUseCase, addItemToCartUseCase, updateItemInCartUseCase, removeItemFromCartUseCase);
  }
}
