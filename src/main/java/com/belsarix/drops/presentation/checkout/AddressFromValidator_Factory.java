/*
 * Creates AddressFromValidator objects from a Context provider. get reads the context and hands it
 * to newInstance, which calls the validator constructor. create wraps a given provider in a new
 * factory.
 */
package com.belsarix.drops.presentation.checkout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFromValidator_Factory implements Factory<AddressFromValidator> {
  private final Provider<Context> contextProvider;

  public AddressFromValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressFromValidator get() {
    // No instance is cached here, so each get builds a separate validator around whatever context
    // the provider returns.
    return newInstance(contextProvider.get());
  }

  public static AddressFromValidator_Factory create(Provider<Context> contextProvider) {
    return new AddressFromValidator_Factory(contextProvider);
  }

  public static AddressFromValidator newInstance(Context context) {
    return new AddressFromValidator(context);
  }
}
