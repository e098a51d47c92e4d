/*
 * Builds ResetPasswordValidator objects for Dagger. Each get call pulls a Context from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.belsarix.drops.presentation.resetPassword;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordValidator_Factory implements Factory<ResetPasswordValidator> {
  private final Provider<Context> contextProvider;

  public ResetPasswordValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPasswordValidator get() {
    return newInstance(contextProvider.get());
  }

  public static ResetPasswordValidator_Factory create(Provider<Context> contextProvider) {
    return new ResetPasswordValidator_Factory(contextProvider);
  }

  /**
   * This is static so code that already holds a Context can build a validator without a Provider.
   * Because get goes through here, both paths construct the validator the same way.
   */
  public static ResetPasswordValidator newInstance(Context context) {
    return new ResetPasswordValidator(context);
  }
}
