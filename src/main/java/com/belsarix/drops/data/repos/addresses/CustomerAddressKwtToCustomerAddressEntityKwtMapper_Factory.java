/*
 * Creates CustomerAddressKwtToCustomerAddressEntityKwtMapper instances with no constructor
 * arguments. create() always returns the same stateless factory, and get() builds a new mapper on
 * every call through newInstance.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressKwtToCustomerAddressEntityKwtMapper_Factory implements Factory<CustomerAddressKwtToCustomerAddressEntityKwtMapper> {
  @Override
  public CustomerAddressKwtToCustomerAddressEntityKwtMapper get() {
    return newInstance();
  }

  public static CustomerAddressKwtToCustomerAddressEntityKwtMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressKwtToCustomerAddressEntityKwtMapper newInstance() {
    return new CustomerAddressKwtToCustomerAddressEntityKwtMapper();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it. The JVM runs that
   * initialisation once, so concurrent callers share one factory.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressKwtToCustomerAddressEntityKwtMapper_Factory INSTANCE = new CustomerAddressKwtToCustomerAddressEntityKwtMapper_Factory();
  }
}
