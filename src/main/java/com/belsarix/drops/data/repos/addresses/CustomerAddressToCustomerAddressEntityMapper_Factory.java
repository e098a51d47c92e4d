/*
 * Creates CustomerAddressToCustomerAddressEntityMapper instances, which take no dependencies.
 * create() returns one shared factory, and each get() or newInstance call constructs a new mapper.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressToCustomerAddressEntityMapper_Factory implements Factory<CustomerAddressToCustomerAddressEntityMapper> {
  @Override
  public CustomerAddressToCustomerAddressEntityMapper get() {
    return newInstance();
  }

  public static CustomerAddressToCustomerAddressEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressToCustomerAddressEntityMapper newInstance() {
    return new CustomerAddressToCustomerAddressEntityMapper();
  }

  /**
   * INSTANCE is initialised when the holder class is first accessed. JVM class-loading rules make
   * it a single, thread-safe factory without synchronisation.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressToCustomerAddressEntityMapper_Factory INSTANCE = new CustomerAddressToCustomerAddressEntityMapper_Factory();
  }
}
