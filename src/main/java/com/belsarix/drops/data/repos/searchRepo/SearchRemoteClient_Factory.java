/*
 * Assembles SearchRemoteClient from six dependencies: the API client, connectivity check, locale
 * provider, error factory, user memory cache and SearchMappers. Providers are stored by the
 * constructor or by create. get() draws one value from each provider, and newInstance passes them
 * to the SearchRemoteClient constructor.
 */
package com.belsarix.drops.data.repos.searchRepo;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteClient_Factory implements Factory<SearchRemoteClient> {
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  /**
   * Provides the LocaleProvider object, not a locale value; it is passed third, before the error
   * factory.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SearchMappers> _searchMappersProvider;

  /**
   * Holds the providers without calling any of them, so a missing dependency only shows up when
   * get() runs.
   */
  public SearchRemoteClient_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider, Provider<ErrorFactory> _errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SearchMappers> _searchMappersProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this.localeProvider = localeProvider;
    this._errorManagerProvider = _errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this._searchMappersProvider = _searchMappersProvider;
  }

  @Override
  public SearchRemoteClient get() {
    // Providers are called left to right in this order, with the locale provider third and the
    // error factory fourth. That is the reverse of ProductsRemoteClient_Factory, so the two calls
    // are not interchangeable. Each call returns a new client.
    return newInstance(_apiClientProvider.get(), _networkConnectivityProvider.get(), localeProvider.get(), _errorManagerProvider.get(), userMemoryCacheClientProvider.get(), _searchMappersProvider.get());
  }

  public static SearchRemoteClient_Factory create(
      Provider<ApiClient> _apiClientProvider, Provider<NetworkConnectivity> _networkConnectivityProvider, Provider<LocaleProvider> localeProvider, Provider<ErrorFactory> _errorManagerProvider, Provider<UserMemoryCacheClient> userMemoryCacheClientProvider, Provider<SearchMappers> _searchMappersProvider) {
    return new SearchRemoteClient_Factory(_apiClientProvider, _networkConnectivityProvider, localeProvider, _errorManagerProvider, userMemoryCacheClientProvider, _searchMappersProvider);
  }

  /**
   * Builds a client directly from ready objects, skipping the providers.
   */
  public static SearchRemoteClient newInstance(ApiClient _apiClient,
      NetworkConnectivity _networkConnectivity, LocaleProvider localeProvider,
      ErrorFactory _errorManager, UserMemoryCacheClient userMemoryCacheClient,
      SearchMappers _searchMappers) {
    return new SearchRemoteClient(_apiClient, _networkConnectivity, localeProvider, _errorManager, userMemoryCacheClient, _searchMappers);
  }
}
