/*
 * Dagger factory for SingleAddressResponseToAddressMapper; the mapper takes no arguments, so one
 * factory object is shared.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class SingleAddressResponseToAddressMapper_Factory implements Factory<SingleAddressResponseToAddressMapper> {
  @Override
  public SingleAddressResponseToAddressMapper get() {
    // Every call returns a distinct mapper instance.
    return newInstance();
  }

  public static SingleAddressResponseToAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleAddressResponseToAddressMapper newInstance() {
    return new SingleAddressResponseToAddressMapper();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SingleAddressResponseToAddressMapper_Factory INSTANCE = new SingleAddressResponseToAddressMapper_Factory();
  }
}
