/*
 * Builds RenameWishListUseCase objects for Dagger from a single WishListRepo provider; get()
 * resolves it per call and forwards the repo to newInstance.
 */
package com.belsarix.drops.domain.wishList.useCases;

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameWishListUseCase_Factory implements Factory<RenameWishListUseCase> {
  private final Provider<WishListRepo> wishListRepoProvider;

  public RenameWishListUseCase_Factory(Provider<WishListRepo> wishListRepoProvider) {
    this.wishListRepoProvider = wishListRepoProvider;
  }

  @Override
  public RenameWishListUseCase get() {
    return newInstance(wishListRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor, giving callers a factory without writing new; it only
   * stores the provider and resolves nothing yet.
   */
  public static RenameWishListUseCase_Factory create(
      Provider<WishListRepo> wishListRepoProvider) {
    return new RenameWishListUseCase_Factory(wishListRepoProvider);
  }

  public static RenameWishListUseCase newInstance(WishListRepo wishListRepo) {
    return new RenameWishListUseCase(wishListRepo);
  }
}
