/*
 * Assembles BannersRemoteClient objects for Dagger out of five providers: the banners API
 * interface, network connectivity, the error factory, the in-memory user cache client and the
 * banner detail mappers. Construction stores the providers only. get() resolves each one and
 * passes the results to newInstance(), which forwards them unchanged to the client constructor.
 * The user cache client arrives through its own provider, so the client shares that cache object
 * with other consumers only if that provider is scoped.
 */
package com.belsarix.drops.data.repos.banners;

import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRemoteClient_Factory implements Factory<BannersRemoteClient> {
  private final Provider<BannersApiInterface> bannersApiInterfaceProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<ErrorFactory> errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<BannersDetailsMappers> bannersDetailsMappersProvider;

  public BannersRemoteClient_Factory(Provider<BannersApiInterface> bannersApiInterfaceProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<BannersDetailsMappers> bannersDetailsMappersProvider) {
    this.bannersApiInterfaceProvider = bannersApiInterfaceProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.bannersDetailsMappersProvider = bannersDetailsMappersProvider;
  }

  @Override
  public BannersRemoteClient get() {
    // Argument order follows the BannersRemoteClient constructor: API, connectivity, errors, user
    // cache, mappers. Each provider is invoked once per call.
    return newInstance(bannersApiInterfaceProvider.get(), networkConnectivityProvider.get(), errorManagerProvider.get(), userMemoryCacheClientProvider.get(), bannersDetailsMappersProvider.get());
  }

  public static BannersRemoteClient_Factory create(
      Provider<BannersApiInterface> bannersApiInterfaceProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<BannersDetailsMappers> bannersDetailsMappersProvider) {
    return new BannersRemoteClient_Factory(bannersApiInterfaceProvider, networkConnectivityProvider, errorManagerProvider, userMemoryCacheClientProvider, bannersDetailsMappersProvider);
  }

  /**
   * Direct construction path that bypasses the providers, letting a caller supply concrete
   * dependencies.
   */
  public static BannersRemoteClient newInstance(BannersApiInterface bannersApiInterface,
      NetworkConnectivity networkConnectivity, ErrorFactory errorManager,
      UserMemoryCacheClient userMemoryCacheClient, BannersDetailsMappers bannersDetailsMappers) {
    return new BannersRemoteClient(bannersApiInterface, networkConnectivity, errorManager, userMemoryCacheClient, bannersDetailsMappers);
  }
}
