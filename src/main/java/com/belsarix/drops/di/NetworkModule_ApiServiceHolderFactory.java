/*
 * Dagger factory with no dependencies: get() calls NetworkModule.apiServiceHolder() through the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the APIServiceHolder from NetworkModule. It keeps no instance, so every get() calls the
 * module again.
 */
public final class NetworkModule_ApiServiceHolderFactory implements Factory<APIServiceHolder> {
  private final NetworkModule module;

  public NetworkModule_ApiServiceHolderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIServiceHolder get() {
    // Each call reaches the module; any sharing of the holder depends on the module or the
    // binding's scope.
    return apiServiceHolder(module);
  }

  public static NetworkModule_ApiServiceHolderFactory create(NetworkModule module) {
    return new NetworkModule_ApiServiceHolderFactory(module);
  }

  public static APIServiceHolder apiServiceHolder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiServiceHolder());
  }
}
