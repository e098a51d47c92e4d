/*
 * Registers ProductsViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * instance into a string-keyed multibound ViewModel map, and KeyModule adds the same name to a
 * multibound string set. The map key and the set entry are two copies of one literal, so a rename
 * or package move must update both.
 */
package com.belsarix.drops.presentation.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.products.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belsarix.drops.presentation.products.ProductsViewModel";
    }
  }
}
