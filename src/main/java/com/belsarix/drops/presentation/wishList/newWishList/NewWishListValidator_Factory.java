/*
 * Builds NewWishListValidator instances from a Context provider for Dagger. get() resolves the
 * context again on each call and hands it to newInstance(), which constructs the validator
 * directly. create() just wraps the provider without checking it for null.
 */
package com.belsarix.drops.presentation.wishList.newWishList;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewWishListValidator_Factory implements Factory<NewWishListValidator> {
  private final Provider<Context> contextProvider;

  public NewWishListValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewWishListValidator get() {
    return newInstance(contextProvider.get());
  }

  public static NewWishListValidator_Factory create(Provider<Context> contextProvider) {
    return new NewWishListValidator_Factory(contextProvider);
  }

  public static NewWishListValidator newInstance(Context context) {
    return new NewWishListValidator(context);
  }
}
