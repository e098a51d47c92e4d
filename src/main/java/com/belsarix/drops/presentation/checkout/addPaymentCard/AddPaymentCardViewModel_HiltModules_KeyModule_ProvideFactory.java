/*
 * Exposes KeyModule.provide as a Dagger Factory, shared through one lazily made instance because
 * it holds no state.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null. Here provide returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(AddPaymentCardViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on the first create call, which makes the single instance
  // without explicit locking.
  private static final class InstanceHolder {
    private static final AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
