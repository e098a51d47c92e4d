/*
 * Supplies the BrandsViewModel key string through one shared factory instance. Each call checks
 * that the module's provide method did not return null.
 */
package com.belsarix.drops.presentation.brands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily, when create first touches it, through ordinary class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
