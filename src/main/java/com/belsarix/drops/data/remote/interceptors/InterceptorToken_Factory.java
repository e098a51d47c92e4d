/*
 * Supplies InterceptorToken objects built around a MemoryCache; get() pulls the cache from the
 * stored provider and passes it through newInstance() to the constructor.
 */
package com.belsarix.drops.data.remote.interceptors;

import com.belsarix.drops.data.memory_cache.MemoryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterceptorToken_Factory implements Factory<InterceptorToken> {
  private final Provider<MemoryCache> _memoryCacheProvider;

  public InterceptorToken_Factory(Provider<MemoryCache> _memoryCacheProvider) {
    this._memoryCacheProvider = _memoryCacheProvider;
  }

  /**
   * Each call builds a new interceptor; whether they all share one MemoryCache is decided by the
   * provider.
   */
  @Override
  public InterceptorToken get() {
    return newInstance(_memoryCacheProvider.get());
  }

  public static InterceptorToken_Factory create(Provider<MemoryCache> _memoryCacheProvider) {
    return new InterceptorToken_Factory(_memoryCacheProvider);
  }

  public static InterceptorToken newInstance(MemoryCache _memoryCache) {
    return new InterceptorToken(_memoryCache);
  }
}
