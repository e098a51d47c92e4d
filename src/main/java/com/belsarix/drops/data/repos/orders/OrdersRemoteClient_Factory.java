/*
 * Supplies OrdersRemoteClient to Dagger from six providers: API client, locale provider, network
 * connectivity, error factory, the OrderMappers wrapper and the in-memory user cache client. get()
 * resolves all six in constructor order and forwards them to newInstance. create and the
 * constructor only store the providers, so any failure to resolve a dependency appears on the
 * first get().
 */
package com.belsarix.drops.data.repos.orders;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRemoteClient_Factory implements Factory<OrdersRemoteClient> {
  private final Provider<ApiClient> _apiClientProvider;

  /**
   * Unlike its siblings, this field does not end in Provider. It still holds a javax.inject
   * Provider whose get() yields a LocaleProvider.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  private final Provider<OrderMappers> _orderMapperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public OrdersRemoteClient_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<OrderMappers> _orderMapperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this._apiClientProvider = _apiClientProvider;
    this.localeProvider = localeProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this._errorManagerProvider = _errorManagerProvider;
    this._orderMapperProvider = _orderMapperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public OrdersRemoteClient get() {
    // The six values are resolved left to right and passed positionally. Adding or reordering a
    // constructor parameter means updating the fields, the constructor, create, this line and
    // newInstance together.
    return newInstance(_apiClientProvider.get(), localeProvider.get(), _networkConnectivityProvider.get(), _errorManagerProvider.get(), _orderMapperProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static OrdersRemoteClient_Factory create(Provider<ApiClient> _apiClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<OrderMappers> _orderMapperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new OrdersRemoteClient_Factory(_apiClientProvider, localeProvider, _networkConnectivityProvider, _errorManagerProvider, _orderMapperProvider, userMemoryCacheClientProvider);
  }

  /**
   * Direct construction from six resolved dependencies, in the same order used by get().
   */
  public static OrdersRemoteClient newInstance(ApiClient _apiClient, LocaleProvider localeProvider,
      NetworkConnectivity _networkConnectivity, ErrorFactory _errorManager,
      OrderMappers _orderMapper, UserMemoryCacheClient userMemoryCacheClient) {
    return new OrdersRemoteClient(_apiClient, localeProvider, _networkConnectivity, _errorManager, _orderMapper, userMemoryCacheClient);
  }
}
