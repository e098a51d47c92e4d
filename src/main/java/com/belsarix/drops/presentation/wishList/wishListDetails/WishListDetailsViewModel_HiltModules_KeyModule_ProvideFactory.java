/*
 * Supplies the key string from KeyModule to Dagger through one shared factory instance that holds
 * no state.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, since a @Provides method is not allowed to yield
    // null.
    return Preconditions.checkNotNullFromProvides(WishListDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class puts off creating the instance until create() is first called. JVM class
  // initialization makes that creation happen exactly once.
  private static final class InstanceHolder {
    private static final WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
