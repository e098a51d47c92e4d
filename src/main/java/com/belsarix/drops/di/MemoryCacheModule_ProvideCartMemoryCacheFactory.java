/*
 * Dagger factory that exposes a CartMemoryCacheImpl as CartMemoryCache. get() takes the
 * implementation from cartMemoryCacheImplProvider and passes it to
 * MemoryCacheModule.provideCartMemoryCache through the static method, which null-checks what the
 * module returns. Whether every consumer shares one cache depends on the provider's scoping and on
 * what the module returns, since this factory stores no result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.cart.CartMemoryCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CartMemoryCacheImpl under its CartMemoryCache interface. It keeps no instance, so every
 * get() calls the module again.
 */
public final class MemoryCacheModule_ProvideCartMemoryCacheFactory implements Factory<CartMemoryCache> {
  private final MemoryCacheModule module;

  private final Provider<CartMemoryCacheImpl> cartMemoryCacheImplProvider;

  public MemoryCacheModule_ProvideCartMemoryCacheFactory(MemoryCacheModule module, Provider<CartMemoryCacheImpl> cartMemoryCacheImplProvider) {
    this.module = module;
    this.cartMemoryCacheImplProvider = cartMemoryCacheImplProvider;
  }

  @Override
  public CartMemoryCache get() {
    // A new request to the implementation provider happens on each call.
    return provideCartMemoryCache(module, cartMemoryCacheImplProvider.get());
  }

  public static MemoryCacheModule_ProvideCartMemoryCacheFactory create(MemoryCacheModule module, Provider<CartMemoryCacheImpl> cartMemoryCacheImplProvider) {
    return new MemoryCacheModule_ProvideCartMemoryCacheFactory(module, cartMemoryCacheImplProvider);
  }

  public static CartMemoryCache provideCartMemoryCache(MemoryCacheModule instance, CartMemoryCacheImpl cartMemoryCacheImpl) {
    // A null from the module is converted into a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCartMemoryCache(cartMemoryCacheImpl));
  }
}
