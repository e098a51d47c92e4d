/*
 * Supplies GetWishListProductsUseCase objects for Dagger: each get() resolves the held
 * WishListDetailsRepo provider and hands the repo to newInstance. The type is one of the three
 * inputs WishListDetailsInterActor_Factory resolves.
 */
package com.belsarix.drops.domain.wishListDetails.useCases;

import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListProductsUseCase_Factory implements Factory<GetWishListProductsUseCase> {
  private final Provider<WishListDetailsRepo> wishListDetailsRepoProvider;

  public GetWishListProductsUseCase_Factory(
      Provider<WishListDetailsRepo> wishListDetailsRepoProvider) {
    this.wishListDetailsRepoProvider = wishListDetailsRepoProvider;
  }

  @Override
  public GetWishListProductsUseCase get() {
    // Each call builds a new use case, and the provider is asked again every time.
    return newInstance(wishListDetailsRepoProvider.get());
  }

  public static GetWishListProductsUseCase_Factory create(
      Provider<WishListDetailsRepo> wishListDetailsRepoProvider) {
    return new GetWishListProductsUseCase_Factory(wishListDetailsRepoProvider);
  }

  public static GetWishListProductsUseCase newInstance(WishListDetailsRepo wishListDetailsRepo) {
    return new GetWishListProductsUseCase(wishListDetailsRepo);
  }
}
