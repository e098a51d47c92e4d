/*
 * Builds LanguageViewModel instances from six providers stored at construction. Each get() asks
 * every provider for a value in constructor order and passes the results to newInstance, which
 * calls the LanguageViewModel constructor directly. create is the static entry point that wires
 * the providers in. The two Scheduler providers have the same type, so only their position tells
 * them apart: the fifth argument becomes _observer and the sixth becomes _observed.
 */
package com.belsarix.drops.presentation.settings.language;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.locale.PreferredLocaleUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<PreferredLocaleUseCase> preferredLocaleUseCaseProvider;

  private final Provider<Application> contextProvider;

  /**
   * _observerProvider and _observedProvider are both Scheduler providers, so if create or the
   * constructor swapped their order, the two schedulers would be swapped with no compile error.
   */
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  public LanguageViewModel_Factory(Provider<SharedPrefHelper> prefHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<PreferredLocaleUseCase> preferredLocaleUseCaseProvider,
      Provider<Application> contextProvider, Provider<Scheduler> _observerProvider,
      Provider<Scheduler> _observedProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.preferredLocaleUseCaseProvider = preferredLocaleUseCaseProvider;
    this.contextProvider = contextProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(prefHelperProvider.get(), userMemoryCacheClientProvider.get(), preferredLocaleUseCaseProvider.get(), contextProvider.get(), _observerProvider.get(), _observedProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<SharedPrefHelper> prefHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<PreferredLocaleUseCase> preferredLocaleUseCaseProvider,
      Provider<Application> contextProvider, Provider<Scheduler> _observerProvider,
      Provider<Scheduler> _observedProvider) {
    return new LanguageViewModel_Factory(prefHelperProvider, userMemoryCacheClientProvider, preferredLocaleUseCaseProvider, contextProvider, _observerProvider, _observedProvider);
  }

  public static LanguageViewModel newInstance(SharedPrefHelper prefHelper,
      UserMemoryCacheClient userMemoryCacheClient, PreferredLocaleUseCase preferredLocaleUseCase,
      Application context, Scheduler _observer, Scheduler _observed) {
    return new LanguageViewModel(prefHelper, userMemoryCacheClient, preferredLocaleUseCase, context, _observer, _observed);
  }
}
