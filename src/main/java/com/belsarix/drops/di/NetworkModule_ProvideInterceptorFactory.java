/*
 * Supplies an InterceptorToken built by the module's provideInterceptor from a MemoryCache; get()
 * takes the cache from its provider and delegates to the static helper.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.remote.interceptors.InterceptorToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<InterceptorToken> {
  private final NetworkModule module;

  private final Provider<MemoryCache> _memoryCacheProvider;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module,
      Provider<MemoryCache> _memoryCacheProvider) {
    this.module = module;
    this._memoryCacheProvider = _memoryCacheProvider;
  }

  @Override
  public InterceptorToken get() {
    // The cache passed in decides which stored state the interceptor sees; if that provider is
    // scoped, every interceptor built here shares the same cache.
    return provideInterceptor(module, _memoryCacheProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module,
      Provider<MemoryCache> _memoryCacheProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, _memoryCacheProvider);
  }

  public static InterceptorToken provideInterceptor(NetworkModule instance, MemoryCache _memoryCache) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(_memoryCache));
  }
}
