/*
 * Registers VoucherViewModel for lookup by its fully qualified class name, adding it to a map of
 * ViewModel bindings and adding the same name to a set of strings.
 */
package com.belsarix.drops.presentation.vouchers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoucherViewModel_HiltModules {
  private VoucherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the same string that KeyModule puts into the set, or the two entries
     * will not correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.vouchers.VoucherViewModel")
    public abstract ViewModel binds(VoucherViewModel vmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set of strings, so several view models can each contribute one key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.vouchers.VoucherViewModel";
    }
  }
}
