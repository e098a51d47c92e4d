/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create hands out one shared factory instance.
 */
package com.belsarix.drops.presentation.account.completeUserDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first touched, which the JVM's class initialisation
    // makes happen once even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers always get a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(CompleteUserDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
