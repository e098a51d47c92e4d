/*
 * Builds CategoriesViewModel objects for Dagger. The constructor, or the static create method,
 * stores five providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the dependencies are already in hand. The argument order in get and newInstance has to
 * match the CategoriesViewModel constructor.
 */
package com.belsarix.drops.presentation.category;

import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.usecases.CategoriesUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * The two Scheduler providers share a type and are told apart only by position: observer is
   * passed before observed, so swapping them swaps the schedulers the view model receives.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  public CategoriesViewModel_Factory(Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.updateAgeConsentUseCaseProvider = updateAgeConsentUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Every call asks all five providers again, so whether the view model gets shared or new
    // dependencies depends on how each binding is scoped.
    return newInstance(categoriesUseCaseProvider.get(), updateAgeConsentUseCaseProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    return new CategoriesViewModel_Factory(categoriesUseCaseProvider, updateAgeConsentUseCaseProvider, analyticsEventsHelperProvider, observerProvider, observedProvider);
  }

  public static CategoriesViewModel newInstance(CategoriesUseCase categoriesUseCase,
      UpdateAgeConsentUseCase updateAgeConsentUseCase,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed) {
    return new CategoriesViewModel(categoriesUseCase, updateAgeConsentUseCase, analyticsEventsHelper, observer, observed);
  }
}
