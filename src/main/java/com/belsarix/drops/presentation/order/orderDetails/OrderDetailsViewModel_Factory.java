/*
 * Builds OrderDetailsViewModel instances from seven providers. The constructor and create only
 * store the providers, so no dependency is resolved until get() runs. get() then asks every
 * provider for a value and passes the results, in a fixed order, to newInstance, which calls the
 * view model's constructor. Tests or other callers with ready-made dependencies can call
 * newInstance directly and skip the providers.
 */
package com.belsarix.drops.presentation.order.orderDetails;

import android.app.Application;

import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.OrdersUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  /**
   * The observer and observed providers share the type Scheduler, so only position tells them
   * apart. Swapping them here, in get() or in newInstance would still compile but would hand each
   * scheduler to the other's parameter.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  private final Provider<Application> contextProvider;

  public OrderDetailsViewModel_Factory(Provider<AddressUseCase> addressUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider, Provider<Scheduler> observerProvider,
      Provider<Scheduler> observedProvider, Provider<Application> contextProvider) {
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Every provider is queried on each call. Whether two view models share a dependency therefore
    // depends only on how that provider is scoped, not on this factory.
    return newInstance(addressUseCaseProvider.get(), ordersUseCaseProvider.get(), analyticsEventsHelperProvider.get(), cartMemoryCacheProvider.get(), observerProvider.get(), observedProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut to the constructor that keeps the providers unresolved. This lets the factory
   * be built before any dependency exists.
   */
  public static OrderDetailsViewModel_Factory create(Provider<AddressUseCase> addressUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider, Provider<Scheduler> observerProvider,
      Provider<Scheduler> observedProvider, Provider<Application> contextProvider) {
    return new OrderDetailsViewModel_Factory(addressUseCaseProvider, ordersUseCaseProvider, analyticsEventsHelperProvider, cartMemoryCacheProvider, observerProvider, observedProvider, contextProvider);
  }

  /**
   * The argument order here must match the OrderDetailsViewModel constructor exactly, with the
   * observer scheduler before the observed one.
   */
  public static OrderDetailsViewModel newInstance(AddressUseCase addressUseCase,
      OrdersUseCase ordersUseCase, AnalyticsEventsHelper analyticsEventsHelper,
      CartMemoryCache cartMemoryCache, Scheduler observerScheduler, Scheduler observedScheduler,
      Application context) {
    return new OrderDetailsViewModel(addressUseCase, ordersUseCase, analyticsEventsHelper, cartMemoryCache, observerScheduler, observedScheduler, context);
  }
}
