/*
 * Serves GlobalConfigurationResponseToGlobalConfiguration objects to Dagger; the mapper takes no
 * dependencies, so one factory object is shared across all requests.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class GlobalConfigurationResponseToGlobalConfiguration_Factory implements Factory<GlobalConfigurationResponseToGlobalConfiguration> {
  @Override
  public GlobalConfigurationResponseToGlobalConfiguration get() {
    return newInstance();
  }

  public static GlobalConfigurationResponseToGlobalConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalConfigurationResponseToGlobalConfiguration newInstance() {
    return new GlobalConfigurationResponseToGlobalConfiguration();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final GlobalConfigurationResponseToGlobalConfiguration_Factory INSTANCE = new GlobalConfigurationResponseToGlobalConfiguration_Factory();
  }
}
