/*
 * Registers AddressesViewModel with Hilt's view model bindings. BindsModule puts the instance into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a string key set. Keep both literals identical so the key and the map entry match.
 */
package com.belsarix.drops.presentation.settings.addresses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressesViewModel_HiltModules {
  private AddressesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.settings.addresses.AddressesViewModel")
    public abstract ViewModel binds(AddressesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.settings.addresses.AddressesViewModel";
    }
  }
}
