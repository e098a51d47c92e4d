/*
 * Dagger factory that exposes a MemoryCacheImpl as MemoryCache: get() obtains the implementation
 * from memoryCacheImplProvider and hands it to MemoryCacheModule.provideMemoryCache through the
 * static method, which rejects null. Since nothing is stored here, any sharing of cached state
 * across consumers rests on the provider's scoping and on what the module returns.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MemoryCacheImpl under its MemoryCache interface. It keeps no instance, so every get()
 * calls the module again.
 */
public final class MemoryCacheModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final MemoryCacheModule module;

  private final Provider<MemoryCacheImpl> memoryCacheImplProvider;

  public MemoryCacheModule_ProvideMemoryCacheFactory(MemoryCacheModule module, Provider<MemoryCacheImpl> memoryCacheImplProvider) {
    this.module = module;
    this.memoryCacheImplProvider = memoryCacheImplProvider;
  }

  @Override
  public MemoryCache get() {
    // The implementation is requested from its provider every time.
    return provideMemoryCache(module, memoryCacheImplProvider.get());
  }

  public static MemoryCacheModule_ProvideMemoryCacheFactory create(MemoryCacheModule module, Provider<MemoryCacheImpl> memoryCacheImplProvider) {
    return new MemoryCacheModule_ProvideMemoryCacheFactory(module, memoryCacheImplProvider);
  }

  public static MemoryCache provideMemoryCache(MemoryCacheModule instance, MemoryCacheImpl memoryCacheImpl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache(memoryCacheImpl));
  }
}
