/*
 * Assembles a WishListInteractor from five use case providers: getting, creating, removing and
 * renaming wish lists, plus getting product lists from the wishListDetails package. The
 * constructor or create() stores the providers. Each get() call resolves all five in a fixed order
 * and passes the results to newInstance, which calls the interactor's constructor. Nothing is
 * cached, so every get() triggers five provider lookups and builds a new interactor.
 */
package com.belsarix.drops.domain.wishList.useCases;

import com.belsarix.drops.domain.wishListDetails.useCases.GetProductListsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListInteractor_Factory implements Factory<WishListInteractor> {
  private final Provider<GetWishListsUseCase> getWishListsUseCaseProvider;

  private final Provider<NewWishListUseCase> newWishListUseCaseProvider;

  private final Provider<RemoveWishListUseCase> removeWishListProvider;

  /**
   * This type comes from the wishListDetails use cases package, so the interactor depends on both
   * the list side and the list details side.
   */
  private final Provider<GetProductListsUseCase> getProductListsUseCaseProvider;

  private final Provider<RenameWishListUseCase> renameWishListUseCaseProvider;

  public WishListInteractor_Factory(
      Provider<GetWishListsUseCase> getWishListsUseCaseProvider,
      Provider<NewWishListUseCase> newWishListUseCaseProvider,
      Provider<RemoveWishListUseCase> removeWishListProvider,
      Provider<GetProductListsUseCase> getProductListsUseCaseProvider,
      Provider<RenameWishListUseCase> renameWishListUseCaseProvider) {
    this.getWishListsUseCaseProvider = getWishListsUseCaseProvider;
    this.newWishListUseCaseProvider = newWishListUseCaseProvider;
    this.removeWishListProvider = removeWishListProvider;
    this.getProductListsUseCaseProvider = getProductListsUseCaseProvider;
    this.renameWishListUseCaseProvider = renameWishListUseCaseProvider;
  }

  @Override
  public WishListInteractor get() {
    // Arguments are evaluated left to right in the constructor's parameter order; since all five
    // types differ, swapping two of them would fail to compile rather than pass the wrong use
    // case.
    return newInstance(
        getWishListsUseCaseProvider.get(),
        newWishListUseCaseProvider.get(),
        removeWishListProvider.get(),
        getProductListsUseCaseProvider.get(),
        renameWishListUseCaseProvider.get());
  }

  /**
   * Static way to build the factory; it only stores the five providers, and none is resolved until
   * get() is called.
   */
  public static WishListInteractor_Factory create(
      Provider<GetWishListsUseCase> getWishListsUseCaseProvider,
      Provider<NewWishListUseCase> newWishListUseCaseProvider,
      Provider<RemoveWishListUseCase> removeWishListProvider,
      Provider<GetProductListsUseCase> getProductListsUseCaseProvider,
      Provider<RenameWishListUseCase> renameWishListUseCaseProvider) {
    return new WishListInteractor_Factory(
        getWishListsUseCaseProvider,
        newWishListUseCaseProvider,
        removeWishListProvider,
        getProductListsUseCaseProvider,
        renameWishListUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all five use cases, bypassing
   * providers.
   */
  public static WishListInteractor newInstance(
      GetWishListsUseCase getWishListsUseCase,
      NewWishListUseCase newWishListUseCase,
      RemoveWishListUseCase removeWishListUseCase,
      GetProductListsUseCase getProductListsUseCase,
      RenameWishListUseCase renameWishListUseCase) {
    return new WishListInteractor(
        getWishListsUseCase,
        newWishListUseCase,
        removeWishListUseCase,
        getProductListsUseCase,
        renameWishListUseCase);
  }
}
