/*
 * Builds ResetPasswordViewModel objects for Dagger from four providers: a reset-password use case,
 * two Scheduler providers and a validator. The providers are stored once when the factory is
 * created. Each get call then asks every provider for a value and passes the four values to
 * newInstance, which calls the view model constructor.
 */
package com.belsarix.drops.presentation.resetPassword;

import com.belsarix.drops.domain.reset_password.use_cases.ResetPasswordUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> _resetPasswordUseCaseProvider;

  /**
   * Both Scheduler providers have the same type, so only argument position tells observer from
   * observed. Swapping them here, in get or in newInstance still compiles but gives the view model
   * each scheduler in the other's role.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<ResetPasswordValidator> _validatorProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ResetPasswordUseCase> _resetPasswordUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<ResetPasswordValidator> _validatorProvider) {
    this._resetPasswordUseCaseProvider = _resetPasswordUseCaseProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this._validatorProvider = _validatorProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(_resetPasswordUseCaseProvider.get(), _observerProvider.get(), _observedProvider.get(), _validatorProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> _resetPasswordUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<ResetPasswordValidator> _validatorProvider) {
    return new ResetPasswordViewModel_Factory(_resetPasswordUseCaseProvider, _observerProvider, _observedProvider, _validatorProvider);
  }

  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase rpuc,
      Scheduler observerScheduler, Scheduler observedScheduler, ResetPasswordValidator validator) {
    return new ResetPasswordViewModel(rpuc, observerScheduler, observedScheduler, validator);
  }
}
