/*
 * Supplies AddPaymentCardViewModel instances for Dagger from six providers kept since
 * construction. Each get call asks every provider for a value and passes the results by position
 * to newInstance, which runs the ViewModel constructor. Nothing is cached here, so every get
 * returns a new ViewModel. create is a static wrapper around the constructor. newInstance can be
 * called directly when the arguments are already at hand.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard;

import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentCardViewModel_Factory implements Factory<AddPaymentCardViewModel> {
  private final Provider<AddPaymentCardFormValidator> _validatorProvider;

  private final Provider<AddressUseCase> _addressUseCaseProvider;

  // Both Scheduler providers share one type, so the compiler cannot catch a swap. Keep
  // _observerProvider before _observedProvider in the constructor, in create, in get and in
  // newInstance.
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  public AddPaymentCardViewModel_Factory(Provider<AddPaymentCardFormValidator> _validatorProvider,
      Provider<AddressUseCase> _addressUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider) {
    this._validatorProvider = _validatorProvider;
    this._addressUseCaseProvider = _addressUseCaseProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
  }

  @Override
  public AddPaymentCardViewModel get() {
    // Java evaluates these arguments left to right, so the validator provider is queried first and
    // the cart cache provider last. A provider that throws stops the call before the ViewModel is
    // built.
    return newInstance(_validatorProvider.get(), _addressUseCaseProvider.get(), _observerProvider.get(), _observedProvider.get(), analyticsEventHelperProvider.get(), cartMemoryCacheProvider.get());
  }

  public static AddPaymentCardViewModel_Factory create(
      Provider<AddPaymentCardFormValidator> _validatorProvider,
      Provider<AddressUseCase> _addressUseCaseProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider) {
    // Takes the providers in the same order as the constructor, so both lists must change together
    // when a dependency is added or removed.
    return new AddPaymentCardViewModel_Factory(_validatorProvider, _addressUseCaseProvider, _observerProvider, _observedProvider, analyticsEventHelperProvider, cartMemoryCacheProvider);
  }

  public static AddPaymentCardViewModel newInstance(AddPaymentCardFormValidator _validator,
      AddressUseCase _addressUseCase, Scheduler _observer, Scheduler _observed,
      AnalyticsEventsHelper analyticsEventHelper, CartMemoryCache cartMemoryCache) {
    return new AddPaymentCardViewModel(_validator, _addressUseCase, _observer, _observed, analyticsEventHelper, cartMemoryCache);
  }
}
