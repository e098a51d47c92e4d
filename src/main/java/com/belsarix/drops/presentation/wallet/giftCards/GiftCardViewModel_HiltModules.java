/*
 * Ties GiftCardViewModel into Hilt with two Dagger modules. KeyModule contributes the fully
 * qualified class name to a string set, and BindsModule maps that name to the view model in a
 * String-to-ViewModel map.
 */
package com.belsarix.drops.presentation.wallet.giftCards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardViewModel_HiltModules {
  private GiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text must stay identical to KeyModule's string and to the class's fully qualified
     * name.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel"
    )
    public abstract ViewModel binds(GiftCardViewModel vm);
  }
}
