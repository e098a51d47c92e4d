/*
 * Builds CartConflictViewModel instances for dependency injection from ten providers, one per
 * constructor parameter. The constructor and create only store the providers. get asks each
 * provider for a value and passes the results to newInstance, which alone calls the view model
 * constructor. Values are matched purely by position, so the field list, every parameter list and
 * the argument order in get must all follow the constructor's parameter order. A new dependency
 * has to be added at the same position in each of them.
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

public final class CartConflictViewModel_Factory implements Factory<CartConflictViewModel> {
  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * observerProvider and observedProvider have the same type, so exchanging them anywhere in this
   * class still compiles but swaps which scheduler fills which constructor parameter.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  /**
   * Typed as Application, so the view model receives the application object rather than an
   * activity or fragment context.
   */
  private final Provider<Application> contextProvider;

  public CartConflictViewModel_Factory(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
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
  public CartConflictViewModel get() {
    // Each call resolves all ten providers in turn and always constructs a new view model. Whether
    // the dependencies themselves are shared between view models depends on how each provider is
    // bound.
    return newInstance(cartInteractorProvider.get(), addressUseCaseProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userMemoryCacheClientProvider.get(), userFromMemoryProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point used by the component. It resolves nothing itself, so the providers are
   * first queried when get runs.
   */
  public static CartConflictViewModel_Factory create(
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<Application> contextProvider) {
    return new CartConflictViewModel_Factory(cartInteractorProvider, addressUseCaseProvider, prefHelperProvider, cartMemoryCacheProvider, userMemoryCacheClientProvider, userFromMemoryProvider, analyticsEventsHelperProvider, observerProvider, observedProvider, contextProvider);
  }

  /**
   * Takes already-resolved values, so it can build the view model without any providers. Its
   * argument order mirrors the constructor.
   */
  public static CartConflictViewModel newInstance(CartInteractor cartInteractor,
      AddressUseCase addressUseCase, SharedPrefHelper prefHelper, CartMemoryCache cartMemoryCache,
      UserMemoryCacheClient userMemoryCacheClient, GetUserFromMemory userFromMemory,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed,
      Application context) {
    return new CartConflictViewModel(cartInteractor, addressUseCase, prefHelper, cartMemoryCache, userMemoryCacheClient, userFromMemory, analyticsEventsHelper, observer, observed, context);
  }
}
