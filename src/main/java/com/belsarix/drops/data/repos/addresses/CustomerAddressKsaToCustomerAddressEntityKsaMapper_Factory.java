/*
 * Creates CustomerAddressKsaToCustomerAddressEntityKsaMapper instances, which need no constructor
 * arguments. create() returns one shared factory object, while get() and newInstance each return a
 * new mapper on every call.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressKsaToCustomerAddressEntityKsaMapper_Factory implements Factory<CustomerAddressKsaToCustomerAddressEntityKsaMapper> {
  @Override
  public CustomerAddressKsaToCustomerAddressEntityKsaMapper get() {
    return newInstance();
  }

  public static CustomerAddressKsaToCustomerAddressEntityKsaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressKsaToCustomerAddressEntityKsaMapper newInstance() {
    return new CustomerAddressKsaToCustomerAddressEntityKsaMapper();
  }

  /**
   * The JVM initialises this nested class on first access to INSTANCE, so the shared factory is
   * created lazily and exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressKsaToCustomerAddressEntityKsaMapper_Factory INSTANCE = new CustomerAddressKsaToCustomerAddressEntityKsaMapper_Factory();
  }
}
