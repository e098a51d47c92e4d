/*
 * Produces AddressMapViewModel objects from four stored providers: the KSA address use case, the
 * user memory cache client and two Schedulers. get() resolves all four and passes them to
 * newInstance, which calls the view model constructor in matching order.
 */
package com.belsarix.drops.presentation.settings.editAddress;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.addresses.KsaAddressUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AddressMapViewModel_Factory implements Factory<AddressMapViewModel> {
  private final Provider<KsaAddressUseCase> ksaAddressUseCaseProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Both Scheduler providers have the same type, so they differ only by position. observer becomes
   * the third constructor argument and observed the fourth.
   */
  private final Provider<Scheduler> observerProvider;

  private final Provider<Scheduler> observedProvider;

  public AddressMapViewModel_Factory(Provider<KsaAddressUseCase> ksaAddressUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    this.ksaAddressUseCaseProvider = ksaAddressUseCaseProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.observerProvider = observerProvider;
    this.observedProvider = observedProvider;
  }

  @Override
  public AddressMapViewModel get() {
    // Providers are resolved on every call, so each call returns a new view model with freshly
    // fetched dependencies.
    return newInstance(ksaAddressUseCaseProvider.get(), userMemoryCacheClientProvider.get(), observerProvider.get(), observedProvider.get());
  }

  public static AddressMapViewModel_Factory create(
      Provider<KsaAddressUseCase> ksaAddressUseCaseProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<Scheduler> observerProvider, Provider<Scheduler> observedProvider) {
    return new AddressMapViewModel_Factory(ksaAddressUseCaseProvider, userMemoryCacheClientProvider, observerProvider, observedProvider);
  }

  /**
   * Callers supplying schedulers directly must keep the observer, observed order, since the
   * compiler cannot tell the two apart.
   */
  public static AddressMapViewModel newInstance(KsaAddressUseCase ksaAddressUseCase,
      UserMemoryCacheClient userMemoryCacheClient, Scheduler observer, Scheduler observed) {
    return new AddressMapViewModel(ksaAddressUseCase, userMemoryCacheClient, observer, observed);
  }
}
