/*
 * Exposes SignUpViewModel through two modules. BindsModule puts the instance into a ViewModel map
 * under its class-name key, and KeyModule adds the same name to a string set.
 */
package com.belsarix.drops.presentation.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey value in BindsModule, so the set entry and the map key
      // correspond.
      return "com.belsarix.drops.presentation.signup.SignUpViewModel";
    }
  }
}
