/*
 * Supplies SignUpViewModel instances from six stored providers. get() resolves each provider on
 * every call and forwards the values to newInstance, which invokes the SignUpViewModel constructor
 * with the same argument order. create is the static entry point that builds the factory from its
 * providers, and it keeps the constructor's parameter order.
 */
package com.belsarix.drops.presentation.signup;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.domain.usecases.SignupUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignupUseCase> _signUpUseCaseProvider;

  /**
   * _observerProvider comes before _observedProvider in every signature here. Both are Scheduler
   * providers, so the compiler cannot catch a swap between them.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<SignUpFromValidator> _validatorProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  public SignUpViewModel_Factory(Provider<SignupUseCase> _signUpUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<SignUpFromValidator> _validatorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    this._signUpUseCaseProvider = _signUpUseCaseProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.prefHelperProvider = prefHelperProvider;
    this._validatorProvider = _validatorProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Providers are resolved left to right, so any side effects of creating one dependency happen
    // before the next one is requested.
    return newInstance(_signUpUseCaseProvider.get(), _observerProvider.get(), _observedProvider.get(), prefHelperProvider.get(), _validatorProvider.get(), analyticsEventHelperProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SignupUseCase> _signUpUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<SignUpFromValidator> _validatorProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    return new SignUpViewModel_Factory(_signUpUseCaseProvider, _observerProvider, _observedProvider, prefHelperProvider, _validatorProvider, analyticsEventHelperProvider);
  }

  /**
   * Static so that code already holding the dependencies can build the view model without wrapping
   * them in providers.
   */
  public static SignUpViewModel newInstance(SignupUseCase _signUpUseCase, Scheduler _observer,
      Scheduler _observed, SharedPrefHelper prefHelper, SignUpFromValidator _validator,
      AnalyticsEventsHelper analyticsEventHelper) {
    return new SignUpViewModel(_signUpUseCase, _observer, _observed, prefHelper, _validator, analyticsEventHelper);
  }
}
