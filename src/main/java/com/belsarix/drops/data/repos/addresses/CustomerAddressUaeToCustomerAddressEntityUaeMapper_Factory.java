/*
 * Supplies new CustomerAddressUaeToCustomerAddressEntityUaeMapper objects through Dagger's Factory
 * interface. The mapper takes no dependencies, so one shared factory object serves every caller,
 * and each get() builds a fresh mapper.
 */
package com.belsarix.drops.data.repos.addresses;

import dagger.internal.Factory;

public final class CustomerAddressUaeToCustomerAddressEntityUaeMapper_Factory implements Factory<CustomerAddressUaeToCustomerAddressEntityUaeMapper> {
  @Override
  public CustomerAddressUaeToCustomerAddressEntityUaeMapper get() {
    return newInstance();
  }

  public static CustomerAddressUaeToCustomerAddressEntityUaeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerAddressUaeToCustomerAddressEntityUaeMapper newInstance() {
    return new CustomerAddressUaeToCustomerAddressEntityUaeMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CustomerAddressUaeToCustomerAddressEntityUaeMapper_Factory INSTANCE = new CustomerAddressUaeToCustomerAddressEntityUaeMapper_Factory();
  }
}
