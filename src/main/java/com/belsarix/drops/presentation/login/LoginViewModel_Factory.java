/*
 * Creates LoginViewModel instances. The constructor and create only store twelve providers. Each
 * get() asks every provider for a value and hands the results, in constructor order, to
 * newInstance, which calls the LoginViewModel constructor. Nothing is cached here, so every get()
 * builds a fresh view model, while sharing of its dependencies depends on each provider's scoping.
 */
package com.belsarix.drops.presentation.login;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase;
import com.belsarix.drops.domain.usecases.LoginWithSocialUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The fields follow the constructor's parameter order, and each keeps one provider for the
   * factory's life.
   */
  private final Provider<LoginGuestUserUseCase> _loginGuestUseCaseProvider;

  private final Provider<LoginWithCredentialsUseCase> _loginWithCredentialsUseCaseProvider;

  private final Provider<LoginWithSocialUseCase> _loginWithSocialUseCaseProvider;

  private final Provider<GlobalConfigurationUseCase> _globalConfigurationUseCaseProvider;

  private final Provider<LoginFormValidator> _validatorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * _observerProvider and _observedProvider share the type Scheduler, so only their position tells
   * them apart. Swapping them in the constructor, create, get or newInstance would still compile,
   * but the view model would receive its two schedulers in reverse.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  /**
   * This is typed as Application, although newInstance names the value context. It reaches the
   * view model as the Application itself.
   */
  private final Provider<Application> contextProvider;

  /**
   * Only stores providers and resolves nothing, so building the factory creates no dependency.
   */
  public LoginViewModel_Factory(Provider<LoginGuestUserUseCase> _loginGuestUseCaseProvider,
      Provider<LoginWithCredentialsUseCase> _loginWithCredentialsUseCaseProvider,
      Provider<LoginWithSocialUseCase> _loginWithSocialUseCaseProvider,
      Provider<GlobalConfigurationUseCase> _globalConfigurationUseCaseProvider,
      Provider<LoginFormValidator> _validatorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Application> contextProvider) {
    this._loginGuestUseCaseProvider = _loginGuestUseCaseProvider;
    this._loginWithCredentialsUseCaseProvider = _loginWithCredentialsUseCaseProvider;
    this._loginWithSocialUseCaseProvider = _loginWithSocialUseCaseProvider;
    this._globalConfigurationUseCaseProvider = _globalConfigurationUseCaseProvider;
    this._validatorProvider = _validatorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Values are fetched left to right in the LoginViewModel constructor's order. If any provider
    // throws, no view model is returned.
    return newInstance(_loginGuestUseCaseProvider.get(), _loginWithCredentialsUseCaseProvider.get(), _loginWithSocialUseCaseProvider.get(), _globalConfigurationUseCaseProvider.get(), _validatorProvider.get(), cartInteractorProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), prefHelperProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory holding the twelve providers unchanged and in constructor order.
   */
  public static LoginViewModel_Factory create(
      Provider<LoginGuestUserUseCase> _loginGuestUseCaseProvider,
      Provider<LoginWithCredentialsUseCase> _loginWithCredentialsUseCaseProvider,
      Provider<LoginWithSocialUseCase> _loginWithSocialUseCaseProvider,
      Provider<GlobalConfigurationUseCase> _globalConfigurationUseCaseProvider,
      Provider<LoginFormValidator> _validatorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Application> contextProvider) {
    return new LoginViewModel_Factory(_loginGuestUseCaseProvider, _loginWithCredentialsUseCaseProvider, _loginWithSocialUseCaseProvider, _globalConfigurationUseCaseProvider, _validatorProvider, cartInteractorProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, prefHelperProvider, contextProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without going through any provider.
   * The parameter order matches LoginViewModel's constructor, with the two Scheduler arguments
   * before SharedPrefHelper and the Application last.
   */
  public static LoginViewModel newInstance(LoginGuestUserUseCase _loginGuestUseCase,
      LoginWithCredentialsUseCase _loginWithCredentialsUseCase,
      LoginWithSocialUseCase _loginWithSocialUseCase,
      GlobalConfigurationUseCase _globalConfigurationUseCase, LoginFormValidator _validator,
      CartInteractor cartInteractor, UserMemoryCacheClient userMemoryCacheClient,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler _observer, Scheduler _observed,
      SharedPrefHelper pref, Application context) {
    return new LoginViewModel(_loginGuestUseCase, _loginWithCredentialsUseCase, _loginWithSocialUseCase, _globalConfigurationUseCase, _validator, cartInteractor, userMemoryCacheClient, analyticsEventsHelper, _observer, _observed, pref, context);
  }
}
