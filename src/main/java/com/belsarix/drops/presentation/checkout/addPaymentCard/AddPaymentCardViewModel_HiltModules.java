/*
 * Groups two Dagger modules for AddPaymentCardViewModel. BindsModule adds the ViewModel to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same string to a set of keys.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPaymentCardViewModel_HiltModules {
  private AddPaymentCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel")
    public abstract ViewModel binds(AddPaymentCardViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, because a lookup by this name finds the map entry only
      // when the two strings agree.
      return "com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel";
    }
  }
}
