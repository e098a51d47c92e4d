/*
 * Supplies WishListDetailsRemoteClient instances to Dagger from six dependencies: a wish-list API
 * client, network connectivity, an ErrorFactory, the user memory cache, a WishListDetailsMapper
 * and a LocaleProvider. Each get() reads all six providers once and builds a client through
 * newInstance(). The factory holds no client itself, only the providers set at construction, so
 * any sharing of clients depends on how the providers are scoped.
 */
package com.belsarix.drops.data.repos.wishListDetails;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDetailsRemoteClient_Factory implements Factory<WishListDetailsRemoteClient> {
  private final Provider<WishListDetailsAPIClient> wishListAPIClientProvider;

  private final Provider<NetworkConnectivity> connectivityProvider;

  /**
   * Supplies an ErrorFactory, which reaches the client as its errorManager argument.
   */
  private final Provider<ErrorFactory> errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<WishListDetailsMapper> wishListDetailsMapperProvider;

  private final Provider<LocaleProvider> localeProvider;

  public WishListDetailsRemoteClient_Factory(
      Provider<WishListDetailsAPIClient> wishListAPIClientProvider,
      Provider<NetworkConnectivity> connectivityProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<WishListDetailsMapper> wishListDetailsMapperProvider,
      Provider<LocaleProvider> localeProvider) {
    this.wishListAPIClientProvider = wishListAPIClientProvider;
    this.connectivityProvider = connectivityProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.wishListDetailsMapperProvider = wishListDetailsMapperProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public WishListDetailsRemoteClient get() {
    // Reads the six providers in the order the client's constructor expects, with the locale
    // provider last. A failure in any read aborts the build before the constructor runs.
    return newInstance(wishListAPIClientProvider.get(), connectivityProvider.get(), errorManagerProvider.get(), userMemoryCacheClientProvider.get(), wishListDetailsMapperProvider.get(), localeProvider.get());
  }

  public static WishListDetailsRemoteClient_Factory create(
      Provider<WishListDetailsAPIClient> wishListAPIClientProvider,
      Provider<NetworkConnectivity> connectivityProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<WishListDetailsMapper> wishListDetailsMapperProvider,
      Provider<LocaleProvider> localeProvider) {
    return new WishListDetailsRemoteClient_Factory(wishListAPIClientProvider, connectivityProvider, errorManagerProvider, userMemoryCacheClientProvider, wishListDetailsMapperProvider, localeProvider);
  }

  public static WishListDetailsRemoteClient newInstance(
      WishListDetailsAPIClient wishListAPIClient, NetworkConnectivity connectivity,
      ErrorFactory errorManager, UserMemoryCacheClient userMemoryCacheClient,
      WishListDetailsMapper wishListDetailsMapper, LocaleProvider localeProvider) {
    // Returns a new client on every call and can be used directly with already-built dependencies,
    // bypassing the providers.
    return new WishListDetailsRemoteClient(wishListAPIClient, connectivity, errorManager, userMemoryCacheClient, wishListDetailsMapper, localeProvider);
  }
}
