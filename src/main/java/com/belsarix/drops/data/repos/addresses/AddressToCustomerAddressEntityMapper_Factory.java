/*
 * Creates AddressToCustomerAddressEntityMapper instances, which need no dependencies. For that
 * reason create() hands out one shared stateless factory.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class AddressToCustomerAddressEntityMapper_Factory implements Factory<AddressToCustomerAddressEntityMapper> {
  @Override
  public AddressToCustomerAddressEntityMapper get() {
    return newInstance();
  }

  public static AddressToCustomerAddressEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressToCustomerAddressEntityMapper newInstance() {
    return new AddressToCustomerAddressEntityMapper();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE. That gives a lazily
   * built, thread-safe single factory without locking. get() still returns a new mapper on each
   * call.
   */
  private static final class InstanceHolder {
    private static final AddressToCustomerAddressEntityMapper_Factory INSTANCE = new AddressToCustomerAddressEntityMapper_Factory();
  }
}
