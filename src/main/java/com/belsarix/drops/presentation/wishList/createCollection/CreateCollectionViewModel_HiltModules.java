/*
 * Registers CreateCollectionViewModel with Hilt's view-model lookup through two Dagger modules.
 * One binds the instance into a map keyed by its fully qualified class name, and the other adds
 * that same name to a set of keys. The two string literals are identical, which pairs the key with
 * the binding.
 */
package com.belsarix.drops.presentation.wishList.createCollection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCollectionViewModel_HiltModules {
  private CreateCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel")
    public abstract ViewModel binds(CreateCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel";
    }
  }
}
