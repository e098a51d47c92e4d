/*
 * Produces a new MemoryCacheImpl on each get() with no inputs; create() returns one shared factory
 * held by InstanceHolder.
 */
package com.belsarix.drops.data.memory_cache;

import dagger.internal.Factory;

public final class MemoryCacheImpl_Factory implements Factory<MemoryCacheImpl> {
  @Override
  public MemoryCacheImpl get() {
    return newInstance();
  }

  public static MemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryCacheImpl newInstance() {
    return new MemoryCacheImpl();
  }

  /**
   * Built on the first create() call only.
   */
  private static final class InstanceHolder {
    private static final MemoryCacheImpl_Factory INSTANCE = new MemoryCacheImpl_Factory();
  }
}
