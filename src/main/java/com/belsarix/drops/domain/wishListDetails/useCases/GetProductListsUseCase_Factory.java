/*
 * Builds GetProductListsUseCase objects for Dagger from one WishListDetailsRepo provider, resolved
 * on every get() call and passed to newInstance. The type it builds is also one of the five inputs
 * WishListInteractor_Factory resolves, so this use case serves the wish list side as well as the
 * details side.
 */
package com.belsarix.drops.domain.wishListDetails.useCases;

import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductListsUseCase_Factory implements Factory<GetProductListsUseCase> {
  private final Provider<WishListDetailsRepo> _wishListDetailsRepoProvider;

  public GetProductListsUseCase_Factory(
      Provider<WishListDetailsRepo> _wishListDetailsRepoProvider) {
    this._wishListDetailsRepoProvider = _wishListDetailsRepoProvider;
  }

  @Override
  public GetProductListsUseCase get() {
    return newInstance(_wishListDetailsRepoProvider.get());
  }

  public static GetProductListsUseCase_Factory create(
      Provider<WishListDetailsRepo> _wishListDetailsRepoProvider) {
    // Only stores the provider; the repo is not fetched until get() runs.
    return new GetProductListsUseCase_Factory(_wishListDetailsRepoProvider);
  }

  public static GetProductListsUseCase newInstance(WishListDetailsRepo _wishListDetailsRepo) {
    return new GetProductListsUseCase(_wishListDetailsRepo);
  }
}
