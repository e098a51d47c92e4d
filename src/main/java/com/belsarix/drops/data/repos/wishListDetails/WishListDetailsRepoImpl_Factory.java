/*
 * Supplies WishListDetailsRepoImpl instances to Dagger. Each get() reads a
 * WishListDetailsRemoteClient and a UserMemoryCacheClient from the two stored providers and passes
 * them, remote client first, to the repo's constructor. newInstance() performs the same
 * construction from dependencies the caller already holds, and create() wraps the two providers in
 * a new factory.
 */
package com.belsarix.drops.data.repos.wishListDetails;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDetailsRepoImpl_Factory implements Factory<WishListDetailsRepoImpl> {
  private final Provider<WishListDetailsRemoteClient> remoteClientProvider;

  private final Provider<UserMemoryCacheClient> userCacheProvider;

  public WishListDetailsRepoImpl_Factory(Provider<WishListDetailsRemoteClient> remoteClientProvider,
      Provider<UserMemoryCacheClient> userCacheProvider) {
    this.remoteClientProvider = remoteClientProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public WishListDetailsRepoImpl get() {
    return newInstance(remoteClientProvider.get(), userCacheProvider.get());
  }

  public static WishListDetailsRepoImpl_Factory create(
      Provider<WishListDetailsRemoteClient> remoteClientProvider,
      Provider<UserMemoryCacheClient> userCacheProvider) {
    return new WishListDetailsRepoImpl_Factory(remoteClientProvider, userCacheProvider);
  }

  public static WishListDetailsRepoImpl newInstance(WishListDetailsRemoteClient remoteClient,
      UserMemoryCacheClient userCache) {
    return new WishListDetailsRepoImpl(remoteClient, userCache);
  }
}
