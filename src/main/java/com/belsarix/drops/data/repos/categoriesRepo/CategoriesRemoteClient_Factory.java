/*
 * Builds CategoriesRemoteClient objects for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. The static create() wraps the six
 * providers in a factory. get() pulls one value from each provider and passes them to
 * newInstance(). newInstance() calls the client constructor directly, so it also works with ready
 * instances and no providers at all.
 */
package com.belsarix.drops.data.repos.categoriesRepo;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRemoteClient_Factory implements Factory<CategoriesRemoteClient> {
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  private final Provider<CategoryMappers> _categoryMappersProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider fails with a
   * NullPointerException at the first get() rather than here.
   */
  public CategoriesRemoteClient_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<CategoryMappers> _categoryMappersProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<LocaleProvider> localeProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this._errorManagerProvider = _errorManagerProvider;
    this._categoryMappersProvider = _categoryMappersProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CategoriesRemoteClient get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call. The factory keeps no instance, so each call yields a new CategoriesRemoteClient built
    // from whatever each provider returns at that moment.
    return newInstance(_apiClientProvider.get(), _networkConnectivityProvider.get(), _errorManagerProvider.get(), _categoryMappersProvider.get(), userMemoryCacheClientProvider.get(), localeProvider.get());
  }

  public static CategoriesRemoteClient_Factory create(Provider<ApiClient> _apiClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<CategoryMappers> _categoryMappersProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<LocaleProvider> localeProvider) {
    return new CategoriesRemoteClient_Factory(_apiClientProvider, _networkConnectivityProvider, _errorManagerProvider, _categoryMappersProvider, userMemoryCacheClientProvider, localeProvider);
  }

  /**
   * Values are forwarded positionally to the CategoriesRemoteClient constructor, so this parameter
   * order has to follow that constructor's order.
   */
  public static CategoriesRemoteClient newInstance(ApiClient _apiClient,
      NetworkConnectivity _networkConnectivity, ErrorFactory _errorManager,
      CategoryMappers _categoryMappers, UserMemoryCacheClient userMemoryCacheClient,
      LocaleProvider localeProvider) {
    return new CategoriesRemoteClient(_apiClient, _networkConnectivity, _errorManager, _categoryMappers, userMemoryCacheClient, localeProvider);
  }
}
