/*
 * Enters SplashViewModel through two modules. BindsModule maps its class name to the instance in a
 * ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.belsarix.drops.presentation.splashscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.splashscreen.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey value above so that the set entry and the map key
      // correspond.
      return "com.belsarix.drops.presentation.splashscreen.SplashViewModel";
    }
  }
}
