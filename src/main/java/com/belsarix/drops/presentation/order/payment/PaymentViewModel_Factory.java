/*
 * Builds PaymentViewModel instances from nine providers. The constructor and create only store the
 * providers, so nothing is resolved before get() runs. get() then asks each provider for a value
 * on every call and passes the results in a fixed order to newInstance, which calls the view
 * model's constructor. Tests or other callers that already hold the dependencies can call
 * newInstance directly. The shape matches the order-details factory, with payment-method,
 * open-cart and cart-interactor use cases added.
 */
package com.belsarix.drops.presentation.order.payment;

import android.app.Application;

import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.OrdersUseCase;
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider;

  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * Unlike OrderDetailsViewModel_Factory, the observed scheduler comes before the observer
   * scheduler here. Both have the type Scheduler, so a swap anywhere along the chain would compile
   * without error.
   */
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  private final Provider<Application> contextProvider;

  public PaymentViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.getOpenCartUseCaseProvider = getOpenCartUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Resolves all nine providers on each call. Whether two PaymentViewModel instances share a use
    // case therefore depends on that provider's scope, not on this factory.
    return newInstance(getPaymentMethodsUseCaseProvider.get(), addressUseCaseProvider.get(), getOpenCartUseCaseProvider.get(), ordersUseCaseProvider.get(), cartInteractorProvider.get(), analyticsEventsHelperProvider.get(), observedProvider.get(), observerProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut to the constructor. Its parameter order matches the constructor, including
   * observed before observer.
   */
  public static PaymentViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    return new PaymentViewModel_Factory(getPaymentMethodsUseCaseProvider, addressUseCaseProvider, getOpenCartUseCaseProvider, ordersUseCaseProvider, cartInteractorProvider, analyticsEventsHelperProvider, observedProvider, observerProvider, contextProvider);
  }

  /**
   * The argument order must match the PaymentViewModel constructor exactly. The only check is on
   * types, and the two Scheduler parameters cannot be told apart by type.
   */
  public static PaymentViewModel newInstance(GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      AddressUseCase addressUseCase, GetOpenCartUseCase getOpenCartUseCase,
      OrdersUseCase ordersUseCase, CartInteractor cartInteractor,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observedScheduler,
      Scheduler observerScheduler, Application context) {
    return new PaymentViewModel(getPaymentMethodsUseCase, addressUseCase, getOpenCartUseCase, ordersUseCase, cartInteractor, analyticsEventsHelper, observedScheduler, observerScheduler, context);
  }
}
