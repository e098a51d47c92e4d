/*
 * Builds ProductDetailsViewModel instances for Dagger from thirteen providers captured at
 * construction. The public constructor and create only store providers, and nothing is resolved
 * until get() runs. Each get() call pulls one value from every provider and passes them, in a
 * fixed order, to newInstance, which calls the view model's constructor. Two of the parameters
 * share the Scheduler type, so only their position tells them apart.
 */
package com.belsarix.drops.presentation.products.productDetails;

import android.app.Application;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.ProductsUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ProductsUseCase> _productsUseCaseProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  private final Provider<EditAccountInterActor> editAccountInterActorProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  // This provider and _observedProvider both yield a Scheduler, and they are kept apart only by
  // the constructor slot that receives them; swapping the two would still compile.
  private final Provider<Scheduler> _observerProvider;

  private final Provider<Scheduler> _observedProvider;

  // Supplies the Application that is passed as the view model's last argument, where it is named
  // context.
  private final Provider<Application> contextProvider;

  public ProductDetailsViewModel_Factory(Provider<ProductsUseCase> _productsUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    // The providers are stored without checks, so a null provider fails only later, with a
    // NullPointerException when get() dereferences it.
    this._productsUseCaseProvider = _productsUseCaseProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.editAccountInterActorProvider = editAccountInterActorProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.updateAgeConsentUseCaseProvider = updateAgeConsentUseCaseProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this._observerProvider = _observerProvider;
    this._observedProvider = _observedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Each call fetches all thirteen values afresh and builds a separate view model. Whether the
    // dependencies themselves are shared depends on how their providers are scoped. The argument
    // order must match newInstance exactly: for example, the eleventh value comes from
    // _observerProvider and the twelfth from _observedProvider.
    return newInstance(_productsUseCaseProvider.get(), cartInteractorProvider.get(), addressUseCaseProvider.get(), editAccountInterActorProvider.get(), prefHelperProvider.get(), cartMemoryCacheProvider.get(), userFromMemoryProvider.get(), updateAgeConsentUseCaseProvider.get(), userMemoryCacheClientProvider.get(), analyticsEventsHelperProvider.get(), _observerProvider.get(), _observedProvider.get(), contextProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ProductsUseCase> _productsUseCaseProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<EditAccountInterActor> editAccountInterActorProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UpdateAgeConsentUseCase> updateAgeConsentUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<Scheduler> _observerProvider, Provider<Scheduler> _observedProvider,
      Provider<Application> contextProvider) {
    // Static entry point equivalent to the constructor, keeping the same thirteen-provider order,
    // so any caller that passes providers by position must follow that order.
    return new ProductDetailsViewModel_Factory(_productsUseCaseProvider, cartInteractorProvider, addressUseCaseProvider, editAccountInterActorProvider, prefHelperProvider, cartMemoryCacheProvider, userFromMemoryProvider, updateAgeConsentUseCaseProvider, userMemoryCacheClientProvider, analyticsEventsHelperProvider, _observerProvider, _observedProvider, contextProvider);
  }

  public static ProductDetailsViewModel newInstance(ProductsUseCase _productsUseCase,
      CartInteractor cartInteractor, AddressUseCase addressUseCase,
      EditAccountInterActor editAccountInterActor, SharedPrefHelper prefHelper,
      CartMemoryCache cartMemoryCache, GetUserFromMemory userFromMemory,
      UpdateAgeConsentUseCase updateAgeConsentUseCase,
      UserMemoryCacheClient userMemoryCacheClient, AnalyticsEventsHelper analyticsEventsHelper,
      Scheduler _observer, Scheduler _observed, Application context) {
    // Usable without providers when the values are already in hand; each argument goes to the
    // constructor unchanged, and no null checks are made here.
    return new ProductDetailsViewModel(_productsUseCase, cartInteractor, addressUseCase, editAccountInterActor, prefHelper, cartMemoryCache, userFromMemory, updateAgeConsentUseCase, userMemoryCacheClient, analyticsEventsHelper, _observer, _observed, context);
  }
}
