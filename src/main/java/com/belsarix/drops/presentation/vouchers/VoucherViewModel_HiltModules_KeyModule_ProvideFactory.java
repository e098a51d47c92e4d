/*
 * Provides the VoucherViewModel key string through one shared factory instance, delegating each
 * request to KeyModule.provide and rejecting a null result.
 */
package com.belsarix.drops.presentation.vouchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so every call returns the same instance and
    // the factory holds no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing null on as a key.
    return Preconditions.checkNotNullFromProvides(VoucherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
