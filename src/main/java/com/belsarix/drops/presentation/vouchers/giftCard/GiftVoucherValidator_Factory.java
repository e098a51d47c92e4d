/*
 * Builds a GiftVoucherValidator from a Context, resolving the context provider each time get() is
 * called.
 */
package com.belsarix.drops.presentation.vouchers.giftCard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftVoucherValidator_Factory implements Factory<GiftVoucherValidator> {
  private final Provider<Context> contextProvider;

  public GiftVoucherValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call creates a new validator with nothing cached, so the validator is shared only if
   * whatever uses this factory scopes it.
   */
  @Override
  public GiftVoucherValidator get() {
    return newInstance(contextProvider.get());
  }

  public static GiftVoucherValidator_Factory create(Provider<Context> contextProvider) {
    return new GiftVoucherValidator_Factory(contextProvider);
  }

  /**
   * Takes a plain Context, while the view model factories take an Application.
   */
  public static GiftVoucherValidator newInstance(Context context) {
    return new GiftVoucherValidator(context);
  }
}
