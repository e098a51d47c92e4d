/*
 * Supplies PaymentMethodsRepo by feeding a PaymentMethodsRepoImpl from its provider into
 * ReposModule.providePaymentMethodsRepo on each get() call and checking the result for null before
 * returning it.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.wallet.PaymentMethodsRepoImpl;
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvidePaymentMethodsRepoFactory implements Factory<PaymentMethodsRepo> {
  private final ReposModule module;

  /**
   * Kept as a provider rather than an instance, so the implementation is only obtained when a
   * PaymentMethodsRepo is actually requested.
   */
  private final Provider<PaymentMethodsRepoImpl> paymentMethodsRepoImplProvider;

  public ReposModule_ProvidePaymentMethodsRepoFactory(ReposModule module,
      Provider<PaymentMethodsRepoImpl> paymentMethodsRepoImplProvider) {
    this.module = module;
    this.paymentMethodsRepoImplProvider = paymentMethodsRepoImplProvider;
  }

  @Override
  public PaymentMethodsRepo get() {
    return providePaymentMethodsRepo(module, paymentMethodsRepoImplProvider.get());
  }

  public static ReposModule_ProvidePaymentMethodsRepoFactory create(ReposModule module,
      Provider<PaymentMethodsRepoImpl> paymentMethodsRepoImplProvider) {
    return new ReposModule_ProvidePaymentMethodsRepoFactory(module, paymentMethodsRepoImplProvider);
  }

  public static PaymentMethodsRepo providePaymentMethodsRepo(ReposModule module,
      PaymentMethodsRepoImpl paymentMethodsRepoImpl) {
    // Throws NullPointerException when the module returns null, stopping a missing repository at
    // the point of supply.
    return Preconditions.checkNotNullFromProvides(module.providePaymentMethodsRepo(paymentMethodsRepoImpl));
  }
}
