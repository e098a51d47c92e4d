/*
 * Creates CustomerAddressEntityToCustomerAddress mappers. They take no dependencies, so create()
 * returns one shared factory while get() builds a new mapper on each call.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressEntityToCustomerAddress_Factory implements Factory<CustomerAddressEntityToCustomerAddress> {
  @Override
  public CustomerAddressEntityToCustomerAddress get() {
    return newInstance();
  }

  public static CustomerAddressEntityToCustomerAddress_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressEntityToCustomerAddress newInstance() {
    return new CustomerAddressEntityToCustomerAddress();
  }

  /**
   * The holder class is loaded on the first create() call. JVM class initialisation makes the
   * single INSTANCE thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressEntityToCustomerAddress_Factory INSTANCE = new CustomerAddressEntityToCustomerAddress_Factory();
  }
}
