/*
 * Registers AccountViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map of ViewModel bindings, and KeyModule adds a class-name key to a set of strings.
 */
package com.belsarix.drops.presentation.account.accountInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.account.accountInfo.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, because the key set and
      // the map entry are matched by this name.
      return "com.belsarix.drops.presentation.account.accountInfo.AccountViewModel";
    }
  }
}
