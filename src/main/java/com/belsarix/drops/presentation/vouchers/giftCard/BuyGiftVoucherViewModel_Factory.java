/*
 * Supplies BuyGiftVoucherViewModel instances from eleven providers that cover payment methods,
 * gift sending, cart creation, addresses, the cart, a validator, a user cache, analytics, two
 * schedulers and the Application. The constructor only stores the providers. Each get() resolves
 * all eleven and passes them by position to newInstance, which calls the view model's constructor.
 * Because the parameter list is positional and two entries share the Scheduler type, the order
 * here must track the view model's constructor exactly.
 */
package com.belsarix.drops.presentation.vouchers.giftCard;

import android.app.Application;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.cart.useCases.CreateCartUseCase;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.vouchers.SendGiftCartUseCase;
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class BuyGiftVoucherViewModel_Factory implements Factory<BuyGiftVoucherViewModel> {
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<SendGiftCartUseCase> sendGiftCartUseCaseProvider;

  private final Provider<CreateCartUseCase> createCartUseCaseProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  /**
   * Yields a GiftVoucherValidator, which GiftVoucherValidator_Factory builds from a Context, so
   * resolving this provider may in turn resolve a Context.
   */
  private final Provider<GiftVoucherValidator> _validatorProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  /**
   * In this factory the observed scheduler comes before the observer. VoucherViewModel_Factory
   * uses the opposite order, so copying arguments between the two must keep each factory's own
   * order.
   */
  private final Provider<Scheduler> observedProvider;

  private final Provider<Scheduler> observerProvider;

  /**
   * Typed as Application rather than Context, so only an application-level context can be supplied
   * here.
   */
  private final Provider<Application> contextProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds no dependency and
   * fails on none; missing bindings only surface when get() runs.
   */
  public BuyGiftVoucherViewModel_Factory(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<SendGiftCartUseCase> sendGiftCartUseCaseProvider,
      Provider<CreateCartUseCase> createCartUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<GiftVoucherValidator> _validatorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.sendGiftCartUseCaseProvider = sendGiftCartUseCaseProvider;
    this.createCartUseCaseProvider = createCartUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this._validatorProvider = _validatorProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.observedProvider = observedProvider;
    this.observerProvider = observerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the providers in declaration order and builds a new view model each call with nothing
   * cached; for example, two calls give two view models, which share a dependency only if its
   * provider is scoped.
   */
  @Override
  public BuyGiftVoucherViewModel get() {
    return newInstance(getPaymentMethodsUseCaseProvider.get(), sendGiftCartUseCaseProvider.get(), createCartUseCaseProvider.get(), addressUseCaseProvider.get(), cartInteractorProvider.get(), _validatorProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), observedProvider.get(), observerProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory, taking them in the same
   * order as the constructor.
   */
  public static BuyGiftVoucherViewModel_Factory create(
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<SendGiftCartUseCase> sendGiftCartUseCaseProvider,
      Provider<CreateCartUseCase> createCartUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<GiftVoucherValidator> _validatorProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> observedProvider, Provider<Scheduler> observerProvider,
      Provider<Application> contextProvider) {
    return new BuyGiftVoucherViewModel_Factory(getPaymentMethodsUseCaseProvider, sendGiftCartUseCaseProvider, createCartUseCaseProvider, addressUseCaseProvider, cartInteractorProvider, _validatorProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, observedProvider, observerProvider, contextProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers. Passing the two
   * Scheduler arguments in the wrong order would compile silently but swap which one observes and
   * which one is observed.
   */
  public static BuyGiftVoucherViewModel newInstance(
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      SendGiftCartUseCase sendGiftCartUseCase, CreateCartUseCase createCartUseCase,
      AddressUseCase addressUseCase, CartInteractor cartInteractor,
      GiftVoucherValidator _validator, UserMemoryCacheClient userMemoryCacheClient,
      AnalyticsEventsHelper analyticsEventsHelper, Scheduler observed, Scheduler observer,
      Application context) {
    return new BuyGiftVoucherViewModel(getPaymentMethodsUseCase, sendGiftCartUseCase, createCartUseCase, addressUseCase, cartInteractor, _validator, userMemoryCacheClient, analyticsEventsHelper, observed, observer, context);
  }
}
