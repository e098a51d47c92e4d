/*
 * Supplies FeaturedCollectionsRemoteClient to Dagger from four providers: API interface, network
 * connectivity, error factory and the FeaturedCollectionsMappers wrapper. The wrapper can itself
 * come from FeaturedCollectionsMappers_Factory. get() resolves all four providers in constructor
 * order and passes the values to newInstance. The create method and the constructor only store the
 * providers.
 */
package com.belsarix.drops.data.repos.featuredCollectionsRepo;

import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.featuredCollections.FeaturedCollectionsApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCollectionsRemoteClient_Factory implements Factory<FeaturedCollectionsRemoteClient> {
  private final Provider<FeaturedCollectionsApiInterface> featuredCollectionsApiInterfaceProvider;

  /**
   * The leading underscore on this field and the next two mirrors the client constructor's
   * parameter names. The type, not the name, decides what each provider delivers.
   */
  private final Provider<NetworkConnectivity> _networkConnectivityProvider;

  private final Provider<ErrorFactory> _errorManagerProvider;

  private final Provider<FeaturedCollectionsMappers> _featuredCollectionMapperProvider;

  public FeaturedCollectionsRemoteClient_Factory(
      Provider<FeaturedCollectionsApiInterface> featuredCollectionsApiInterfaceProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<FeaturedCollectionsMappers> _featuredCollectionMapperProvider) {
    this.featuredCollectionsApiInterfaceProvider = featuredCollectionsApiInterfaceProvider;
    this._networkConnectivityProvider = _networkConnectivityProvider;
    this._errorManagerProvider = _errorManagerProvider;
    this._featuredCollectionMapperProvider = _featuredCollectionMapperProvider;
  }

  @Override
  public FeaturedCollectionsRemoteClient get() {
    // Argument order must match the FeaturedCollectionsRemoteClient constructor exactly. The
    // mapper provider is resolved last, after the error factory.
    return newInstance(featuredCollectionsApiInterfaceProvider.get(), _networkConnectivityProvider.get(), _errorManagerProvider.get(), _featuredCollectionMapperProvider.get());
  }

  public static FeaturedCollectionsRemoteClient_Factory create(
      Provider<FeaturedCollectionsApiInterface> featuredCollectionsApiInterfaceProvider,
      Provider<NetworkConnectivity> _networkConnectivityProvider,
      Provider<ErrorFactory> _errorManagerProvider,
      Provider<FeaturedCollectionsMappers> _featuredCollectionMapperProvider) {
    // Keeps the providers in the same order that get() later reads them. No dependency is resolved
    // at this point.
    return new FeaturedCollectionsRemoteClient_Factory(featuredCollectionsApiInterfaceProvider, _networkConnectivityProvider, _errorManagerProvider, _featuredCollectionMapperProvider);
  }

  /**
   * Builds the client directly from four resolved objects, bypassing the providers.
   */
  public static FeaturedCollectionsRemoteClient newInstance(
      FeaturedCollectionsApiInterface featuredCollectionsApiInterface,
      NetworkConnectivity _networkConnectivity, ErrorFactory _errorManager,
      FeaturedCollectionsMappers _featuredCollectionMapper) {
    return new FeaturedCollectionsRemoteClient(featuredCollectionsApiInterface, _networkConnectivity, _errorManager, _featuredCollectionMapper);
  }
}
