/*
 * Builds AboutDropsViewModel objects for Dagger from an about-content use case and two Scheduler
 * providers. The providers are stored at construction. Each get call draws one value from each
 * provider and forwards them to newInstance, which calls the view model constructor in the same
 * order.
 */
package com.belsarix.drops.presentation.settings.about;

import com.belsarix.drops.domain.about.GetAboutContentUsecase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AboutDropsViewModel_Factory implements Factory<AboutDropsViewModel> {
  private final Provider<GetAboutContentUsecase> getContentAboutContentUsecaseProvider;

  /**
   * This provider and observedProvider share the Scheduler type, so nothing but position keeps
   * them apart. If the order is changed in the constructor, get, create or newInstance, the code
   * still compiles but the schedulers silently change roles.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  public AboutDropsViewModel_Factory(
      Provider<GetAboutContentUsecase> getContentAboutContentUsecaseProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    this.getContentAboutContentUsecaseProvider = getContentAboutContentUsecaseProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
  }

  @Override
  public AboutDropsViewModel get() {
    return newInstance(getContentAboutContentUsecaseProvider.get(), observerProvider.get(), observedProvider.get());
  }

  public static AboutDropsViewModel_Factory create(
      Provider<GetAboutContentUsecase> getContentAboutContentUsecaseProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    return new AboutDropsViewModel_Factory(getContentAboutContentUsecaseProvider, observerProvider, observedProvider);
  }

  public static AboutDropsViewModel newInstance(GetAboutContentUsecase usecase,
      Scheduler observerScheduler, Scheduler observedScheduler) {
    return new AboutDropsViewModel(usecase, observerScheduler, observedScheduler);
  }
}
