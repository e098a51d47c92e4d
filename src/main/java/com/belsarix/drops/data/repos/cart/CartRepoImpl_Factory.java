/*
 * Creates CartRepoImpl objects for Dagger by combining four dependencies resolved at get() time:
 * the cart remote client, the shared-preferences helper, the cart memory cache and the user memory
 * cache client. CartRemoteClient_Factory also receives CartMemoryCache and UserMemoryCacheClient
 * providers, so the repository and its remote client hold the same cache objects only when those
 * providers are scoped.
 */
package com.belsarix.drops.data.repos.cart;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepoImpl_Factory implements Factory<CartRepoImpl> {
  private final Provider<CartRemoteClient> cartRemoteClientProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public CartRepoImpl_Factory(Provider<CartRemoteClient> cartRemoteClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.cartRemoteClientProvider = cartRemoteClientProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public CartRepoImpl get() {
    // Resolving cartRemoteClientProvider here triggers the full twelve-dependency build of
    // CartRemoteClient when its provider is unscoped.
    return newInstance(cartRemoteClientProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static CartRepoImpl_Factory create(Provider<CartRemoteClient> cartRemoteClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new CartRepoImpl_Factory(cartRemoteClientProvider, prefHelperProvider, cartMemoryCacheProvider, userMemoryCacheClientProvider);
  }

  /**
   * Lets a caller pass all four dependencies directly, bypassing the providers.
   */
  public static CartRepoImpl newInstance(CartRemoteClient cartRemoteClient,
      SharedPrefHelper prefHelper, CartMemoryCache cartMemoryCache,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new CartRepoImpl(cartRemoteClient, prefHelper, cartMemoryCache, userMemoryCacheClient);
  }
}
