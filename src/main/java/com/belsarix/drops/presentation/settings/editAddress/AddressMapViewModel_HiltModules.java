/*
 * Registers AddressMapViewModel for lookup by string key. BindsModule puts it into a String-keyed
 * ViewModel map, and KeyModule adds the matching class name to a String set.
 */
package com.belsarix.drops.presentation.settings.editAddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressMapViewModel_HiltModules {
  private AddressMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay equal to the string returned by KeyModule.provide(), so the map entry and
     * the key set name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel")
    public abstract ViewModel binds(AddressMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and argument-free, so the value can be supplied without creating the module, whose
     * constructor is private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel";
    }
  }
}
