/*
 * Builds WishListDetailsViewModel instances for Dagger from fourteen injected dependencies. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() pulls one value from every provider in a fixed order and hands them to newInstance(),
 * which calls the view model's constructor. Because get() asks each provider again on every call,
 * whether two view models share a dependency depends on how that binding is scoped elsewhere, not
 * on this class. newInstance() can also be called directly with ready-made objects, skipping the
 * providers.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.cart.useCases.GetUserCartUseCase;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.ProductsUseCase;
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor;
import com.belsarix.drops.domain.wishListDetails.useCases.WishListDetailsInterActor;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class, so type mismatches in the
 * provider wiring will not be reported here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListDetailsViewModel_Factory implements Factory<WishListDetailsViewModel> {
  // Each field holds a provider rather than an object, so resolution is put off until get() and
  // repeated on every call.
  private final Provider<WishListDetailsInterActor> wishListDetailsInterActorProvider;

  private final Provider<WishListInteractor> wishListInteractorProvider;

  private final Provider<GetUserCartUseCase> getUserCartUseCaseProvider;

  private final Provider<ProductsUseCase> productsUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // Both scheduler providers have the same type, Provider<Scheduler>, so the compiler cannot catch
  // them being swapped. They are told apart only by their position in the parameter lists of the
  // constructor, create() and newInstance().
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  // Supplies the Application, which is passed to the view model as its context argument.
  private final Provider<Application> contextProvider;

  // Keeps the providers without calling them, so building the factory never asks any dependency
  // for a value. A failing binding therefore shows up only on the first get().
  public WishListDetailsViewModel_Factory(
      Provider<WishListDetailsInterActor> wishListDetailsInterActorProvider,
      Provider<WishListInteractor> wishListInteractorProvider,
      Provider<GetUserCartUseCase> getUserCartUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    this.wishListDetailsInterActorProvider = wishListDetailsInterActorProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.getUserCartUseCaseProvider = getUserCartUseCaseProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
    this.contextProvider = contextProvider;
  }

  // Resolves all fourteen providers left to right in declaration order, then builds the view
  // model. If any provider throws, no view model is created and the providers after it are not
  // asked.
  @Override
  public WishListDetailsViewModel get() {
    return newInstance(wishListDetailsInterActorProvider.get(), wishListInteractorProvider.get(), getUserCartUseCaseProvider.get(), productsUseCaseProvider.get(), cartInteractorProvider.get(), addressUseCaseProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userFromMemoryProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), observedProvider.get(), observerProvider.get(), contextProvider.get());
  }

  // Returns a new factory on each call. There is no shared instance, because each factory carries
  // its own set of providers.
  public static WishListDetailsViewModel_Factory create(
      Provider<WishListDetailsInterActor> wishListDetailsInterActorProvider,
      Provider<WishListInteractor> wishListInteractorProvider,
      Provider<GetUserCartUseCase> getUserCartUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    return new WishListDetailsViewModel_Factory(wishListDetailsInterActorProvider, wishListInteractorProvider, getUserCartUseCaseProvider, productsUseCaseProvider, cartInteractorProvider, addressUseCaseProvider, prefHelperProvider, cartMemoryCacheProvider, userFromMemoryProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, observedProvider, observerProvider, contextProvider);
  }

  // Passes its arguments straight to the view model constructor in the same order. Any change to
  // that constructor's parameter list must be mirrored here, in get() and in the two Scheduler
  // slots.
  public static WishListDetailsViewModel newInstance(
      WishListDetailsInterActor wishListDetailsInterActor,
      WishListInteractor wishListInteractor, GetUserCartUseCase getUserCartUseCase,
      ProductsUseCase productsUseCase, CartInteractor cartInteractor,
      AddressUseCase addressUseCase, SharedPrefHelper prefHelper,
      CartMemoryCache cartMemoryCache, GetUserFromMemory userFromMemory,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler observed, Scheduler observer, Application context) {
    return new WishListDetailsViewModel(wishListDetailsInterActor, wishListInteractor, getUserCartUseCase, productsUseCase, cartInteractor, addressUseCase, prefHelper, cartMemoryCache, userFromMemory, userMemoryCacheClient, analyticsEventsHelper, observed, observer, context);
  }
}
