/*
 * Creates GiftCardViewModel instances for Dagger from nine providers fixed at construction. Each
 * get() call pulls one value from every provider and hands them to newInstance, which runs the
 * GiftCardViewModel constructor, so no view model is cached or shared between calls. create()
 * wraps the providers for the dependency graph, while newInstance serves callers that already hold
 * the dependencies.
 */
package com.belsarix.drops.presentation.wallet.giftCards;

import android.app.Application;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * observedProvider and observerProvider have the same Scheduler type, so their order in the
   * constructor, create() and get() is all that separates them. A swap compiles without error but
   * passes each scheduler in the other's place.
   */
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  /**
   * The Application instance arrives last and is passed to the view model as its context
   * parameter.
   */
  private final Provider<Application> contextProvider;

  public GiftCardViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    // The constructor only stores the providers. None are queried until get(), so building the
    // factory never creates any dependency.
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.getOpenCartUseCaseProvider = getOpenCartUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // Arguments are evaluated left to right, so the nine providers are queried once each in field
    // order per call. Their values fill newInstance's parameters in that same order.
    return newInstance(getPaymentMethodsUseCaseProvider.get(), addressUseCaseProvider.get(), getOpenCartUseCaseProvider.get(), cartInteractorProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), observedProvider.get(), observerProvider.get(), contextProvider.get());
  }

  public static GiftCardViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    // This is equivalent to calling the constructor; the providers are stored, not invoked.
    return new GiftCardViewModel_Factory(getPaymentMethodsUseCaseProvider, addressUseCaseProvider, getOpenCartUseCaseProvider, cartInteractorProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, observedProvider, observerProvider, contextProvider);
  }

  public static GiftCardViewModel newInstance(
      GetPaymentMethodsUseCase getPaymentMethodsUseCase, AddressUseCase addressUseCase,
      GetOpenCartUseCase getOpenCartUseCase, CartInteractor cartInteractor,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler observedScheduler, Scheduler observerScheduler, Application context) {
    // Passes the arguments through unchecked, in the order the GiftCardViewModel constructor takes
    // them.
    return new GiftCardViewModel(getPaymentMethodsUseCase, addressUseCase, getOpenCartUseCase, cartInteractor, userMemoryCacheClient, analyticsEventsHelper, observedScheduler, observerScheduler, context);
  }
}
