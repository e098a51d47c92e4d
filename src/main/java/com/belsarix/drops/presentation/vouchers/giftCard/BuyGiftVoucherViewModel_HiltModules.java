/*
 * Registers BuyGiftVoucherViewModel under its fully qualified class name, binding it into a
 * string-keyed map of ViewModel and adding the same name to a set of strings.
 */
package com.belsarix.drops.presentation.vouchers.giftCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyGiftVoucherViewModel_HiltModules {
  private BuyGiftVoucherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel in the map, keyed by the same string KeyModule
     * returns, so a change to one string must be made in both places.
     */
    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel")
    public abstract ViewModel binds(BuyGiftVoucherViewModel vmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set of strings, one entry per contributing view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel";
    }
  }
}
