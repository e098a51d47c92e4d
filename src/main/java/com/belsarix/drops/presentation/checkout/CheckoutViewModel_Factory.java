/*
 * Builds CheckoutViewModel objects for Dagger from fourteen providers. The constructor, or the
 * static create method, stores the providers. Each get() calls every provider once and passes the
 * results to newInstance, which calls the view model constructor with the same arguments in the
 * same order. Because several parameters share a type, the order of arguments is the only thing
 * that links each provider to its constructor parameter, and it must match CheckoutViewModel
 * exactly in the constructor, create, get and newInstance.
 */
package com.belsarix.drops.presentation.checkout;

import android.app.Application;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  /**
   * This is one of two AnalyticsEventsHelper providers; the other is analyticsEventHelperProvider.
   * Each is passed in its own position, so the view model receives two separately provided helpers
   * that may or may not be the same object, depending on scope.
   */
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * The observer and observed Scheduler providers have the same type. They are kept apart only by
   * their order, observer before observed, in every argument list of this class.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  private final Provider<AddPaymentCardFormValidator> validatorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * This second AnalyticsEventsHelper provider is the eleventh argument of the constructor and
   * newInstance, between the user memory cache client and the Application.
   */
  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  /**
   * It holds an Application, not an arbitrary Context, and is passed to the view model's context
   * parameter, so the view model gets the application-wide object.
   */
  private final Provider<Application> contextProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  public CheckoutViewModel_Factory(Provider<AddressUseCase> addressUseCaseProvider,
      Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<AddPaymentCardFormValidator> validatorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider,
      Provider<Application> contextProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider) {
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.loginGuestUserUseCaseProvider = loginGuestUserUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
    this.validatorProvider = validatorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
    this.contextProvider = contextProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // All fourteen providers are called on every get, in parameter order. If one of them throws,
    // no view model is built and the exception reaches the caller.
    return newInstance(addressUseCaseProvider.get(), loginGuestUserUseCaseProvider.get(), cartInteractorProvider.get(), userFromMemoryProvider.get(), prefHelperProvider.get(), analyticsEventsHelperProvider.get(), observerProvider.get(), observedProvider.get(), validatorProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventHelperProvider.get(), contextProvider.get(), memoryCacheProvider.get(), cartMemoryCacheProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<LoginGuestUserUseCase> loginGuestUserUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider,
      Provider<AddPaymentCardFormValidator> validatorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider,
      Provider<Application> contextProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider) {
    // The arguments are passed in the same order as in the constructor. A dependency added or
    // removed in CheckoutViewModel has to be changed here, in the constructor, in the fields, in
    // get and in newInstance together.
    return new CheckoutViewModel_Factory(addressUseCaseProvider, loginGuestUserUseCaseProvider, cartInteractorProvider, userFromMemoryProvider, prefHelperProvider, analyticsEventsHelperProvider, observerProvider, observedProvider, validatorProvider, userMemoryCacheClientProvider, analyticsEventHelperProvider, contextProvider, memoryCacheProvider, cartMemoryCacheProvider);
  }

  public static CheckoutViewModel newInstance(AddressUseCase addressUseCase,
      LoginGuestUserUseCase loginGuestUserUseCase, CartInteractor cartInteractor,
      GetUserFromMemory userFromMemory, SharedPrefHelper prefHelper,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observer, Scheduler observed,
      AddPaymentCardFormValidator validator, UserMemoryCacheClient userMemoryCacheClient,
      AnalyticsEventsHelper analyticsEventHelper, Application context, MemoryCache memoryCache,
      CartMemoryCache cartMemoryCache) {
    // The Application argument is passed through as the view model's context. The rest match the
    // parameter list one to one, so a mismatch between two parameters of the same type would
    // compile but give the view model the wrong object.
    return new CheckoutViewModel(addressUseCase, loginGuestUserUseCase, cartInteractor, userFromMemory, prefHelper, analyticsEventsHelper, observer, observed, validator, userMemoryCacheClient, analyticsEventHelper, context, memoryCache, cartMemoryCache);
  }
}
