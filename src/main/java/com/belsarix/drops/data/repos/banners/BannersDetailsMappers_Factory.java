/*
 * Hands out BannersDetailsMappers objects, which need no dependencies. A single lazily created
 * factory object is shared through create(), and each get() returns a new mapper.
 */
package com.belsarix.drops.data.repos.banners;

import dagger.internal.Factory;

public final class BannersDetailsMappers_Factory implements Factory<BannersDetailsMappers> {
  @Override
  public BannersDetailsMappers get() {
    return newInstance();
  }

  public static BannersDetailsMappers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersDetailsMappers newInstance() {
    return new BannersDetailsMappers();
  }

  private static final class InstanceHolder {
    private static final BannersDetailsMappers_Factory INSTANCE = new BannersDetailsMappers_Factory();
  }
}
