/*
 * Builds BrandsViewModel instances for dependency injection by keeping one provider per
 * constructor parameter and asking each for a value on every get call. The constructor and create
 * only store the providers. get resolves them and hands the results to newInstance, which is the
 * only place that calls the view model constructor. A change to that constructor's parameters must
 * therefore be mirrored in all three places.
 */
package com.belsarix.drops.presentation.brands;

import com.belsarix.drops.domain.usecases.CategoriesUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * observerProvider and observedProvider share the type Scheduler, so only their position tells
   * them apart, and swapping them still compiles.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  public BrandsViewModel_Factory(Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
  }

  @Override
  public BrandsViewModel get() {
    // Arguments are resolved in constructor order on each call, and newInstance always constructs
    // a new view model.
    return newInstance(categoriesUseCaseProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get());
  }

  public static BrandsViewModel_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    return new BrandsViewModel_Factory(categoriesUseCaseProvider, analyticsEventsHelperProvider, observerProvider, observedProvider);
  }

  public static BrandsViewModel newInstance(CategoriesUseCase categoriesUseCase,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed) {
    return new BrandsViewModel(categoriesUseCase, analyticsEventsHelper, observer, observed);
  }
}
