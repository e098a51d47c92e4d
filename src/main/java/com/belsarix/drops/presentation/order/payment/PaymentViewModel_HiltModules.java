/*
 * Registers PaymentViewModel in two collections. BindsModule puts the view model into a map under
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.belsarix.drops.presentation.order.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.order.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, or the key set and the map would disagree
      // about this view model.
      return "com.belsarix.drops.presentation.order.payment.PaymentViewModel";
    }
  }
}
