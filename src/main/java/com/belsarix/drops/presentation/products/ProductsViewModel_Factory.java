/*
 * Builds ProductsViewModel instances for Dagger from fifteen providers. They cover products,
 * categories, account editing, the cart, addresses, preferences, the in-memory cart and user
 * caches, banners, age consent, analytics, two schedulers and the Application. The constructor
 * only stores the providers. Each get() call resolves all fifteen and passes them to newInstance,
 * which forwards them unchanged to the view model constructor. create is the static entry point
 * that builds the factory from providers, and newInstance serves callers that already hold the
 * values.
 */
package com.belsarix.drops.presentation.products;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.banners.BannersUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.CategoriesUseCase;
import com.belsarix.drops.domain.usecases.ProductsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved when the factory is
   * built; resolution waits until get() runs.
   */
  private final Provider<ProductsUseCase> _productsUseCaseProvider;

  private final Provider<CategoriesUseCase> _categoriesUseCaseProvider;

  private final Provider<EditAccountInterActor> editAccountInterActorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  /**
   * The cart memory cache is injected alongside the cart interactor, so the view model receives
   * both the interactor and the cache itself.
   */
  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  /**
   * userFromMemoryProvider and userMemoryCacheClientProvider are different types that both deal
   * with user data held in memory. They fill separate argument slots, the eighth and the eleventh.
   */
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<BannersUseCase> bannersUseCaseProvider;

  private final Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * Both Scheduler providers have the same type, so only position tells them apart: the first
   * becomes the observer argument and the second the observed argument. A swap would still
   * compile.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<Application> contextProvider;

  /**
   * The parameter order must match create and newInstance. Because most neighbouring parameters
   * have distinct types, most ordering mistakes fail to compile, but the two Scheduler parameters
   * can be swapped without any error.
   */
  public ProductsViewModel_Factory(Provider<ProductsUseCase> _productsUseCaseProvider,
      Provider<CategoriesUseCase> _categoriesUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<BannersUseCase> bannersUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    this._productsUseCaseProvider = _productsUseCaseProvider;
    this._categoriesUseCaseProvider = _categoriesUseCaseProvider;
    this.editAccountInterActorProvider = editAccountInterActorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.bannersUseCaseProvider = bannersUseCaseProvider;
    this.updateAgeConsentUseCaseProvider = updateAgeConsentUseCaseProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Providers are resolved left to right in declaration order. If one of them throws, the
    // earlier providers have already been called and no view model is built. Every call yields a
    // fresh ProductsViewModel, and whether its dependencies are shared follows the providers' own
    // scopes.
    return newInstance(_productsUseCaseProvider.get(), _categoriesUseCaseProvider.get(), editAccountInterActorProvider.get(), cartInteractorProvider.get(), addressUseCaseProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userFromMemoryProvider.get(), bannersUseCaseProvider.get(), updateAgeConsentUseCaseProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductsUseCase> _productsUseCaseProvider,
      Provider<CategoriesUseCase> _categoriesUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<BannersUseCase> bannersUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    // Stores the providers without calling any of them, so building the factory resolves nothing
    // until get() runs.
    return new ProductsViewModel_Factory(_productsUseCaseProvider, _categoriesUseCaseProvider, editAccountInterActorProvider, cartInteractorProvider, addressUseCaseProvider, prefHelperProvider, cartMemoryCacheProvider, userFromMemoryProvider, bannersUseCaseProvider, updateAgeConsentUseCaseProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, contextProvider);
  }

  public static ProductsViewModel newInstance(ProductsUseCase productsUseCase,
      CategoriesUseCase categoriesUseCase, EditAccountInterActor editAccountInterActor,
      CartInteractor cartInteractor, AddressUseCase addressUseCase, SharedPrefHelper prefHelper,
      CartMemoryCache cartMemoryCache, GetUserFromMemory userFromMemory,
      BannersUseCase bannersUseCase, UpdateAgeConsentUseCase updateAgeConsentUseCase,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler observer, Scheduler observed, Application context) {
    // Passes its fifteen arguments straight through in the same order and adds nothing of its own,
    // so a caller that bypasses get() must supply every dependency itself.
    return new ProductsViewModel(productsUseCase, categoriesUseCase, editAccountInterActor, cartInteractor, addressUseCase, prefHelper, cartMemoryCache, userFromMemory, bannersUseCase, updateAgeConsentUseCase, userMemoryCacheClient, analyticsEventsHelper, observer, observed, context);
  }
}
