/*
 * Creates AddProductToWishListUseCase objects for Dagger. get() takes a WishListDetailsRepo from
 * the stored provider on each call and passes it to newInstance, which calls the constructor, so
 * no instance is kept between calls.
 */
package com.belsarix.drops.domain.wishListDetails.useCases;

import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToWishListUseCase_Factory implements Factory<AddProductToWishListUseCase> {
  private final Provider<WishListDetailsRepo> _wishListDetailsRepoProvider;

  public AddProductToWishListUseCase_Factory(
      Provider<WishListDetailsRepo> _wishListDetailsRepoProvider) {
    this._wishListDetailsRepoProvider = _wishListDetailsRepoProvider;
  }

  @Override
  public AddProductToWishListUseCase get() {
    return newInstance(_wishListDetailsRepoProvider.get());
  }

  public static AddProductToWishListUseCase_Factory create(
      Provider<WishListDetailsRepo> _wishListDetailsRepoProvider) {
    return new AddProductToWishListUseCase_Factory(_wishListDetailsRepoProvider);
  }

  /**
   * Static path for callers that already hold a WishListDetailsRepo; no provider is involved.
   */
  public static AddProductToWishListUseCase newInstance(WishListDetailsRepo _wishListDetailsRepo) {
    return new AddProductToWishListUseCase(_wishListDetailsRepo);
  }
}
