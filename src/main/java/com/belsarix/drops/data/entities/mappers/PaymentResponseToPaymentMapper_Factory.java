/*
 * Provides PaymentResponseToPaymentMapper without dependencies; the factory returned by create()
 * is a single lazily built instance.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class PaymentResponseToPaymentMapper_Factory implements Factory<PaymentResponseToPaymentMapper> {
  @Override
  public PaymentResponseToPaymentMapper get() {
    // Every call builds a new mapper.
    return newInstance();
  }

  public static PaymentResponseToPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentResponseToPaymentMapper newInstance() {
    return new PaymentResponseToPaymentMapper();
  }

  /**
   * Initialized once, the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final PaymentResponseToPaymentMapper_Factory INSTANCE = new PaymentResponseToPaymentMapper_Factory();
  }
}
