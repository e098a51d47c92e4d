/*
 * Supplies MainViewModel instances for Dagger from twelve providers held since construction. On
 * every get, each provider is read once and the values go by position to newInstance, which calls
 * the MainViewModel constructor, so each call produces a fresh ViewModel. create is a static
 * shorthand for the constructor. newInstance serves callers that already have the dependencies and
 * need no providers. The parameter order differs from HomeViewModel_Factory, so each list here
 * follows MainViewModel's own constructor.
 */
package com.belsarix.drops.presentation.home;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<LoginGuestUserUseCase> _loginGuestUserUseCaseProvider;

  private final Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // Shares the Scheduler type with _observedProvider, so only position tells them apart. Observer
  // stays eighth and observed ninth in every list in this class.
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  // Comes after the two schedulers here, unlike in HomeViewModel_Factory, where it sits before
  // them. Copying argument order from that class would misplace it.
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  // An Application rather than a general Context, so an Activity cannot be passed in through this
  // provider.
  private final Provider<Application> contextProvider;

  public MainViewModel_Factory(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<LoginGuestUserUseCase> _loginGuestUserUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Application> contextProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this._loginGuestUserUseCaseProvider = _loginGuestUserUseCaseProvider;
    this.updateAgeConsentUseCaseProvider = updateAgeConsentUseCaseProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried left to right in argument order, cartInteractorProvider first and
    // contextProvider last. If any provider throws, no MainViewModel is created.
    return newInstance(cartInteractorProvider.get(), addressUseCaseProvider.get(), _loginGuestUserUseCaseProvider.get(), updateAgeConsentUseCaseProvider.get(), userMemoryCacheClientProvider.get(), cartMemoryCacheProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), userFromMemoryProvider.get(), prefHelperProvider.get(), contextProvider.get());
  }

  // Mirrors the constructor's twelve parameters in the same order, so a new dependency must be
  // added here, in the constructor, in get and in newInstance alike.
  public static MainViewModel_Factory create(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<LoginGuestUserUseCase> _loginGuestUserUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Application> contextProvider) {
    return new MainViewModel_Factory(cartInteractorProvider, addressUseCaseProvider, _loginGuestUserUseCaseProvider, updateAgeConsentUseCaseProvider, userMemoryCacheClientProvider, cartMemoryCacheProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, userFromMemoryProvider, prefHelperProvider, contextProvider);
  }

  // Forwards its twelve arguments unchanged and in the same positions to the MainViewModel
  // constructor. For example, the tenth argument, userFromMemory, becomes the constructor's tenth.
  public static MainViewModel newInstance(CartInteractor cartInteractor,
      AddressUseCase _addressUseCase, LoginGuestUserUseCase _loginGuestUserUseCase,
      UpdateAgeConsentUseCase _updageAgeConsentUseCase,
      UserMemoryCacheClient userMemoryCacheClient, CartMemoryCache cartMemoryCache,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler _observer, Scheduler _observed,
      GetUserFromMemory userFromMemory, SharedPrefHelper prefHelper, Application context) {
    return new MainViewModel(cartInteractor, _addressUseCase, _loginGuestUserUseCase, _updageAgeConsentUseCase, userMemoryCacheClient, cartMemoryCache, analyticsEventsHelper, _observer, _observed, userFromMemory, prefHelper, context);
  }
}
