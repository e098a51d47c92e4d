/*
 * Builds UpdateAccountFromValidator objects for Dagger by asking a stored Context provider for a
 * Context and passing it to the validator's constructor through newInstance.
 */
package com.belsarix.drops.presentation.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountFromValidator_Factory implements Factory<UpdateAccountFromValidator> {
  private final Provider<Context> contextProvider;

  public UpdateAccountFromValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateAccountFromValidator get() {
    // Nothing is cached here, so every call fetches the Context again and builds a new validator.
    return newInstance(contextProvider.get());
  }

  public static UpdateAccountFromValidator_Factory create(Provider<Context> contextProvider) {
    return new UpdateAccountFromValidator_Factory(contextProvider);
  }

  /**
   * Lets code that already holds a Context build the validator without going through a provider.
   */
  public static UpdateAccountFromValidator newInstance(Context context) {
    return new UpdateAccountFromValidator(context);
  }
}
