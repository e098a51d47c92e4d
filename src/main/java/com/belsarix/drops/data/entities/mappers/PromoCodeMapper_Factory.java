/*
 * Dagger factory for PromoCodeMapper, which takes no dependencies.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class PromoCodeMapper_Factory implements Factory<PromoCodeMapper> {
  @Override
  public PromoCodeMapper get() {
    // Each call builds a separate mapper.
    return newInstance();
  }

  public static PromoCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeMapper newInstance() {
    return new PromoCodeMapper();
  }

  /**
   * Holds the factory shared by create().
   */
  private static final class InstanceHolder {
    private static final PromoCodeMapper_Factory INSTANCE = new PromoCodeMapper_Factory();
  }
}
