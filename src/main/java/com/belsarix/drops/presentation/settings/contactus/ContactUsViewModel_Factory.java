/*
 * Creates ContactUsViewModel objects by resolving six providers: the in-memory user lookup, the
 * contact-us use case, the form validator, the analytics helper and two Schedulers. Providers are
 * stored at construction. get() fetches each in turn and hands the values to newInstance, which
 * calls the view model constructor in the same order.
 */
package com.belsarix.drops.presentation.settings.contactus;

import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.usecases.ContactUsUserUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<ContactUsUserUseCase> contactUsUseCaseProvider;

  private final Provider<ContactUsFormValidator> validatorProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * Two providers share the Scheduler type, so only their position tells them apart.
   * observerProvider fills the fifth constructor argument and observedProvider the sixth, and
   * swapping them would swap the schedulers the view model receives.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  public ContactUsViewModel_Factory(Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<ContactUsUserUseCase> contactUsUseCaseProvider,
      Provider<ContactUsFormValidator> validatorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Each call resolves every provider again and returns a new view model.
    return newInstance(userFromMemoryProvider.get(), contactUsUseCaseProvider.get(), validatorProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<ContactUsUserUseCase> contactUsUseCaseProvider,
      Provider<ContactUsFormValidator> validatorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    return new ContactUsViewModel_Factory(userFromMemoryProvider, contactUsUseCaseProvider, validatorProvider, analyticsEventsHelperProvider, observerProvider, observedProvider);
  }

  /**
   * The two Scheduler parameters have identical types, so the compiler cannot catch a swap.
   * Callers must pass them in observer, observed order.
   */
  public static ContactUsViewModel newInstance(GetUserFromMemory getUserFromMemory,
      ContactUsUserUseCase contactUsUserUseCase, ContactUsFormValidator contactUsFormValidator,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed) {
    return new ContactUsViewModel(getUserFromMemory, contactUsUserUseCase, contactUsFormValidator, analyticsEventsHelper, observer, observed);
  }
}
