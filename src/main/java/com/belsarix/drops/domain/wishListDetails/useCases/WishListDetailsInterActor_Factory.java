/*
 * Assembles a WishListDetailsInterActor from three use case providers covering adding, listing and
 * removing products in a wish list. The constructor or create() stores the providers. Each get()
 * call resolves all three in a fixed order and passes the results to newInstance, which calls the
 * interactor's constructor. Nothing is cached, so every get() builds a new interactor from fresh
 * provider lookups.
 */
package com.belsarix.drops.domain.wishListDetails.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDetailsInterActor_Factory implements Factory<WishListDetailsInterActor> {
  private final Provider<AddProductToWishListUseCase> addProductUseCaseProvider;

  private final Provider<GetWishListProductsUseCase> getProductsUseCaseProvider;

  private final Provider<RemoveProductFromWishListUseCase> removeProductUseCaseProvider;

  public WishListDetailsInterActor_Factory(
      Provider<AddProductToWishListUseCase> addProductUseCaseProvider,
      Provider<GetWishListProductsUseCase> getProductsUseCaseProvider,
      Provider<RemoveProductFromWishListUseCase> removeProductUseCaseProvider) {
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.removeProductUseCaseProvider = removeProductUseCaseProvider;
  }

  @Override
  public WishListDetailsInterActor get() {
    // Arguments are evaluated left to right (add, get, remove), matching the constructor's
    // parameter order; the three types differ, so a swapped argument would fail to compile.
    return newInstance(
        addProductUseCaseProvider.get(),
        getProductsUseCaseProvider.get(),
        removeProductUseCaseProvider.get());
  }

  /**
   * Static way to build the factory; it only stores the three providers, and none is resolved
   * until get() is called.
   */
  public static WishListDetailsInterActor_Factory create(
      Provider<AddProductToWishListUseCase> addProductUseCaseProvider,
      Provider<GetWishListProductsUseCase> getProductsUseCaseProvider,
      Provider<RemoveProductFromWishListUseCase> removeProductUseCaseProvider) {
    return new WishListDetailsInterActor_Factory(
        addProductUseCaseProvider, getProductsUseCaseProvider, removeProductUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all three use cases, bypassing
   * providers.
   */
  public static WishListDetailsInterActor newInstance(
      AddProductToWishListUseCase addProductToWishListUseCase,
      GetWishListProductsUseCase getWishListProductsUseCase,
      RemoveProductFromWishListUseCase removeProductFromWishListUseCase) {
    return new WishListDetailsInterActor(
        addProductToWishListUseCase,
        getWishListProductsUseCase,
        removeProductFromWishListUseCase);
  }
}
