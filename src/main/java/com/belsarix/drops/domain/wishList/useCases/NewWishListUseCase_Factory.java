/*
 * Creates NewWishListUseCase objects for Dagger by taking the WishListRepo from a held provider at
 * each get() call and building through the static newInstance.
 */
package com.belsarix.drops.domain.wishList.useCases;

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewWishListUseCase_Factory implements Factory<NewWishListUseCase> {
  private final Provider<WishListRepo> _wishListRepoProvider;

  public NewWishListUseCase_Factory(Provider<WishListRepo> _wishListRepoProvider) {
    this._wishListRepoProvider = _wishListRepoProvider;
  }

  @Override
  public NewWishListUseCase get() {
    return newInstance(_wishListRepoProvider.get());
  }

  public static NewWishListUseCase_Factory create(Provider<WishListRepo> _wishListRepoProvider) {
    return new NewWishListUseCase_Factory(_wishListRepoProvider);
  }

  /**
   * Skips providers entirely, so code that already owns a WishListRepo can construct the use case
   * directly.
   */
  public static NewWishListUseCase newInstance(WishListRepo _wishListRepo) {
    return new NewWishListUseCase(_wishListRepo);
  }
}
