/*
 * Supplies RemoveWishListUseCase objects for Dagger: each get() resolves the stored WishListRepo
 * provider and passes the repo to newInstance, which calls the use case constructor.
 */
package com.belsarix.drops.domain.wishList.useCases;

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveWishListUseCase_Factory implements Factory<RemoveWishListUseCase> {
  private final Provider<WishListRepo> wishListRepoProvider;

  public RemoveWishListUseCase_Factory(Provider<WishListRepo> wishListRepoProvider) {
    this.wishListRepoProvider = wishListRepoProvider;
  }

  @Override
  public RemoveWishListUseCase get() {
    // The provider is queried on every call, so a new use case is built each time and none is
    // kept.
    return newInstance(wishListRepoProvider.get());
  }

  public static RemoveWishListUseCase_Factory create(Provider<WishListRepo> wishListRepoProvider) {
    return new RemoveWishListUseCase_Factory(wishListRepoProvider);
  }

  public static RemoveWishListUseCase newInstance(WishListRepo wishListRepo) {
    return new RemoveWishListUseCase(wishListRepo);
  }
}
