/*
 * Provides the BuyGiftVoucherViewModel key string through one shared factory instance, delegating
 * to KeyModule.provide and failing on a null result.
 */
package com.belsarix.drops.presentation.vouchers.giftCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance, which the JVM initializes lazily the first time the
   * holder class is used.
   */
  public static BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static access path to the key that also throws if KeyModule.provide returns null, so a null
   * can never enter the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyGiftVoucherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
