/*
 * Supplies the new-wish-list view model's key string as a Dagger factory. create() returns one
 * shared instance, built lazily on first access through the holder class. provide() forwards to
 * KeyModule.provide() and throws if that returns null.
 */
package com.belsarix.drops.presentation.wishList.newWishList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewWishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewWishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewWishListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewWishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewWishListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
