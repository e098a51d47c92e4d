/*
 * Creates NetworkConnectivityImpl instances bound to a Context: the factory holds a Context
 * provider and, on each get(), fetches a Context and hands it to newInstance().
 */
package com.belsarix.drops.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectivityImpl_Factory implements Factory<NetworkConnectivityImpl> {
  private final Provider<Context> _contextProvider;

  public NetworkConnectivityImpl_Factory(Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  /**
   * Returns a new NetworkConnectivityImpl on each call, since nothing here caches it.
   */
  @Override
  public NetworkConnectivityImpl get() {
    return newInstance(_contextProvider.get());
  }

  public static NetworkConnectivityImpl_Factory create(Provider<Context> _contextProvider) {
    return new NetworkConnectivityImpl_Factory(_contextProvider);
  }

  public static NetworkConnectivityImpl newInstance(Context _context) {
    return new NetworkConnectivityImpl(_context);
  }
}
