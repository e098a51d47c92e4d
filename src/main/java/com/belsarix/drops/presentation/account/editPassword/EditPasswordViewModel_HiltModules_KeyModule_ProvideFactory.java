/*
 * Wraps KeyModule's EditPasswordViewModel class-name string in a Dagger Factory, with a single
 * shared instance returned by create.
 */
package com.belsarix.drops.presentation.account.editPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating INSTANCE until the first create call, and the JVM runs that
    // initialisation only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception instead of returning null if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(EditPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
