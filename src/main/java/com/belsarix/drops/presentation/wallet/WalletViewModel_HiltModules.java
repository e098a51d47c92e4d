/*
 * Registers WalletViewModel with Hilt through two Dagger modules. KeyModule adds the class name to
 * a set of strings, and BindsModule puts the view model into a String-to-ViewModel map under that
 * same name.
 */
package com.belsarix.drops.presentation.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.wallet.WalletViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule exactly.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.belsarix.drops.presentation.wallet.WalletViewModel"
    )
    public abstract ViewModel binds(WalletViewModel vm);
  }
}
