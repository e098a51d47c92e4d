/*
 * Creates AboutRemoteClient objects wired to six collaborators: an AboutApiInterface, an
 * ErrorFactory, a NetworkConnectivity, a LocaleProvider, a ContentEntityToContentMapper and a
 * UserMemoryCacheClient. Each is held behind its own Provider field, filled by the constructor or
 * create(). get() resolves all six in that fixed order and hands them to newInstance(), which
 * calls the AboutRemoteClient constructor with the values in the same positions.
 */
package com.belsarix.drops.data.repos.about;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.about.AboutApiInterface;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutRemoteClient_Factory implements Factory<AboutRemoteClient> {
  private final Provider<AboutApiInterface> aboutApiInterfaceProvider;

  private final Provider<ErrorFactory> errorManagerProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * This can be supplied by ContentEntityToContentMapper_Factory, which needs no inputs.
   */
  private final Provider<ContentEntityToContentMapper> contentEntityMapperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public AboutRemoteClient_Factory(Provider<AboutApiInterface> aboutApiInterfaceProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ContentEntityToContentMapper> contentEntityMapperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.aboutApiInterfaceProvider = aboutApiInterfaceProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.localeProvider = localeProvider;
    this.contentEntityMapperProvider = contentEntityMapperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  /**
   * All six providers are queried on every call, so a new client is built each time even if some
   * providers return shared instances.
   */
  @Override
  public AboutRemoteClient get() {
    return newInstance(aboutApiInterfaceProvider.get(), errorManagerProvider.get(), networkConnectivityProvider.get(), localeProvider.get(), contentEntityMapperProvider.get(), userMemoryCacheClientProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static AboutRemoteClient_Factory create(
      Provider<AboutApiInterface> aboutApiInterfaceProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ContentEntityToContentMapper> contentEntityMapperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new AboutRemoteClient_Factory(aboutApiInterfaceProvider, errorManagerProvider, networkConnectivityProvider, localeProvider, contentEntityMapperProvider, userMemoryCacheClientProvider);
  }

  /**
   * Arguments must follow the AboutRemoteClient constructor's order; get() passes the same six
   * values in that same order.
   */
  public static AboutRemoteClient newInstance(AboutApiInterface aboutApiInterface,
      ErrorFactory errorManager, NetworkConnectivity networkConnectivity, LocaleProvider localeProvider,
      ContentEntityToContentMapper contentEntityMapper,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new AboutRemoteClient(aboutApiInterface, errorManager, networkConnectivity, localeProvider, contentEntityMapper, userMemoryCacheClient);
  }
}
