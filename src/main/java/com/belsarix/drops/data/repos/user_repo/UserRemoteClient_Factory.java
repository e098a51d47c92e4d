/*
 * Produces UserRemoteClient instances from seven dependencies, each held behind its own provider.
 * The constructor or create() captures the providers once. get() resolves all seven and hands them
 * to newInstance, which passes them by position to the UserRemoteClient constructor. No built
 * client is kept, so whether the memory cache client is shared with SectionsRemoteClient or
 * UserRepoImpl depends on what its provider returns.
 */
package com.belsarix.drops.data.repos.user_repo;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.AuthClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteClient_Factory implements Factory<UserRemoteClient> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<UserErrorManager> errorManagerProvider;

  private final Provider<UserMappers> userMappersProvider;

  /**
   * Provides the LocaleProvider. Its value goes last in every argument list here, whereas in
   * SectionsRemoteClient_Factory the locale source comes third, so don't copy argument orders
   * between the two factories.
   */
  private final Provider<LocaleProvider> localProvider;

  public UserRemoteClient_Factory(Provider<AuthClient> authClientProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<UserErrorManager> errorManagerProvider,
      Provider<UserMappers> userMappersProvider, Provider<LocaleProvider> localProvider) {
    this.authClientProvider = authClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userMappersProvider = userMappersProvider;
    this.localProvider = localProvider;
  }

  /**
   * Each call pulls all seven providers in constructor order and returns a new client. If any
   * provider throws, no client is built.
   */
  @Override
  public UserRemoteClient get() {
    return newInstance(authClientProvider.get(), apiClientProvider.get(), networkConnectivityProvider.get(), userMemoryCacheClientProvider.get(), errorManagerProvider.get(), userMappersProvider.get(), localProvider.get());
  }

  public static UserRemoteClient_Factory create(Provider<AuthClient> authClientProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<UserErrorManager> errorManagerProvider,
      Provider<UserMappers> userMappersProvider, Provider<LocaleProvider> localProvider) {
    return new UserRemoteClient_Factory(authClientProvider, apiClientProvider, networkConnectivityProvider, userMemoryCacheClientProvider, errorManagerProvider, userMappersProvider, localProvider);
  }

  /**
   * Parameter order must track the UserRemoteClient constructor exactly. The values pass through
   * unchecked, nulls included.
   */
  public static UserRemoteClient newInstance(AuthClient authClient, ApiClient apiClient,
      NetworkConnectivity networkConnectivity, UserMemoryCacheClient userMemoryCacheClient,
      UserErrorManager errorManager, UserMappers userMappers, LocaleProvider localProvider) {
    return new UserRemoteClient(authClient, apiClient, networkConnectivity, userMemoryCacheClient, errorManager, userMappers, localProvider);
  }
}
