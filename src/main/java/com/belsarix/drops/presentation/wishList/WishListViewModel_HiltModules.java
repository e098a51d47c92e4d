/*
 * Registers WishListViewModel with Hilt via two Dagger modules. KeyModule adds the fully qualified
 * class name to a string set, and BindsModule binds the view model into a String-to-ViewModel map
 * under that name.
 */
package com.belsarix.drops.presentation.wishList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WishListViewModel_HiltModules {
  private WishListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.wishList.WishListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to KeyModule's string and to the class's fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.belsarix.drops.presentation.wishList.WishListViewModel"
    )
    public abstract ViewModel binds(WishListViewModel vm);
  }
}
