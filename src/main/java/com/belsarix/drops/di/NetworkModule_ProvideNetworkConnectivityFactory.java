/*
 * Exposes a NetworkConnectivity by handing a NetworkConnectivityImpl to the module's
 * provideNetworkConnectivity, so consumers receive the interface type while the concrete instance
 * comes from its own provider.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.NetworkConnectivityImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final NetworkModule module;

  private final Provider<NetworkConnectivityImpl> networkConnectivityProvider;

  public NetworkModule_ProvideNetworkConnectivityFactory(NetworkModule module,
      Provider<NetworkConnectivityImpl> networkConnectivityProvider) {
    this.module = module;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public NetworkConnectivity get() {
    // Each call asks the provider for the implementation before the module sees it, so any failure
    // in building that implementation surfaces here.
    return provideNetworkConnectivity(module, networkConnectivityProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectivityFactory create(NetworkModule module,
      Provider<NetworkConnectivityImpl> networkConnectivityProvider) {
    return new NetworkModule_ProvideNetworkConnectivityFactory(module, networkConnectivityProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(NetworkModule instance,
      NetworkConnectivityImpl networkConnectivity) {
    // The module's returned value is checked for null; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivity(networkConnectivity));
  }
}
