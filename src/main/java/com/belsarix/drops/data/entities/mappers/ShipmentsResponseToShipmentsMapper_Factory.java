/*
 * Provides ShipmentsResponseToShipmentsMapper without dependencies; create() returns one lazily
 * initialized shared factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class ShipmentsResponseToShipmentsMapper_Factory implements Factory<ShipmentsResponseToShipmentsMapper> {
  @Override
  public ShipmentsResponseToShipmentsMapper get() {
    // Builds a new mapper each time; the factory keeps no state.
    return newInstance();
  }

  public static ShipmentsResponseToShipmentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipmentsResponseToShipmentsMapper newInstance() {
    return new ShipmentsResponseToShipmentsMapper();
  }

  /**
   * Initialized on the first read from create().
   */
  private static final class InstanceHolder {
    private static final ShipmentsResponseToShipmentsMapper_Factory INSTANCE = new ShipmentsResponseToShipmentsMapper_Factory();
  }
}
