/*
 * Creates SignUpFromValidator objects from a Context provider. It resolves the provider on every
 * get() and passes the result to newInstance, which calls the constructor.
 */
package com.belsarix.drops.presentation.signup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpFromValidator_Factory implements Factory<SignUpFromValidator> {
  private final Provider<Context> contextProvider;

  public SignUpFromValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpFromValidator get() {
    // Nothing is cached here, so each call yields a new validator built with whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static SignUpFromValidator_Factory create(Provider<Context> contextProvider) {
    return new SignUpFromValidator_Factory(contextProvider);
  }

  public static SignUpFromValidator newInstance(Context context) {
    return new SignUpFromValidator(context);
  }
}
