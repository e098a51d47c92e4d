/*
 * Supplies AccountViewModel instances to Dagger from eight stored providers: user lookup from
 * memory, credential login, analytics, the cart memory cache, the open-cart and payment-method use
 * cases, and two Scheduler providers. The constructor only stores the providers and resolves
 * nothing. get resolves every provider at call time and hands the results to newInstance, which
 * calls the view model constructor. create is a static shorthand for the constructor, and
 * newInstance lets a caller that already holds the dependencies build the view model directly.
 */
package com.belsarix.drops.presentation.account.accountInfo;

import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase;
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase;
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  /**
   * Both Scheduler providers have the same type, so only their position tells them apart. Swapping
   * observer and observed in any call in this class would still compile, but it would change which
   * scheduler the view model uses for which role.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  public AccountViewModel_Factory(Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.loginWithCredentialsUseCaseProvider = loginWithCredentialsUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.getOpenCartUseCaseProvider = getOpenCartUseCaseProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are resolved in constructor order and nothing is stored between calls. Each call
    // therefore builds a new AccountViewModel. Whether its dependencies are new objects or shared
    // ones depends on how each provider is scoped.
    return newInstance(userFromMemoryProvider.get(), loginWithCredentialsUseCaseProvider.get(), analyticsEventsHelperProvider.get(), cartMemoryCacheProvider.get(), getOpenCartUseCaseProvider.get(), getPaymentMethodsUseCaseProvider.get(), observerProvider.get(), observedProvider.get());
  }

  /**
   * Matches the constructor's parameter order exactly and adds no checks of its own. A null
   * provider is only noticed later, when get dereferences it.
   */
  public static AccountViewModel_Factory create(Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<LoginWithCredentialsUseCase> loginWithCredentialsUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetOpenCartUseCase> getOpenCartUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    return new AccountViewModel_Factory(userFromMemoryProvider, loginWithCredentialsUseCaseProvider, analyticsEventsHelperProvider, cartMemoryCacheProvider, getOpenCartUseCaseProvider, getPaymentMethodsUseCaseProvider, observerProvider, observedProvider);
  }

  /**
   * The argument order must follow AccountViewModel's constructor, because the two Scheduler
   * parameters would not be caught by the type checker if they were swapped.
   */
  public static AccountViewModel newInstance(GetUserFromMemory userFromMemory,
      LoginWithCredentialsUseCase loginWithCredentialsUseCase,
      AnalyticsEventsHelper analyticsEventsHelper, CartMemoryCache cartMemoryCache,
      GetOpenCartUseCase getOpenCartUseCase,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase, Scheduler observer, Scheduler observed) {
    return new AccountViewModel(userFromMemory, loginWithCredentialsUseCase, analyticsEventsHelper, cartMemoryCache, getOpenCartUseCase, getPaymentMethodsUseCase, observer, observed);
  }
}
