/*
 * Builds a new LoginFormValidator on each get(), passing it the Context the provider returns at
 * that moment. newInstance builds one straight from a Context the caller already holds.
 */
package com.belsarix.drops.presentation.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFormValidator_Factory implements Factory<LoginFormValidator> {
  private final Provider<Context> contextProvider;

  public LoginFormValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginFormValidator get() {
    return newInstance(contextProvider.get());
  }

  public static LoginFormValidator_Factory create(Provider<Context> contextProvider) {
    return new LoginFormValidator_Factory(contextProvider);
  }

  public static LoginFormValidator newInstance(Context context) {
    return new LoginFormValidator(context);
  }
}
