/*
 * Supplies VoucherViewModel instances by holding one Provider per constructor argument and
 * resolving all five each time get() is called. The create method wraps a set of providers in a
 * new factory, and get() hands the resolved values to newInstance, which calls the constructor.
 * Because arguments are passed by position, the order of the providers and parameters must match
 * the VoucherViewModel constructor exactly.
 */
package com.belsarix.drops.presentation.vouchers;

import android.app.Application;

import com.belsarix.drops.domain.account.GetPromoCodes;
import com.belsarix.drops.domain.vouchers.RedeemCodeUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<GetPromoCodes> getPromoCodesProvider;

  private final Provider<RedeemCodeUseCase> redeemCodeUseCaseProvider;

  /**
   * Shares the Scheduler type with observedProvider, so only its position tells them apart;
   * swapping the two would still compile but swap the schedulers' roles.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  private final Provider<Application> contextProvider;

  public VoucherViewModel_Factory(Provider<GetPromoCodes> getPromoCodesProvider,
      Provider<RedeemCodeUseCase> redeemCodeUseCaseProvider, Provider<Scheduler> observerProvider,
      Provider<Scheduler> observedProvider, Provider<Application> contextProvider) {
    this.getPromoCodesProvider = getPromoCodesProvider;
    this.redeemCodeUseCaseProvider = redeemCodeUseCaseProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is cached, so every call builds a new view model; whether the dependencies are
   * shared depends only on how each provider is scoped.
   */
  @Override
  public VoucherViewModel get() {
    return newInstance(getPromoCodesProvider.get(), redeemCodeUseCaseProvider.get(), observerProvider.get(), observedProvider.get(), contextProvider.get());
  }

  public static VoucherViewModel_Factory create(
      Provider<GetPromoCodes> getPromoCodesProvider,
      Provider<RedeemCodeUseCase> redeemCodeUseCaseProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    return new VoucherViewModel_Factory(getPromoCodesProvider, redeemCodeUseCaseProvider, observerProvider, observedProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the five values build the view model without any providers;
   * the observer scheduler comes before the observed one here.
   */
  public static VoucherViewModel newInstance(GetPromoCodes getPromoCodes,
      RedeemCodeUseCase redeemCodeUseCase, Scheduler observer, Scheduler observed,
      Application context) {
    return new VoucherViewModel(getPromoCodes, redeemCodeUseCase, observer, observed, context);
  }
}
