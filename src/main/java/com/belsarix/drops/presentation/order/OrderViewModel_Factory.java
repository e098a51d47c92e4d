/*
 * Creates OrderViewModel instances. create stores twelve providers. Each get() asks every provider
 * for a value and passes the results, in constructor order, to newInstance, which calls the
 * OrderViewModel constructor. No instance is cached, so every get() yields a fresh view model,
 * while sharing of its dependencies depends on each provider's scoping.
 */
package com.belsarix.drops.presentation.order;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.domain.usecases.OrdersUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrdersUseCase> _ordersUseCaseProvider;

  private final Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  /**
   * This is distinct from userMemoryCacheClientProvider below. The view model receives a
   * GetUserFromMemory and a UserMemoryCacheClient as separate arguments.
   */
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * Here the SharedPrefHelper provider comes before the two Scheduler providers, whereas
   * LoginViewModel_Factory puts it after them. Each factory follows its own view model's
   * constructor.
   */
  private final Provider<SharedPrefHelper> prefHelperProvider;

  /**
   * _observerProvider and _observedProvider are both Scheduler providers, told apart only by
   * position. Swapping them anywhere would still compile, but the view model would receive its
   * schedulers in reverse.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  /**
   * This is typed as Application, and that Application is what the view model receives as context.
   */
  private final Provider<Application> contextProvider;

  /**
   * Only stores providers, so building the factory resolves no dependency.
   */
  public OrderViewModel_Factory(Provider<OrdersUseCase> _ordersUseCaseProvider,
      Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Scheduler> _observerProvider,
      Provider<Scheduler> _observedProvider, Provider<Application> contextProvider) {
    this._ordersUseCaseProvider = _ordersUseCaseProvider;
    this.loginGuestUserUseCaseProvider = loginGuestUserUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderViewModel get() {
    // Values are fetched left to right in the OrderViewModel constructor's order. If any provider
    // throws, no view model is returned.
    return newInstance(_ordersUseCaseProvider.get(), loginGuestUserUseCaseProvider.get(), cartInteractorProvider.get(), addressUseCaseProvider.get(), cartMemoryCacheProvider.get(), userFromMemoryProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), prefHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory holding the twelve providers unchanged and in constructor order.
   */
  public static OrderViewModel_Factory create(
      Provider<OrdersUseCase> _ordersUseCaseProvider,
      Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Scheduler> _observerProvider,
      Provider<Scheduler> _observedProvider, Provider<Application> contextProvider) {
    return new OrderViewModel_Factory(_ordersUseCaseProvider, loginGuestUserUseCaseProvider, cartInteractorProvider, addressUseCaseProvider, cartMemoryCacheProvider, userFromMemoryProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, prefHelperProvider, _observerProvider, _observedProvider, contextProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without going through any provider.
   * The parameter order matches OrderViewModel's constructor: prefHelper comes before the two
   * Scheduler arguments, and the Application is last.
   */
  public static OrderViewModel newInstance(OrdersUseCase _ordersUseCase,
      LoginGuestUserUseCase loginGuestUserUseCase, CartInteractor cartInteractor,
      AddressUseCase addressUseCase, CartMemoryCache cartMemoryCache,
      GetUserFromMemory userFromMemory, UserMemoryCacheClient userMemoryCacheClient,
      AnalyticsEventsHelper analyticsEventsHelper, SharedPrefHelper prefHelper,
      Scheduler _observer, Scheduler _observed, Application context) {
    return new OrderViewModel(_ordersUseCase, loginGuestUserUseCase, cartInteractor, addressUseCase, cartMemoryCache, userFromMemory, userMemoryCacheClient, analyticsEventsHelper, prefHelper, _observer, _observed, context);
  }
}
