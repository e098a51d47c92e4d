/*
 * Registers CompleteUserDetailsViewModel for Hilt. BindsModule maps the view model into the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a set of strings.
 */
package com.belsarix.drops.presentation.account.completeUserDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteUserDetailsViewModel_HiltModules {
  private CompleteUserDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel")
    public abstract ViewModel binds(CompleteUserDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel";
    }
  }
}
