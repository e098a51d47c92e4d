/*
 * Dagger factory for WishListRemoteClient, which is assembled from six dependencies: the wish-list
 * API client, a connectivity check, a locale source, the user memory cache, a WishListMappers
 * bundle and an error factory. get() resolves all six providers and forwards the results to
 * newInstance, which calls the constructor directly. The mapper bundle is the same WishListMappers
 * type that WishListMappers_Factory builds. create() wraps six providers in a new factory without
 * resolving any of them.
 */
package com.belsarix.drops.data.repos.wishlist;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.wishList.WishListAPIClient;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListRemoteClient_Factory implements Factory<WishListRemoteClient> {
  /**
   * Field names keep their leading underscores as they stand; _errorManagerProvider holds a
   * Provider of ErrorFactory.
   */
  private final Provider<WishListAPIClient> _wishListAPIProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<WishListMappers> _wishListMappersProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  /**
   * Only assigns the six providers, so building the factory resolves no dependency and cannot fail
   * on one.
   */
  public WishListRemoteClient_Factory(Provider<WishListAPIClient> _wishListAPIProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<WishListMappers> _wishListMappersProvider,
      Provider<ErrorFactory> _errorManagerProvider) {
    this._wishListAPIProvider = _wishListAPIProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.localeProvider = localeProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this._wishListMappersProvider = _wishListMappersProvider;
    this._errorManagerProvider = _errorManagerProvider;
  }

  @Override
  public WishListRemoteClient get() {
    // Every provider is called once per get(), left to right in constructor order, and each call
    // returns a new WishListRemoteClient rather than a cached one.
    return newInstance(_wishListAPIProvider.get(), networkConnectivityProvider.get(), localeProvider.get(), userMemoryCacheClientProvider.get(), _wishListMappersProvider.get(), _errorManagerProvider.get());
  }

  public static WishListRemoteClient_Factory create(
      Provider<WishListAPIClient> _wishListAPIProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<WishListMappers> _wishListMappersProvider,
      Provider<ErrorFactory> _errorManagerProvider) {
    return new WishListRemoteClient_Factory(_wishListAPIProvider, networkConnectivityProvider, localeProvider, userMemoryCacheClientProvider, _wishListMappersProvider, _errorManagerProvider);
  }

  /**
   * Parameters are forwarded positionally to the WishListRemoteClient constructor, so this list,
   * the constructor and the call in get() must keep the same order.
   */
  public static WishListRemoteClient newInstance(WishListAPIClient _wishListAPI,
      NetworkConnectivity networkConnectivity, LocaleProvider localeProvider,
      UserMemoryCacheClient userMemoryCacheClient, WishListMappers _wishListMappers,
      ErrorFactory _errorManager) {
    return new WishListRemoteClient(_wishListAPI, networkConnectivity, localeProvider, userMemoryCacheClient, _wishListMappers, _errorManager);
  }
}
