/*
 * Supplies PaymentMethodsRepoImpl instances to Dagger. Each get() reads a
 * PaymentMethodRemoteClient from the single stored provider and passes it to the repo's
 * constructor, and newInstance() does the same with a client the caller already has.
 */
package com.belsarix.drops.data.repos.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsRepoImpl_Factory implements Factory<PaymentMethodsRepoImpl> {
  private final Provider<PaymentMethodRemoteClient> paymentMethodRemoteClientProvider;

  public PaymentMethodsRepoImpl_Factory(
      Provider<PaymentMethodRemoteClient> paymentMethodRemoteClientProvider) {
    this.paymentMethodRemoteClientProvider = paymentMethodRemoteClientProvider;
  }

  @Override
  public PaymentMethodsRepoImpl get() {
    // The provider is read on each call, so every repo gets whatever client that provider returns
    // at that moment.
    return newInstance(paymentMethodRemoteClientProvider.get());
  }

  public static PaymentMethodsRepoImpl_Factory create(
      Provider<PaymentMethodRemoteClient> paymentMethodRemoteClientProvider) {
    return new PaymentMethodsRepoImpl_Factory(paymentMethodRemoteClientProvider);
  }

  public static PaymentMethodsRepoImpl newInstance(
      PaymentMethodRemoteClient paymentMethodRemoteClient) {
    return new PaymentMethodsRepoImpl(paymentMethodRemoteClient);
  }
}
