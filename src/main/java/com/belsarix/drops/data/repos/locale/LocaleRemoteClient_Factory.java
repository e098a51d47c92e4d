/*
 * Supplies LocaleRemoteClient to Dagger from four providers: API client, in-memory user cache
 * client, network connectivity and error factory. get() resolves them in that order and
 * newInstance passes them positionally to the LocaleRemoteClient constructor. create and the
 * constructor only store the providers, so resolution is deferred until a client is requested.
 */
package com.belsarix.drops.data.repos.locale;

import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRemoteClient_Factory implements Factory<LocaleRemoteClient> {
  private final Provider<ApiClient> apiClientProvider;

  /**
   * The user cache comes from the user_repo package, so this locale client depends on a type that
   * lives outside its own package.
   */
  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<ErrorFactory> errorManagerProvider;

  public LocaleRemoteClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LocaleRemoteClient get() {
    // Each call constructs a new LocaleRemoteClient. The four provider calls follow constructor
    // order, so reordering fields or parameters requires keeping this line aligned.
    return newInstance(apiClientProvider.get(), userMemoryCacheClientProvider.get(), networkConnectivityProvider.get(), errorManagerProvider.get());
  }

  public static LocaleRemoteClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    return new LocaleRemoteClient_Factory(apiClientProvider, userMemoryCacheClientProvider, networkConnectivityProvider, errorManagerProvider);
  }

  /**
   * Direct construction path for callers holding already-resolved dependencies, with no providers
   * involved.
   */
  public static LocaleRemoteClient newInstance(ApiClient apiClient,
      UserMemoryCacheClient userMemoryCacheClient, NetworkConnectivity networkConnectivity,
      ErrorFactory errorManager) {
    return new LocaleRemoteClient(apiClient, userMemoryCacheClient, networkConnectivity, errorManager);
  }
}
