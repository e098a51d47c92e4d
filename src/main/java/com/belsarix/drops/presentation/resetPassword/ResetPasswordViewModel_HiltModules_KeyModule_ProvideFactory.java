/*
 * Supplies the reset-password view model key string as a Dagger Factory. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides rejects a null result with an
 * exception. Since the factory holds no state, create returns one shared instance kept in
 * InstanceHolder, which the JVM builds on first access.
 */
package com.belsarix.drops.presentation.resetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
