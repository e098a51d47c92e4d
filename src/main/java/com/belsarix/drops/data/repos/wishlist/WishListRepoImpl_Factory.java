/*
 * Dagger factory that builds WishListRepoImpl from the user memory cache and a
 * WishListRemoteClient. Each get() resolves both providers and constructs a new repository through
 * newInstance.
 */
package com.belsarix.drops.data.repos.wishlist;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListRepoImpl_Factory implements Factory<WishListRepoImpl> {
  private final Provider<UserMemoryCacheClient> _userMemoryCacheClientProvider;

  private final Provider<WishListRemoteClient> _wishListRemoteClientProvider;

  public WishListRepoImpl_Factory(Provider<UserMemoryCacheClient> _userMemoryCacheClientProvider,
      Provider<WishListRemoteClient> _wishListRemoteClientProvider) {
    this._userMemoryCacheClientProvider = _userMemoryCacheClientProvider;
    this._wishListRemoteClientProvider = _wishListRemoteClientProvider;
  }

  @Override
  public WishListRepoImpl get() {
    // The cache provider is read before the remote-client provider, matching the constructor's
    // parameter order. Both are read on every call, so this factory keeps no instance between
    // calls.
    return newInstance(_userMemoryCacheClientProvider.get(), _wishListRemoteClientProvider.get());
  }

  public static WishListRepoImpl_Factory create(
      Provider<UserMemoryCacheClient> _userMemoryCacheClientProvider,
      Provider<WishListRemoteClient> _wishListRemoteClientProvider) {
    return new WishListRepoImpl_Factory(_userMemoryCacheClientProvider, _wishListRemoteClientProvider);
  }

  public static WishListRepoImpl newInstance(UserMemoryCacheClient _userMemoryCacheClient,
      WishListRemoteClient _wishListRemoteClient) {
    return new WishListRepoImpl(_userMemoryCacheClient, _wishListRemoteClient);
  }
}
