/*
 * Builds PasswordRemoteClient objects through Dagger's Factory interface. The constructor or
 * create stores five providers, and each get() pulls one value from every provider and hands them
 * to newInstance, which calls the PasswordRemoteClient constructor. newInstance can also be called
 * directly with ready objects, which skips the providers entirely.
 */
package com.belsarix.drops.data.repos.password_repo;

import com.belsarix.drops.data.entities.mappers.EmailToResetRequestMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.AuthClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRemoteClient_Factory implements Factory<PasswordRemoteClient> {
  private final Provider<AuthClient> _authClientProvider;

  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  private final Provider<EmailToResetRequestMapper> _mapperProvider;

  /**
   * Despite its name, this holds the ErrorFactory provider, and its value is passed fourth to
   * match the fourth PasswordRemoteClient constructor parameter.
   */
  private final Provider<ErrorFactory> errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get() runs; a null
   * provider only fails at that point, with a NullPointerException.
   */
  public PasswordRemoteClient_Factory(Provider<AuthClient> _authClientProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<EmailToResetRequestMapper> _mapperProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this._authClientProvider = _authClientProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this._mapperProvider = _mapperProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public PasswordRemoteClient get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. Whether
    // the dependencies are shared or fresh depends on each provider, but the PasswordRemoteClient
    // itself is new on every call.
    return newInstance(_authClientProvider.get(), _networkConnectivityProvider.get(), _mapperProvider.get(), errorManagerProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static PasswordRemoteClient_Factory create(
      Provider<AuthClient> _authClientProvider, Provider<NetworkConnectivity> _networkConnectivityProvider, Provider<EmailToResetRequestMapper> _mapperProvider, Provider<ErrorFactory> errorManagerProvider, Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new PasswordRemoteClient_Factory(_authClientProvider, _networkConnectivityProvider, _mapperProvider, errorManagerProvider, userMemoryCacheClientProvider);
  }

  public static PasswordRemoteClient newInstance(AuthClient _authClient,
      NetworkConnectivity _networkConnectivity, EmailToResetRequestMapper _mapper,
      ErrorFactory errorManager, UserMemoryCacheClient userMemoryCacheClient) {
    return new PasswordRemoteClient(_authClient, _networkConnectivity, _mapper, errorManager, userMemoryCacheClient);
  }
}
