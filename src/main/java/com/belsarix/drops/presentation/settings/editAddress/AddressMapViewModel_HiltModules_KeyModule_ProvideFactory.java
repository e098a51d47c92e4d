/*
 * Wraps AddressMapViewModel's key string from KeyModule.provide() in a Factory<String>, using one
 * shared stateless instance.
 */
package com.belsarix.drops.presentation.settings.editAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * The nested holder creates the factory on first use and reuses it for every later create()
   * call.
   */
  private static final class InstanceHolder {
    private static final AddressMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static AddressMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(AddressMapViewModel_HiltModules.KeyModule.provide());
  }
}
