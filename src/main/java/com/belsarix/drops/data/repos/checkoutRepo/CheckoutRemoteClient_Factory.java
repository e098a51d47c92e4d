/*
 * Creates CheckoutRemoteClient instances from seven providers: the API client, network
 * connectivity, error factory, user memory cache, checkout mappers, locale and address mappers.
 * get() resolves all seven and forwards them through newInstance() to the client constructor.
 * Unlike the categories client factory, the user cache provider comes before the mappers here, so
 * the two factories' parameter lists do not line up.
 */
package com.belsarix.drops.data.repos.checkoutRepo;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.addresses.AddressMappers;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRemoteClient_Factory implements Factory<CheckoutRemoteClient> {
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<CheckoutMappers> _checkoutMappersProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * The address mappers come from the addresses package and are separate from CheckoutMappers, so
   * the client receives two mapper bundles.
   */
  private final Provider<AddressMappers> addressMappersProvider;

  /**
   * Only stores the providers, and all resolution is deferred to get(). A null provider is not
   * detected until then.
   */
  public CheckoutRemoteClient_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CheckoutMappers> _checkoutMappersProvider, Provider<LocaleProvider> localeProvider,
      Provider<AddressMappers> addressMappersProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this._errorManagerProvider = _errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this._checkoutMappersProvider = _checkoutMappersProvider;
    this.localeProvider = localeProvider;
    this.addressMappersProvider = addressMappersProvider;
  }

  @Override
  public CheckoutRemoteClient get() {
    // Resolves the seven providers left to right on each call and builds a new client. Any sharing
    // of the API client or cache between clients depends on the providers' own scoping.
    return newInstance(_apiClientProvider.get(), _networkConnectivityProvider.get(), _errorManagerProvider.get(), userMemoryCacheClientProvider.get(), _checkoutMappersProvider.get(), localeProvider.get(), addressMappersProvider.get());
  }

  public static CheckoutRemoteClient_Factory create(Provider<ApiClient> _apiClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CheckoutMappers> _checkoutMappersProvider, Provider<LocaleProvider> localeProvider,
      Provider<AddressMappers> addressMappersProvider) {
    return new CheckoutRemoteClient_Factory(_apiClientProvider, _networkConnectivityProvider, _errorManagerProvider, userMemoryCacheClientProvider, _checkoutMappersProvider, localeProvider, addressMappersProvider);
  }

  /**
   * Builds the client straight from ready instances, passing them positionally to the
   * CheckoutRemoteClient constructor.
   */
  public static CheckoutRemoteClient newInstance(ApiClient _apiClient,
      NetworkConnectivity _networkConnectivity, ErrorFactory _errorManager,
      UserMemoryCacheClient userMemoryCacheClient, CheckoutMappers _checkoutMappers,
      LocaleProvider localeProvider, AddressMappers addressMappers) {
    return new CheckoutRemoteClient(_apiClient, _networkConnectivity, _errorManager, userMemoryCacheClient, _checkoutMappers, localeProvider, addressMappers);
  }
}
