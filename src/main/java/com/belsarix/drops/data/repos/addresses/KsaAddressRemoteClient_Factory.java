/*
 * Builds KsaAddressRemoteClient objects for Dagger from six injected providers: the KSA API
 * client, a network connectivity check, two response mappers, a locale source and an error
 * factory. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. Each get() call pulls one value from every provider and hands them, in a fixed
 * order, to newInstance(), which calls the client constructor directly. Whether get() yields
 * shared or fresh dependencies depends on how each provider is scoped, not on this class.
 */
package com.belsarix.drops.data.repos.addresses;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.entities.mappers.KsaLocationResponseToKsaLocationMapper;
import com.belsarix.drops.data.entities.mappers.KsaNationalAddressResponseToKsaNationalAddressMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.KsaApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KsaAddressRemoteClient_Factory implements Factory<KsaAddressRemoteClient> {
  private final Provider<KsaApiClient> ksaApiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<KsaLocationResponseToKsaLocationMapper> ksaLocationMapperProvider;

  private final Provider<KsaNationalAddressResponseToKsaNationalAddressMapper> ksaNationalAddressMapperProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Named errorManagerProvider but typed as ErrorFactory; it fills the last constructor argument.
   */
  private final Provider<ErrorFactory> errorManagerProvider;

  public KsaAddressRemoteClient_Factory(Provider<KsaApiClient> ksaApiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<KsaLocationResponseToKsaLocationMapper> ksaLocationMapperProvider,
      Provider<KsaNationalAddressResponseToKsaNationalAddressMapper> ksaNationalAddressMapperProvider,
      Provider<LocaleProvider> localeProvider, Provider<ErrorFactory> errorManagerProvider) {
    this.ksaApiClientProvider = ksaApiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.ksaLocationMapperProvider = ksaLocationMapperProvider;
    this.ksaNationalAddressMapperProvider = ksaNationalAddressMapperProvider;
    this.localeProvider = localeProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public KsaAddressRemoteClient get() {
    // Provider order here must match the parameter order of newInstance(). Since all six types
    // differ, a mismatch would not compile. The order is also the order in which the providers are
    // invoked on each call.
    return newInstance(ksaApiClientProvider.get(), networkConnectivityProvider.get(), ksaLocationMapperProvider.get(), ksaNationalAddressMapperProvider.get(), localeProvider.get(), errorManagerProvider.get());
  }

  public static KsaAddressRemoteClient_Factory create(
      Provider<KsaApiClient> ksaApiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<KsaLocationResponseToKsaLocationMapper> ksaLocationMapperProvider,
      Provider<KsaNationalAddressResponseToKsaNationalAddressMapper> ksaNationalAddressMapperProvider,
      Provider<LocaleProvider> localeProvider, Provider<ErrorFactory> errorManagerProvider) {
    return new KsaAddressRemoteClient_Factory(ksaApiClientProvider, networkConnectivityProvider, ksaLocationMapperProvider, ksaNationalAddressMapperProvider, localeProvider, errorManagerProvider);
  }

  /**
   * Static entry point that skips the providers, so a caller can pass ready-made dependencies
   * directly.
   */
  public static KsaAddressRemoteClient newInstance(KsaApiClient ksaApiClient,
      NetworkConnectivity networkConnectivity,
      KsaLocationResponseToKsaLocationMapper ksaLocationMapper,
      KsaNationalAddressResponseToKsaNationalAddressMapper ksaNationalAddressMapper,
      LocaleProvider localeProvider, ErrorFactory errorManager) {
    return new KsaAddressRemoteClient(ksaApiClient, networkConnectivity, ksaLocationMapper, ksaNationalAddressMapper, localeProvider, errorManager);
  }
}
