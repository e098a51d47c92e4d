/*
 * Provides KsaLocationResponseToKsaLocationMapper instances through a factory without
 * dependencies, which create() shares as a single holder-backed object.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class KsaLocationResponseToKsaLocationMapper_Factory implements Factory<KsaLocationResponseToKsaLocationMapper> {
  @Override
  public KsaLocationResponseToKsaLocationMapper get() {
    return newInstance();
  }

  public static KsaLocationResponseToKsaLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KsaLocationResponseToKsaLocationMapper newInstance() {
    return new KsaLocationResponseToKsaLocationMapper();
  }

  /**
   * Loaded on the first use of create(), so the shared factory is built once and only when asked
   * for.
   */
  private static final class InstanceHolder {
    private static final KsaLocationResponseToKsaLocationMapper_Factory INSTANCE = new KsaLocationResponseToKsaLocationMapper_Factory();
  }
}
