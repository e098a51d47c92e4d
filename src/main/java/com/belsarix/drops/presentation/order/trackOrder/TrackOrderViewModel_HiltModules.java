/*
 * Registers TrackOrderViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the instance into a string-keyed multibound map of ViewModel, and KeyModule contributes the same
 * name to a multibound string set. The map key and the set entry are separate copies of the same
 * literal, so renaming or moving the class means updating both.
 */
package com.belsarix.drops.presentation.order.trackOrder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackOrderViewModel_HiltModules {
  private TrackOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel")
    public abstract ViewModel binds(TrackOrderViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel";
    }
  }
}
