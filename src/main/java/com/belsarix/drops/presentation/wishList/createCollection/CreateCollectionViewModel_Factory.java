/*
 * Builds CreateCollectionViewModel instances for Dagger by holding one Provider per constructor
 * argument and resolving them all on each get() call. create() wraps the eight providers in a new
 * factory. get() pulls a value from each provider in the constructor's parameter order and passes
 * them to newInstance(), which does the actual construction. The factory holds only its final
 * provider fields and keeps no other state between calls.
 */
package com.belsarix.drops.presentation.wishList.createCollection;

import android.app.Application;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.usecases.GetSuggestedCollectionsUseCase;
import com.belsarix.drops.domain.wishList.useCases.NewWishListUseCase;
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCollectionViewModel_Factory implements Factory<CreateCollectionViewModel> {
  private final Provider<GetSuggestedCollectionsUseCase> getSuggestedCollectionsUseCaseProvider;

  private final Provider<NewWishListUseCase> newWishListUseCaseProvider;

  private final Provider<WishListInteractor> wishListInteractorProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  // Both scheduler providers have the type Scheduler, so only argument position tells them apart;
  // swapping observed and observer in the constructor, create() or get() still compiles but hands
  // the view model its two schedulers the wrong way round.
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  // Typed as Application rather than a plain Context, so the view model receives the process-wide
  // application context.
  private final Provider<Application> contextProvider;

  public CreateCollectionViewModel_Factory(
      Provider<GetSuggestedCollectionsUseCase> getSuggestedCollectionsUseCaseProvider,
      Provider<NewWishListUseCase> newWishListUseCaseProvider,
      Provider<WishListInteractor> wishListInteractorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    this.getSuggestedCollectionsUseCaseProvider = getSuggestedCollectionsUseCaseProvider;
    this.newWishListUseCaseProvider = newWishListUseCaseProvider;
    this.wishListInteractorProvider = wishListInteractorProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateCollectionViewModel get() {
    // Each call asks every provider again and builds a fresh view model; whether the dependencies
    // themselves are new or reused depends on how each provider is bound. Arguments are evaluated
    // left to right, and if any provider throws, no view model is returned.
    return newInstance(getSuggestedCollectionsUseCaseProvider.get(), newWishListUseCaseProvider.get(), wishListInteractorProvider.get(), analyticsEventsHelperProvider.get(), userMemoryCacheClientProvider.get(), observedProvider.get(), observerProvider.get(), contextProvider.get());
  }

  // Equivalent to the constructor and does no null checks, so a null provider only fails later,
  // with a NullPointerException on the first get().
  public static CreateCollectionViewModel_Factory create(
      Provider<GetSuggestedCollectionsUseCase> getSuggestedCollectionsUseCaseProvider,
      Provider<NewWishListUseCase> newWishListUseCaseProvider,
      Provider<WishListInteractor> wishListInteractorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    return new CreateCollectionViewModel_Factory(getSuggestedCollectionsUseCaseProvider, newWishListUseCaseProvider, wishListInteractorProvider, analyticsEventsHelperProvider, userMemoryCacheClientProvider, observedProvider, observerProvider, contextProvider);
  }

  // Constructs the view model from values already in hand, without any providers; its parameter
  // order must track the CreateCollectionViewModel constructor exactly.
  public static CreateCollectionViewModel newInstance(
      GetSuggestedCollectionsUseCase getSuggestedCollectionsUseCase,
      NewWishListUseCase newWishListUseCase, WishListInteractor wishListInteractor,
      AnalyticsEventsHelper analyticsEventsHelper, UserMemoryCacheClient userMemoryCacheClient,
      Scheduler observed, Scheduler observer, Application context) {
    return new CreateCollectionViewModel(getSuggestedCollectionsUseCase, newWishListUseCase, wishListInteractor, analyticsEventsHelper, userMemoryCacheClient, observed, observer, context);
  }
}
