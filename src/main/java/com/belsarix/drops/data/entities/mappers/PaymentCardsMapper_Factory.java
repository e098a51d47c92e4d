/*
 * Dagger factory for PaymentCardsMapper, which needs no dependencies; create() shares one factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class PaymentCardsMapper_Factory implements Factory<PaymentCardsMapper> {
  @Override
  public PaymentCardsMapper get() {
    // Each call constructs a separate mapper.
    return newInstance();
  }

  public static PaymentCardsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentCardsMapper newInstance() {
    return new PaymentCardsMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentCardsMapper_Factory INSTANCE = new PaymentCardsMapper_Factory();
  }
}
