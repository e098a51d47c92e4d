/*
 * Registers WishListDetailsViewModel with Hilt through two modules. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a set of keys.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WishListDetailsViewModel_HiltModules {
  private WishListDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide() exactly, character for
     * character.
     */
    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel")
    public abstract ViewModel binds(WishListDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel";
    }
  }
}
