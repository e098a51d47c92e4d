/*
 * Builds SplashViewModel instances in two stages from thirteen stored providers. First,
 * newInstance calls the SplashViewModel constructor with twelve of them. Then the analytics helper
 * is set as a field through SplashViewModel_MembersInjector. Because of this split, the factory
 * has not yet assigned the analytics helper while the constructor runs. create is the static entry
 * point that builds the factory. newInstance can also be called directly with concrete values, but
 * an object made that way gets no analytics helper from this class.
 */
package com.belsarix.drops.presentation.splashscreen;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.locale.PreferredLocaleUseCase;
import com.belsarix.drops.domain.usecases.CategoriesUseCase;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase;
import com.belsarix.drops.domain.usecases.LoginWithSocialUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginGuestUserUseCase> _loginGuestUseCaseProvider;

  private final Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider;

  private final Provider<LoginWithSocialUseCase> _loginWithSocialUseCaseProvider;

  private final Provider<CategoriesUseCase> _categoriesUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<GlobalConfigurationUseCase> _globalConfigurationUseCaseProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<PreferredLocaleUseCase> preferredLocaleUseCaseProvider;

  /**
   * _observerProvider and _observedProvider share the Scheduler type, so only their position in
   * each parameter list and call keeps them apart. Reordering them anywhere in this class would
   * silently exchange the two schedulers.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<Application> contextProvider;

  /**
   * Not passed to the constructor. It is used only after construction, by the field-injection step
   * in get().
   */
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  public SplashViewModel_Factory(Provider<LoginGuestUserUseCase> _loginGuestUseCaseProvider,
      Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider,
      Provider<LoginWithSocialUseCase> _loginWithSocialUseCaseProvider,
      Provider<CategoriesUseCase> _categoriesUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GlobalConfigurationUseCase> _globalConfigurationUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<PreferredLocaleUseCase> preferredLocaleUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    this._loginGuestUseCaseProvider = _loginGuestUseCaseProvider;
    this.loginWithCredentialsUseCaseProvider = loginWithCredentialsUseCaseProvider;
    this._loginWithSocialUseCaseProvider = _loginWithSocialUseCaseProvider;
    this._categoriesUseCaseProvider = _categoriesUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this._globalConfigurationUseCaseProvider = _globalConfigurationUseCaseProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.preferredLocaleUseCaseProvider = preferredLocaleUseCaseProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Twelve providers are resolved left to right, matching the SplashViewModel constructor
    // parameters one for one. The analytics provider is not among them.
    SplashViewModel instance = newInstance(_loginGuestUseCaseProvider.get(), loginWithCredentialsUseCaseProvider.get(), _loginWithSocialUseCaseProvider.get(), _categoriesUseCaseProvider.get(), cartInteractorProvider.get(), userMemoryCacheClientProvider.get(), _globalConfigurationUseCaseProvider.get(), prefHelperProvider.get(), preferredLocaleUseCaseProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
    // Must run after construction because the field is written on the finished object. Without
    // this step, the view model's analyticsEventsHelper would not be assigned by this factory.
    SplashViewModel_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    // Returned only after field injection, so callers of get() receive a view model whose
    // analytics field has already been assigned.
    return instance;
  }

  /**
   * The parameter order must match the constructor of this factory, since the call below passes
   * the providers through positionally.
   */
  public static SplashViewModel_Factory create(
      Provider<LoginGuestUserUseCase> _loginGuestUseCaseProvider,
      Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider,
      Provider<LoginWithSocialUseCase> _loginWithSocialUseCaseProvider,
      Provider<CategoriesUseCase> _categoriesUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GlobalConfigurationUseCase> _globalConfigurationUseCaseProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<PreferredLocaleUseCase> preferredLocaleUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    return new SplashViewModel_Factory(_loginGuestUseCaseProvider, loginWithCredentialsUseCaseProvider, _loginWithSocialUseCaseProvider, _categoriesUseCaseProvider, cartInteractorProvider, userMemoryCacheClientProvider, _globalConfigurationUseCaseProvider, prefHelperProvider, preferredLocaleUseCaseProvider, _observerProvider, _observedProvider, contextProvider, analyticsEventsHelperProvider);
  }

  /**
   * Calls only the constructor. Unlike get(), it does not assign analyticsEventsHelper, so a
   * caller that uses it directly must set that field separately, for example through
   * SplashViewModel_MembersInjector.injectAnalyticsEventsHelper.
   */
  public static SplashViewModel newInstance(LoginGuestUserUseCase _loginGuestUseCase,
      LoginWithCredentialsUseCase loginWithCredentialsUseCase,
      LoginWithSocialUseCase _loginWithSocialUseCase, CategoriesUseCase _categoriesUseCase,
      CartInteractor cartInteractor, UserMemoryCacheClient userMemoryCacheClient,
      GlobalConfigurationUseCase _globalConfigurationUseCase, SharedPrefHelper prefHelper,
      PreferredLocaleUseCase preferredLocaleUseCase, Scheduler _observer, Scheduler _observed,
      Application context) {
    return new SplashViewModel(_loginGuestUseCase, loginWithCredentialsUseCase, _loginWithSocialUseCase, _categoriesUseCase, cartInteractor, userMemoryCacheClient, _globalConfigurationUseCase, prefHelper, preferredLocaleUseCase, _observer, _observed, context);
  }
}
