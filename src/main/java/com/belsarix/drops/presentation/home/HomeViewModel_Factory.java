/*
 * Supplies HomeViewModel instances for Dagger from thirteen providers stored at construction. Each
 * get call reads every provider once, in the order the constructor parameters are listed, and
 * passes the results by position to newInstance, which invokes the HomeViewModel constructor.
 * Nothing is cached here, so each get builds a new ViewModel. Whether its dependencies are shared
 * depends on what each provider returns. create only wraps the constructor, and newInstance lets a
 * caller skip the providers when it already holds the values.
 */
package com.belsarix.drops.presentation.home;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.SectionsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each field keeps a provider rather than a value, so get can fetch current values on every call
  // instead of reusing ones captured at construction.
  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<SectionsUseCase> _sectionsUseCaseProvider;

  private final Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider;

  private final Provider<EditAccountInterActor> editAccountInterActorProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // _observerProvider and _observedProvider both yield a Scheduler, so swapping them anywhere
  // below still compiles but hands the ViewModel each scheduler in the other's role. The order
  // used throughout is observer first, then observed.
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  // Typed as Application though named context, so the ViewModel receives the application-level
  // context and cannot be given an Activity here.
  private final Provider<Application> contextProvider;

  public HomeViewModel_Factory(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SectionsUseCase> _sectionsUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this._sectionsUseCaseProvider = _sectionsUseCaseProvider;
    this.updateAgeConsentUseCaseProvider = updateAgeConsentUseCaseProvider;
    this.editAccountInterActorProvider = editAccountInterActorProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so cartInteractorProvider is queried first and
    // contextProvider last. An exception from any provider aborts the call before the constructor
    // runs.
    return newInstance(cartInteractorProvider.get(), addressUseCaseProvider.get(), _sectionsUseCaseProvider.get(), updateAgeConsentUseCaseProvider.get(), editAccountInterActorProvider.get(), prefHelperProvider.get(), userFromMemoryProvider.get(), cartMemoryCacheProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
  }

  // Takes the same thirteen providers in the same order as the constructor. Adding a dependency
  // means changing the fields, the constructor, create, get and newInstance together.
  public static HomeViewModel_Factory create(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SectionsUseCase> _sectionsUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    return new HomeViewModel_Factory(cartInteractorProvider, addressUseCaseProvider, _sectionsUseCaseProvider, updateAgeConsentUseCaseProvider, editAccountInterActorProvider, prefHelperProvider, userFromMemoryProvider, cartMemoryCacheProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, contextProvider);
  }

  // The parameter list mirrors the HomeViewModel constructor position for position. For example,
  // the eleventh and twelfth arguments, both Scheduler, pass straight through as the constructor's
  // eleventh and twelfth.
  public static HomeViewModel newInstance(CartInteractor cartInteractor,
      AddressUseCase _addressUseCase, SectionsUseCase _sectionsUseCase,
      UpdateAgeConsentUseCase _updageAgeConsentUseCase,
      EditAccountInterActor _userAccountInterActor, SharedPrefHelper prefHelper,
      GetUserFromMemory userFromMemory, CartMemoryCache cartMemoryCache,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler _observer, Scheduler _observed, Application context) {
    return new HomeViewModel(cartInteractor, _addressUseCase, _sectionsUseCase, _updageAgeConsentUseCase, _userAccountInterActor, prefHelper, userFromMemory, cartMemoryCache, userMemoryCacheClient, analyticsEventsHelper, _observer, _observed, context);
  }
}
