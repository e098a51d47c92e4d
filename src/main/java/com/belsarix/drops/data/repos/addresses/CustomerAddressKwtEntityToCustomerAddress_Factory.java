/*
 * Creates CustomerAddressKwtEntityToCustomerAddress mappers with no dependencies. A single factory
 * is shared through create(), and each get() call produces a new mapper.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressKwtEntityToCustomerAddress_Factory implements Factory<CustomerAddressKwtEntityToCustomerAddress> {
  @Override
  public CustomerAddressKwtEntityToCustomerAddress get() {
    return newInstance();
  }

  public static CustomerAddressKwtEntityToCustomerAddress_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressKwtEntityToCustomerAddress newInstance() {
    return new CustomerAddressKwtEntityToCustomerAddress();
  }

  /**
   * Lazy holder: INSTANCE exists only after create() first reads it, and class initialisation
   * guarantees it is built once across threads.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressKwtEntityToCustomerAddress_Factory INSTANCE = new CustomerAddressKwtEntityToCustomerAddress_Factory();
  }
}
