/*
 * Builds CartViewModel instances for dependency injection from eleven providers, one per
 * constructor parameter. The constructor and create only store the providers. get asks each
 * provider for a value and passes the results to newInstance, which is the only place that calls
 * the view model constructor. Values are matched purely by position, so the fields, the parameter
 * lists and the argument order in get must all track the constructor's parameter order.
 */
package com.belsarix.drops.presentation.cart;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * This provider and addressUseCaseProvider share the type AddressUseCase. Only position decides
   * which one reaches the first and which the third constructor parameter, and exchanging them
   * still compiles.
   */
  private final Provider<AddressUseCase> firstAddressUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * The two Scheduler providers are likewise told apart only by their position in each list.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  /**
   * Typed as Application, so the view model receives the application object rather than an
   * activity or fragment context.
   */
  private final Provider<Application> contextProvider;

  public CartViewModel_Factory(Provider<AddressUseCase> firstAddressUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    this.firstAddressUseCaseProvider = firstAddressUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartViewModel get() {
    // Resolves all eleven providers in turn and always constructs a new view model. Whether the
    // two AddressUseCase values are the same object depends on how that type is bound.
    return newInstance(firstAddressUseCaseProvider.get(), cartInteractorProvider.get(), addressUseCaseProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userMemoryCacheClientProvider.get(), userFromMemoryProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point used by the component. It resolves nothing, so the providers are first
   * queried when get runs.
   */
  public static CartViewModel_Factory create(
      Provider<AddressUseCase> firstAddressUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    return new CartViewModel_Factory(firstAddressUseCaseProvider, cartInteractorProvider, addressUseCaseProvider, prefHelperProvider, cartMemoryCacheProvider, userMemoryCacheClientProvider, userFromMemoryProvider, analyticsEventsHelperProvider, observerProvider, observedProvider, contextProvider);
  }

  /**
   * Takes already-resolved values, so it can build the view model without providers. Its argument
   * order mirrors the constructor's.
   */
  public static CartViewModel newInstance(AddressUseCase firstAddressUseCase,
      CartInteractor cartInteractor, AddressUseCase addressUseCase, SharedPrefHelper prefHelper,
      CartMemoryCache cartMemoryCache, UserMemoryCacheClient userMemoryCacheClient,
      GetUserFromMemory userFromMemory, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler observer, Scheduler observed, Application context) {
    return new CartViewModel(firstAddressUseCase, cartInteractor, addressUseCase, prefHelper, cartMemoryCache, userMemoryCacheClient, userFromMemory, analyticsEventsHelper, observer, observed, context);
  }
}
