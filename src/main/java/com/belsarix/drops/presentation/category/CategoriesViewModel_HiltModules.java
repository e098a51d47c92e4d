/*
 * Registers CategoriesViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a
 * set of strings, so the two literals must change together if the class is moved or renamed.
 */
package com.belsarix.drops.presentation.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.category.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.category.CategoriesViewModel";
    }
  }
}
