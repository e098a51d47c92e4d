/*
 * Supplies SectionsRemoteClient instances by resolving six dependencies from their providers and
 * passing them by position to the SectionsRemoteClient constructor. The constructor or create()
 * fixes the six Provider fields once. Each get() then resolves every provider afresh and delegates
 * to newInstance, which can also be called alone when the dependencies are already in hand. The
 * factory stores no built client, so whether the ApiClient or UserMemoryCacheClient is shared with
 * other clients depends entirely on what the providers return.
 */
package com.belsarix.drops.data.repos.sectionsRepo;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsRemoteClient_Factory implements Factory<SectionsRemoteClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SectionsMappers> sectionsMappersProvider;

  public SectionsRemoteClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SectionsMappers> sectionsMappersProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.localeProvider = localeProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.sectionsMappersProvider = sectionsMappersProvider;
  }

  /**
   * Calls each provider's get() left to right, in the order the constructor expects, and then
   * builds a new client. If a provider throws, construction stops before newInstance runs.
   */
  @Override
  public SectionsRemoteClient get() {
    return newInstance(apiClientProvider.get(), networkConnectivityProvider.get(),
        localeProvider.get(), errorFactoryProvider.get(), userMemoryCacheClientProvider.get(),
        sectionsMappersProvider.get());
  }

  public static SectionsRemoteClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SectionsMappers> sectionsMappersProvider) {
    return new SectionsRemoteClient_Factory(apiClientProvider, networkConnectivityProvider, localeProvider, errorFactoryProvider, userMemoryCacheClientProvider, sectionsMappersProvider);
  }

  /**
   * Argument order here must match the SectionsRemoteClient constructor, and the values pass
   * through with no null check.
   */
  public static SectionsRemoteClient newInstance(ApiClient apiClient,
      NetworkConnectivity networkConnectivity, LocaleProvider localeProvider,
      ErrorFactory errorFactory, UserMemoryCacheClient userMemoryCacheClient,
      SectionsMappers sectionsMappers) {
    return new SectionsRemoteClient(apiClient, networkConnectivity, localeProvider, errorFactory, userMemoryCacheClient, sectionsMappers);
  }
}
