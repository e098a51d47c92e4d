/*
 * Builds AddPaymentCardFormValidator instances for Dagger. get pulls a Context from the stored
 * provider and hands it to newInstance, which calls the validator's constructor.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentCardFormValidator_Factory implements Factory<AddPaymentCardFormValidator> {
  private final Provider<Context> contextProvider;

  public AddPaymentCardFormValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddPaymentCardFormValidator get() {
    // The Context is fetched on each call, not at construction, so every get yields a new
    // validator built with whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AddPaymentCardFormValidator_Factory create(
      Provider<Context> contextProvider) {
    return new AddPaymentCardFormValidator_Factory(contextProvider);
  }

  public static AddPaymentCardFormValidator newInstance(Context context) {
    return new AddPaymentCardFormValidator(context);
  }
}
