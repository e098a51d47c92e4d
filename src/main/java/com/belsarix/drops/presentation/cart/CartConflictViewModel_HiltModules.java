/*
 * Registers CartConflictViewModel with Hilt in two halves. KeyModule adds the class's fully
 * qualified name to a set of view model keys, and BindsModule places the view model in a ViewModel
 * map under that same name.
 */
package com.belsarix.drops.presentation.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartConflictViewModel_HiltModules {
  private CartConflictViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.cart.CartConflictViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide, since both
     * identify the same class for lookup by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.cart.CartConflictViewModel")
    public abstract ViewModel binds(CartConflictViewModel vm);
  }
}
