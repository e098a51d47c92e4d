/*
 * Produces the WishListDetailsRepo binding: each get() takes a WishListDetailsRepoImpl from its
 * provider, hands it to ReposModule.provideWishListDetailsrepo, and returns what the module gives
 * back provided it is non-null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsRepoImpl;
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideWishListDetailsrepoFactory implements Factory<WishListDetailsRepo> {
  private final ReposModule module;

  /**
   * Held unresolved so the implementation is only obtained when the repository is requested.
   */
  private final Provider<WishListDetailsRepoImpl> wishListDetailsRepoImplProvider;

  public ReposModule_ProvideWishListDetailsrepoFactory(ReposModule module,
      Provider<WishListDetailsRepoImpl> wishListDetailsRepoImplProvider) {
    this.module = module;
    this.wishListDetailsRepoImplProvider = wishListDetailsRepoImplProvider;
  }

  @Override
  public WishListDetailsRepo get() {
    return provideWishListDetailsrepo(module, wishListDetailsRepoImplProvider.get());
  }

  public static ReposModule_ProvideWishListDetailsrepoFactory create(ReposModule module,
      Provider<WishListDetailsRepoImpl> wishListDetailsRepoImplProvider) {
    return new ReposModule_ProvideWishListDetailsrepoFactory(module, wishListDetailsRepoImplProvider);
  }

  /**
   * Static entry point that skips the provider and works with an implementation the caller already
   * has.
   */
  public static WishListDetailsRepo provideWishListDetailsrepo(
      ReposModule module, WishListDetailsRepoImpl wishListDetailsRepoImpl) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideWishListDetailsrepo(wishListDetailsRepoImpl));
  }
}
