/*
 * Creates a NetworkConnectivityImpl by passing an Android Context from its provider to the
 * module's provideNetworkConnectivityImpl. get() and the static helper form a two-step path: fetch
 * the Context, then build and null-check the result.
 */
package com.belsarix.drops.di;

import android.content.Context;

import com.belsarix.drops.data.remote.NetworkConnectivityImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkConnectivityImplFactory implements Factory<NetworkConnectivityImpl> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectivityImplFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityImpl get() {
    // The Context is obtained on each call; which Context is used is decided by whoever supplies
    // contextProvider.
    return provideNetworkConnectivityImpl(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectivityImplFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConnectivityImplFactory(module, contextProvider);
  }

  public static NetworkConnectivityImpl provideNetworkConnectivityImpl(NetworkModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivityImpl(context));
  }
}
