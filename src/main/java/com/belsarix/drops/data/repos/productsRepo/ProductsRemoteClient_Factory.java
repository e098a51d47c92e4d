/*
 * Assembles ProductsRemoteClient from seven dependencies: the API client, connectivity check,
 * error factory, user memory cache, locale provider and the two mapper sets. The constructor or
 * create keeps one provider per dependency. get() draws a value from each provider and hands all
 * seven to newInstance, which calls the ProductsRemoteClient constructor.
 */
package com.belsarix.drops.data.repos.productsRepo;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRemoteClient_Factory implements Factory<ProductsRemoteClient> {
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Named localeProvider, yet it is a Provider of LocaleProvider; get() calls it to obtain the
   * LocaleProvider object itself, which is passed fifth.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ProductsMappers> _productsMappersProvider;

  private final Provider<ProductDetailsMappers> _productDetailsMappersProvider;

  public ProductsRemoteClient_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ProductsMappers> _productsMappersProvider,
      Provider<ProductDetailsMappers> _productDetailsMappersProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this._errorManagerProvider = _errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.localeProvider = localeProvider;
    this._productsMappersProvider = _productsMappersProvider;
    this._productDetailsMappersProvider = _productDetailsMappersProvider;
  }

  @Override
  public ProductsRemoteClient get() {
    // Arguments follow the constructor's parameter order, with the error factory third and the
    // locale provider fifth; SearchRemoteClient_Factory uses a different order, so copying a call
    // between the two needs care. If any provider throws, the providers after it are not called
    // and no client is built.
    return newInstance(_apiClientProvider.get(), _networkConnectivityProvider.get(), _errorManagerProvider.get(), userMemoryCacheClientProvider.get(), localeProvider.get(), _productsMappersProvider.get(), _productDetailsMappersProvider.get());
  }

  public static ProductsRemoteClient_Factory create(
      Provider<ApiClient> _apiClientProvider, Provider<NetworkConnectivity> _networkConnectivityProvider, Provider<ErrorFactory> _errorManagerProvider, Provider<UserMemoryCacheClient> userMemoryCacheClientProvider, Provider<LocaleProvider> localeProvider, Provider<ProductsMappers> _productsMappersProvider, Provider<ProductDetailsMappers> _productDetailsMappersProvider) {
    return new ProductsRemoteClient_Factory(_apiClientProvider, _networkConnectivityProvider, _errorManagerProvider, userMemoryCacheClientProvider, localeProvider, _productsMappersProvider, _productDetailsMappersProvider);
  }

  /**
   * Takes ready objects instead of providers, so a caller that already holds every dependency can
   * build a client without any provider calls.
   */
  public static ProductsRemoteClient newInstance(ApiClient _apiClient,
      NetworkConnectivity _networkConnectivity, ErrorFactory _errorManager,
      UserMemoryCacheClient userMemoryCacheClient, LocaleProvider localeProvider,
      ProductsMappers _productsMappers, ProductDetailsMappers _productDetailsMappers) {
    return new ProductsRemoteClient(_apiClient, _networkConnectivity, _errorManager, userMemoryCacheClient, localeProvider, _productsMappers, _productDetailsMappers);
  }
}
