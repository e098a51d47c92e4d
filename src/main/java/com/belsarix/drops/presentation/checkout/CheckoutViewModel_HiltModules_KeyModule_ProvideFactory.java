/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns one shared
 * instance held in a nested holder class, and get and the static provide both return
 * KeyModule.provide() after a null check.
 */
package com.belsarix.drops.presentation.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the @Provides method
    // returns null, so a null key is stopped here and never added to the set.
    return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first call to create. Java class initialization then
   * builds INSTANCE exactly once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
