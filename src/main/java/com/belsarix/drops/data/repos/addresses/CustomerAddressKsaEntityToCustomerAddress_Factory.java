/*
 * Creates CustomerAddressKsaEntityToCustomerAddress mappers with no dependencies. create() always
 * returns the same factory, and get() still constructs a new mapper every time.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressKsaEntityToCustomerAddress_Factory implements Factory<CustomerAddressKsaEntityToCustomerAddress> {
  @Override
  public CustomerAddressKsaEntityToCustomerAddress get() {
    return newInstance();
  }

  public static CustomerAddressKsaEntityToCustomerAddress_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressKsaEntityToCustomerAddress newInstance() {
    return new CustomerAddressKsaEntityToCustomerAddress();
  }

  /**
   * INSTANCE is built lazily when the holder is first touched, and JVM class-initialisation rules
   * make that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressKsaEntityToCustomerAddress_Factory INSTANCE = new CustomerAddressKsaEntityToCustomerAddress_Factory();
  }
}
