/*
 * Produces WishListViewModel instances for Dagger from seven providers kept since construction.
 * get() queries each provider once and passes the values to newInstance, which calls the
 * WishListViewModel constructor, so each get() yields a new view model. create() builds the
 * factory from providers, and newInstance takes ready dependencies directly.
 */
package com.belsarix.drops.presentation.wishList;

import android.app.Application;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<WishListInteractor> wishListInteractorProvider;

  private final Provider<NewWishListValidator> newWishListValidatorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * Both Scheduler providers have the same type, so argument position alone keeps them apart.
   * Swapping them anywhere in this class still compiles but gives the view model each other's
   * scheduler.
   */
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  private final Provider<Application> contextProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get() runs, so
   * constructing the factory does not touch any dependency.
   */
  public WishListViewModel_Factory(Provider<WishListInteractor> wishListInteractorProvider,
      Provider<NewWishListValidator> newWishListValidatorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.newWishListValidatorProvider = newWishListValidatorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WishListViewModel get() {
    // Arguments evaluate left to right, so providers are called in field order, once per get().
    // Their values map one to one onto newInstance's parameters.
    return newInstance(wishListInteractorProvider.get(), newWishListValidatorProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), observedProvider.get(), observerProvider.get(), contextProvider.get());
  }

  public static WishListViewModel_Factory create(
      Provider<WishListInteractor> wishListInteractorProvider,
      Provider<NewWishListValidator> newWishListValidatorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    // Static equivalent of the constructor; the providers are stored, not called.
    return new WishListViewModel_Factory(wishListInteractorProvider, newWishListValidatorProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, observedProvider, observerProvider, contextProvider);
  }

  public static WishListViewModel newInstance(WishListInteractor wishListInteractor,
      NewWishListValidator newWishListValidator, UserMemoryCacheClient userMemoryCacheClient,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observedScheduler,
      Scheduler observerScheduler, Application context) {
    // Arguments pass through unchecked in the constructor's order, with the Application handed
    // over as context.
    return new WishListViewModel(wishListInteractor, newWishListValidator, userMemoryCacheClient, analyticsEventsHelper, observedScheduler, observerScheduler, context);
  }
}
