/*
 * Supplies the create-collection view model's key string as a Dagger factory. create() returns one
 * shared instance, built lazily on first access through the holder class. provide() forwards to
 * KeyModule.provide() and throws if that ever returns null.
 */
package com.belsarix.drops.presentation.wishList.createCollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
