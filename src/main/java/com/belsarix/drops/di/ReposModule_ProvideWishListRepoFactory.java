/*
 * Supplies WishListRepo by resolving a WishListRepoImpl from its provider on each get() and
 * passing it to ReposModule.provideWishListRepo, returning the result only when it is non-null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.wishlist.WishListRepoImpl;
import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideWishListRepoFactory implements Factory<WishListRepo> {
  private final ReposModule module;

  private final Provider<WishListRepoImpl> wishListRepoImplProvider;

  public ReposModule_ProvideWishListRepoFactory(ReposModule module,
      Provider<WishListRepoImpl> wishListRepoImplProvider) {
    this.module = module;
    this.wishListRepoImplProvider = wishListRepoImplProvider;
  }

  @Override
  public WishListRepo get() {
    // Whether repeated calls share an implementation is decided by the provider's scope, since a
    // lookup happens every time.
    return provideWishListRepo(module, wishListRepoImplProvider.get());
  }

  public static ReposModule_ProvideWishListRepoFactory create(ReposModule module,
      Provider<WishListRepoImpl> wishListRepoImplProvider) {
    return new ReposModule_ProvideWishListRepoFactory(module, wishListRepoImplProvider);
  }

  public static WishListRepo provideWishListRepo(ReposModule module,
      WishListRepoImpl wishListRepoImpl) {
    // A null from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWishListRepo(wishListRepoImpl));
  }
}
