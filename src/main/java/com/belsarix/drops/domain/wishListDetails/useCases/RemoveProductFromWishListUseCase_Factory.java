/*
 * Creates RemoveProductFromWishListUseCase objects for Dagger from a single WishListDetailsRepo
 * provider, which is resolved on each get() call and passed to newInstance. The type is one of the
 * three inputs WishListDetailsInterActor_Factory resolves.
 */
package com.belsarix.drops.domain.wishListDetails.useCases;

import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveProductFromWishListUseCase_Factory implements Factory<RemoveProductFromWishListUseCase> {
  private final Provider<WishListDetailsRepo> wishListDetailsRepoProvider;

  public RemoveProductFromWishListUseCase_Factory(
      Provider<WishListDetailsRepo> wishListDetailsRepoProvider) {
    this.wishListDetailsRepoProvider = wishListDetailsRepoProvider;
  }

  @Override
  public RemoveProductFromWishListUseCase get() {
    return newInstance(wishListDetailsRepoProvider.get());
  }

  public static RemoveProductFromWishListUseCase_Factory create(
      Provider<WishListDetailsRepo> wishListDetailsRepoProvider) {
    return new RemoveProductFromWishListUseCase_Factory(wishListDetailsRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold a WishListDetailsRepo, skipping the
   * provider.
   */
  public static RemoveProductFromWishListUseCase newInstance(
      WishListDetailsRepo wishListDetailsRepo) {
    return new RemoveProductFromWishListUseCase(wishListDetailsRepo);
  }
}
