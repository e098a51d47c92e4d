/*
 * Builds AccountRemoteClient objects for Dagger's injection graph from six dependency providers.
 * The constructor and the static create method only store the providers. Each later get() call
 * pulls one value from every provider and hands them to newInstance, which calls the
 * AccountRemoteClient constructor. newInstance can also be called directly with ready-made
 * dependencies, with no providers involved. The factory holds no mutable state, so one instance
 * can serve any number of get() calls.
 */
package com.belsarix.drops.data.repos.account;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.account.AccountApiInterface;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRemoteClient_Factory implements Factory<AccountRemoteClient> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get()
   * runs and not when the factory is built.
   */
  private final Provider<AccountApiInterface> accountApiInterfaceProvider;

  private final Provider<UserEntityToUserMapper> userEntityToUserMapperProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Typed as ErrorFactory, and the value it yields becomes the last constructor argument, which
   * newInstance names errorManager.
   */
  private final Provider<ErrorFactory> errorManagerProvider;

  public AccountRemoteClient_Factory(Provider<AccountApiInterface> accountApiInterfaceProvider,
      Provider<UserEntityToUserMapper> userEntityToUserMapperProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    this.accountApiInterfaceProvider = accountApiInterfaceProvider;
    this.userEntityToUserMapperProvider = userEntityToUserMapperProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.localeProvider = localeProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AccountRemoteClient get() {
    // All six providers are queried again on every call, in constructor-argument order. Whether
    // the resulting objects are shared between clients depends on how those providers were bound.
    // Arguments are evaluated before newInstance runs, so if any provider throws, no client is
    // built.
    return newInstance(accountApiInterfaceProvider.get(), userEntityToUserMapperProvider.get(), networkConnectivityProvider.get(), localeProvider.get(), userMemoryCacheClientProvider.get(), errorManagerProvider.get());
  }

  public static AccountRemoteClient_Factory create(
      Provider<AccountApiInterface> accountApiInterfaceProvider,
      Provider<UserEntityToUserMapper> userEntityToUserMapperProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    return new AccountRemoteClient_Factory(accountApiInterfaceProvider, userEntityToUserMapperProvider, networkConnectivityProvider, localeProvider, userMemoryCacheClientProvider, errorManagerProvider);
  }

  /**
   * Argument order must match the AccountRemoteClient constructor. All six parameter types differ,
   * so a swapped argument fails to compile instead of being passed to the wrong parameter.
   */
  public static AccountRemoteClient newInstance(
      AccountApiInterface accountApiInterface,
      UserEntityToUserMapper userEntityToUserMapper, NetworkConnectivity networkConnectivity,
      LocaleProvider localeProvider, UserMemoryCacheClient userMemoryCacheClient,
      ErrorFactory errorManager) {
    return new AccountRemoteClient(accountApiInterface, userEntityToUserMapper, networkConnectivity, localeProvider, userMemoryCacheClient, errorManager);
  }
}
