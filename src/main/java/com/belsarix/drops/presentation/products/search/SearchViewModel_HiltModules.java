/*
 * Registers SearchViewModel with Hilt through two modules. BindsModule adds it to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a string
 * set.
 */
package com.belsarix.drops.presentation.products.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger supplies the binding that puts the given SearchViewModel into the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.products.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value above exactly so that both entries refer to the same
      // class.
      return "com.belsarix.drops.presentation.products.search.SearchViewModel";
    }
  }
}
