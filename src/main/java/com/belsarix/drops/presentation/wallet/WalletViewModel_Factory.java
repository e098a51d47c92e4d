/*
 * Builds WalletViewModel instances for Dagger from six providers held since construction. get()
 * asks each provider for a value and passes the results to newInstance, which calls the
 * WalletViewModel constructor, so every get() call returns a fresh view model. create() is the
 * static entry that wraps the providers, and newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.belsarix.drops.presentation.wallet;

import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase;
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells them apart. Swapping
   * them in the constructor, create() or get() still compiles but hands the view model the wrong
   * schedulers.
   */
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  public WalletViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.getOpenCartUseCaseProvider = getOpenCartUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public WalletViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // once each per call. The values land in newInstance in the same order as its parameters.
    return newInstance(getPaymentMethodsUseCaseProvider.get(), getOpenCartUseCaseProvider.get(), cartInteractorProvider.get(), analyticsEventsHelperProvider.get(), observedProvider.get(), observerProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider) {
    return new WalletViewModel_Factory(getPaymentMethodsUseCaseProvider, getOpenCartUseCaseProvider, cartInteractorProvider, analyticsEventsHelperProvider, observedProvider, observerProvider);
  }

  public static WalletViewModel newInstance(GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      GetOpenCartUseCase getOpenCartUseCase, CartInteractor cartInteractor,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observedScheduler,
      Scheduler observerScheduler) {
    // No checks happen here; whatever the arguments hold goes straight into the constructor, in
    // its parameter order.
    return new WalletViewModel(getPaymentMethodsUseCase, getOpenCartUseCase, cartInteractor, analyticsEventsHelper, observedScheduler, observerScheduler);
  }
}
