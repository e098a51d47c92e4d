/*
 * Dagger factory for VouchersVarinatEntityToVouchersVariantMapper, which takes no dependencies;
 * create() reuses one factory object.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class VouchersVarinatEntityToVouchersVariantMapper_Factory implements Factory<VouchersVarinatEntityToVouchersVariantMapper> {
  @Override
  public VouchersVarinatEntityToVouchersVariantMapper get() {
    // Every call builds a new variant mapper.
    return newInstance();
  }

  public static VouchersVarinatEntityToVouchersVariantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VouchersVarinatEntityToVouchersVariantMapper newInstance() {
    return new VouchersVarinatEntityToVouchersVariantMapper();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final VouchersVarinatEntityToVouchersVariantMapper_Factory INSTANCE = new VouchersVarinatEntityToVouchersVariantMapper_Factory();
  }
}
