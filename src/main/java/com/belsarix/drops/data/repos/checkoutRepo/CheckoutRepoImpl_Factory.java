/*
 * Produces CheckoutRepoImpl objects from a checkout remote client provider and a user memory cache
 * provider. Both are resolved on each get(), and the repo is built through the static
 * newInstance().
 */
package com.belsarix.drops.data.repos.checkoutRepo;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRepoImpl_Factory implements Factory<CheckoutRepoImpl> {
  private final Provider<CheckoutRemoteClient> _checkoutRemoteClientProvider;

  /**
   * The repo gets the user memory cache here and also indirectly, because CheckoutRemoteClient
   * takes one too. Whether the two are the same object depends on the providers' scoping.
   */
  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public CheckoutRepoImpl_Factory(Provider<CheckoutRemoteClient> _checkoutRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this._checkoutRemoteClientProvider = _checkoutRemoteClientProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public CheckoutRepoImpl get() {
    // The remote client provider is queried before the cache provider. Nothing is stored in the
    // factory, so every call returns a new repo.
    return newInstance(_checkoutRemoteClientProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static CheckoutRepoImpl_Factory create(
      Provider<CheckoutRemoteClient> _checkoutRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new CheckoutRepoImpl_Factory(_checkoutRemoteClientProvider, userMemoryCacheClientProvider);
  }

  public static CheckoutRepoImpl newInstance(CheckoutRemoteClient _checkoutRemoteClient,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new CheckoutRepoImpl(_checkoutRemoteClient, userMemoryCacheClient);
  }
}
