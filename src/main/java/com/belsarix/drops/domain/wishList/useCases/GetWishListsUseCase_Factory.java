/*
 * Produces GetWishListsUseCase objects for Dagger from one WishListRepo provider; get() resolves
 * that provider on every call and passes the repo to newInstance.
 */
package com.belsarix.drops.domain.wishList.useCases;

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWishListsUseCase_Factory implements Factory<GetWishListsUseCase> {
  private final Provider<WishListRepo> wishListRepoProvider;

  public GetWishListsUseCase_Factory(Provider<WishListRepo> wishListRepoProvider) {
    this.wishListRepoProvider = wishListRepoProvider;
  }

  @Override
  public GetWishListsUseCase get() {
    // Two get() calls yield two distinct use case objects, each built from whatever the provider
    // returns at that moment.
    return newInstance(wishListRepoProvider.get());
  }

  public static GetWishListsUseCase_Factory create(Provider<WishListRepo> wishListRepoProvider) {
    return new GetWishListsUseCase_Factory(wishListRepoProvider);
  }

  public static GetWishListsUseCase newInstance(WishListRepo wishListRepo) {
    return new GetWishListsUseCase(wishListRepo);
  }
}
