/*
 * Provides AddressesRemoteClient objects for Dagger from six providers: the API client, network
 * connectivity, the AddressMappers bundle, locale, the user memory cache client and the error
 * factory. Creation waits until get(), which resolves each provider and passes the results through
 * newInstance to the client constructor. create and the public constructor are interchangeable
 * ways to build the factory.
 */
package com.belsarix.drops.data.repos.addresses;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesRemoteClient_Factory implements Factory<AddressesRemoteClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  /**
   * If this provider is an AddressMappers_Factory, each lookup here fans out into that factory's
   * eleven mapper lookups.
   */
  private final Provider<AddressMappers> addressMappersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<ErrorFactory> errorManagerProvider;

  public AddressesRemoteClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<AddressMappers> addressMappersProvider, Provider<LocaleProvider> localeProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.addressMappersProvider = addressMappersProvider;
    this.localeProvider = localeProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AddressesRemoteClient get() {
    // Resolution follows constructor-parameter order. A provider that throws aborts the call
    // before any AddressesRemoteClient is constructed.
    return newInstance(apiClientProvider.get(), networkConnectivityProvider.get(), addressMappersProvider.get(), localeProvider.get(), userMemoryCacheClientProvider.get(), errorManagerProvider.get());
  }

  public static AddressesRemoteClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<AddressMappers> addressMappersProvider, Provider<LocaleProvider> localeProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    return new AddressesRemoteClient_Factory(apiClientProvider, networkConnectivityProvider, addressMappersProvider, localeProvider, userMemoryCacheClientProvider, errorManagerProvider);
  }

  /**
   * Takes already-built dependencies and passes them straight to the constructor in this order,
   * with no provider lookups.
   */
  public static AddressesRemoteClient newInstance(ApiClient apiClient,
      NetworkConnectivity networkConnectivity, AddressMappers addressMappers,
      LocaleProvider localeProvider, UserMemoryCacheClient userMemoryCacheClient,
      ErrorFactory errorManager) {
    return new AddressesRemoteClient(apiClient, networkConnectivity, addressMappers, localeProvider, userMemoryCacheClient, errorManager);
  }
}
