/*
 * Hands out CartMemoryCacheImpl objects through Dagger's Factory interface. Since the cache has no
 * dependencies, create() returns one shared, lazily built factory, and each get() makes a new,
 * separate cache object.
 */
package com.belsarix.drops.data.repos.cart;

import dagger.internal.Factory;

public final class CartMemoryCacheImpl_Factory implements Factory<CartMemoryCacheImpl> {
  @Override
  public CartMemoryCacheImpl get() {
    return newInstance();
  }

  public static CartMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartMemoryCacheImpl newInstance() {
    return new CartMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final CartMemoryCacheImpl_Factory INSTANCE = new CartMemoryCacheImpl_Factory();
  }
}
