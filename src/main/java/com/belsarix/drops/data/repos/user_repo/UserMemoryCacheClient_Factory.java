/*
 * Wraps a MemoryCache from the injected provider in a new UserMemoryCacheClient on each get()
 * call. Whether several clients see the same cache depends only on the MemoryCache provider,
 * because this factory keeps no instance of either type.
 */
package com.belsarix.drops.data.repos.user_repo;

import com.belsarix.drops.data.memory_cache.MemoryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMemoryCacheClient_Factory implements Factory<UserMemoryCacheClient> {
  private final Provider<MemoryCache> memoryCacheProvider;

  public UserMemoryCacheClient_Factory(Provider<MemoryCache> memoryCacheProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public UserMemoryCacheClient get() {
    return newInstance(memoryCacheProvider.get());
  }

  public static UserMemoryCacheClient_Factory create(Provider<MemoryCache> memoryCacheProvider) {
    return new UserMemoryCacheClient_Factory(memoryCacheProvider);
  }

  public static UserMemoryCacheClient newInstance(MemoryCache memoryCache) {
    return new UserMemoryCacheClient(memoryCache);
  }
}
