/*
 * Registers LanguageViewModel through two Dagger modules. One binds the instance into a ViewModel
 * map keyed by its fully qualified class name, and the other adds that same name to a string set.
 */
package com.belsarix.drops.presentation.settings.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.settings.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey string above exactly, or the set entry and the map key will not
      // correspond.
      return "com.belsarix.drops.presentation.settings.language.LanguageViewModel";
    }
  }
}
