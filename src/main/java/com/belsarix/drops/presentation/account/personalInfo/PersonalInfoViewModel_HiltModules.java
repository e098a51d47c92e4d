/*
 * Registers PersonalInfoViewModel with Hilt's view model lookup. KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a map under
 * that same string key, so the two strings must stay identical.
 */
package com.belsarix.drops.presentation.account.personalInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalInfoViewModel_HiltModules {
  private PersonalInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel")
    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }
}
