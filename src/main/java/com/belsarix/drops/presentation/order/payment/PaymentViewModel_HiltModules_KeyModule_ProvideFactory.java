package com.belsarix.drops.presentation.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string of PaymentViewModel for the set of view model keys. It holds no state, so one
 * shared instance is created lazily by the holder class on the first create().
 */
public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
