/*
 * Builds SearchViewModel instances for Dagger from thirteen providers captured at construction.
 * The constructor and create only store them, and no dependency is resolved until get() is called.
 * Each get() reads one value from every provider and hands them, in a fixed order, to newInstance,
 * which forwards them to the view model's constructor. The suggested-search use case sits seventh,
 * and two Scheduler parameters are told apart only by position.
 */
package com.belsarix.drops.presentation.products.search;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.search.SuggestedSearchUsecase;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<EditAccountInterActor> editAccountInterActorProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  // Seventh in every argument list, between the user-from-memory getter and the age-consent use
  // case; moving it changes which constructor slot it fills.
  private final Provider<SuggestedSearchUsecase> suggestedSearchUseCaseProvider;

  private final Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // This provider and _observedProvider share the Scheduler type, so the compiler cannot catch
  // them being swapped; only their position, eleventh and twelfth, separates them.
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<Application> contextProvider;

  public SearchViewModel_Factory(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<SuggestedSearchUsecase> suggestedSearchUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    // Providers are kept without null checks, so a null provider surfaces only as a
    // NullPointerException inside get().
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.editAccountInterActorProvider = editAccountInterActorProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.suggestedSearchUseCaseProvider = suggestedSearchUseCaseProvider;
    this.updateAgeConsentUseCaseProvider = updateAgeConsentUseCaseProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call fetches all thirteen values again and constructs a new SearchViewModel; whether
    // dependencies are shared between view models depends on each provider's scope. The order must
    // match newInstance exactly, so that _observerProvider feeds _observer and _observedProvider
    // feeds _observed.
    return newInstance(cartInteractorProvider.get(), addressUseCaseProvider.get(), editAccountInterActorProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userFromMemoryProvider.get(), suggestedSearchUseCaseProvider.get(), updateAgeConsentUseCaseProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<SuggestedSearchUsecase> suggestedSearchUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    // Static equivalent of the public constructor; it takes the same thirteen providers in the
    // same order and does no work beyond storing them.
    return new SearchViewModel_Factory(cartInteractorProvider, addressUseCaseProvider, editAccountInterActorProvider, prefHelperProvider, cartMemoryCacheProvider, userFromMemoryProvider, suggestedSearchUseCaseProvider, updateAgeConsentUseCaseProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, contextProvider);
  }

  public static SearchViewModel newInstance(CartInteractor cartInteractor,
      AddressUseCase addressUseCase, EditAccountInterActor editAccountInterActor,
      SharedPrefHelper prefHelper, CartMemoryCache cartMemoryCache, GetUserFromMemory userFromMemory,
      SuggestedSearchUsecase suggestedSearchUseCase, UpdateAgeConsentUseCase updateAgeConsentUseCase,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler _observer, Scheduler _observed, Application context) {
    // Can be called directly with ready values; each argument reaches the SearchViewModel
    // constructor unchanged, and none is checked for null here.
    return new SearchViewModel(cartInteractor, addressUseCase, editAccountInterActor, prefHelper, cartMemoryCache, userFromMemory, suggestedSearchUseCase, updateAgeConsentUseCase, userMemoryCacheClient, analyticsEventsHelper, _observer, _observed, context);
  }
}
