/*
 * Builds ContactUsFormValidator objects for dependency injection, each from a Context taken from
 * the stored provider.
 */
package com.belsarix.drops.presentation.settings.contactus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsFormValidator_Factory implements Factory<ContactUsFormValidator> {
  private final Provider<Context> contextProvider;

  public ContactUsFormValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUsFormValidator get() {
    // Each call asks the provider for a Context again and returns a new validator, because nothing
    // is cached here.
    return newInstance(contextProvider.get());
  }

  public static ContactUsFormValidator_Factory create(Provider<Context> contextProvider) {
    return new ContactUsFormValidator_Factory(contextProvider);
  }

  /**
   * Lets code that already holds a Context build the validator directly, with no provider.
   */
  public static ContactUsFormValidator newInstance(Context context) {
    return new ContactUsFormValidator(context);
  }
}
