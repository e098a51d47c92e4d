/*
 * Builds NewWishListViewModel instances for Dagger from nine providers, one per constructor
 * argument. create() wraps the providers in a new factory, and get() resolves every provider in
 * constructor order on each call. newInstance() then performs the construction from the ready
 * values. The factory holds only its final provider fields and keeps no other state between calls.
 */
package com.belsarix.drops.presentation.wishList.newWishList;

import android.app.Application;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.usecases.ProductsUseCase;
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor;
import com.belsarix.drops.domain.wishListDetails.useCases.WishListDetailsInterActor;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewWishListViewModel_Factory implements Factory<NewWishListViewModel> {
  private final Provider<WishListInteractor> wishListInteractorProvider;

  // Yields the validator passed into the view model; each get() on this factory asks this provider
  // again.
  private final Provider<NewWishListValidator> newWishListValidatorProvider;

  private final Provider<ProductsUseCase> productsUseCaseProvider;

  private final Provider<WishListDetailsInterActor> wishListDetailsInterActorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // The two Scheduler providers share one type, so only their position separates them; exchanging
  // _observedProvider and _observerProvider in the constructor, create() or get() compiles cleanly
  // but reverses the schedulers inside the view model.
  private final Provider<Scheduler> _observedProvider;

  private final Provider<Scheduler> _observerProvider;

  // Typed as Application, so the view model is given the process-wide application context rather
  // than some other Context.
  private final Provider<Application> contextProvider;

  public NewWishListViewModel_Factory(Provider<WishListInteractor> wishListInteractorProvider,
      Provider<NewWishListValidator> newWishListValidatorProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<WishListDetailsInterActor> wishListDetailsInterActorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observedProvider, Provider<Scheduler> _observerProvider,
      Provider<Application> contextProvider) {
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.newWishListValidatorProvider = newWishListValidatorProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.wishListDetailsInterActorProvider = wishListDetailsInterActorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observedProvider = _observedProvider;
    this._observerProvider = _observerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewWishListViewModel get() {
    // The nine provider calls are evaluated left to right, matching the constructor order; if any
    // provider throws, construction stops and no view model is returned. Every call produces a
    // separate view model instance.
    return newInstance(wishListInteractorProvider.get(), newWishListValidatorProvider.get(), productsUseCaseProvider.get(), wishListDetailsInterActorProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), _observedProvider.get(), _observerProvider.get(), contextProvider.get());
  }

  // Equivalent to the constructor and does no null checks; a null provider surfaces as a
  // NullPointerException on the first get().
  public static NewWishListViewModel_Factory create(
      Provider<WishListInteractor> wishListInteractorProvider,
      Provider<NewWishListValidator> newWishListValidatorProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<WishListDetailsInterActor> wishListDetailsInterActorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observedProvider, Provider<Scheduler> _observerProvider,
      Provider<Application> contextProvider) {
    return new NewWishListViewModel_Factory(wishListInteractorProvider, newWishListValidatorProvider, productsUseCaseProvider, wishListDetailsInterActorProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, _observedProvider, _observerProvider, contextProvider);
  }

  // Constructs the view model from values already resolved; this parameter list mirrors the
  // NewWishListViewModel constructor, so any change there must be carried into this method and
  // into get().
  public static NewWishListViewModel newInstance(WishListInteractor wishListInteractor,
      NewWishListValidator newWishListValidator, ProductsUseCase productsUseCase,
      WishListDetailsInterActor wishListDetailsInterActor,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler _observed, Scheduler _observer, Application context) {
    return new NewWishListViewModel(wishListInteractor, newWishListValidator, productsUseCase, wishListDetailsInterActor, userMemoryCacheClient, analyticsEventsHelper, _observed, _observer, context);
  }
}
