/*
 * Builds TrackOrderViewModel instances for Dagger. The constructor stores five providers. Each
 * get() call takes one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the view model constructor directly. create builds a factory from a set
 * of providers, while newInstance can be called with values already in hand and skips the
 * providers entirely.
 */
package com.belsarix.drops.presentation.order.trackOrder;

import android.app.Application;

import com.belsarix.drops.domain.usecases.OrdersUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class TrackOrderViewModel_Factory implements Factory<TrackOrderViewModel> {
  private final Provider<OrdersUseCase> _ordersUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * The two Scheduler providers have the same type, so only their position tells them apart: the
   * first fills the observer argument and the second fills the observed argument. Swapping them at
   * a call site still compiles.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<Application> contextProvider;

  public TrackOrderViewModel_Factory(Provider<OrdersUseCase> _ordersUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    this._ordersUseCaseProvider = _ordersUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackOrderViewModel get() {
    // Nothing is cached here. Every call asks each provider again, so each call builds a new view
    // model, and whether its dependencies are shared depends on the providers' own scopes.
    return newInstance(_ordersUseCaseProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
  }

  public static TrackOrderViewModel_Factory create(
      Provider<OrdersUseCase> _ordersUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    return new TrackOrderViewModel_Factory(_ordersUseCaseProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, contextProvider);
  }

  public static TrackOrderViewModel newInstance(OrdersUseCase ordersUseCase,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed,
      Application context) {
    return new TrackOrderViewModel(ordersUseCase, analyticsEventsHelper, observer, observed, context);
  }
}
