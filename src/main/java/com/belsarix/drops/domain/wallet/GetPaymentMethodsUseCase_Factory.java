/*
 * Builds GetPaymentMethodsUseCase objects from two dependencies, a PaymentMethodsRepo and a
 * UserMemoryCacheClient, each held as a provider. get() resolves both providers on every call and
 * forwards the results to newInstance, which calls the constructor; create() is the static way to
 * build the factory itself.
 */
package com.belsarix.drops.domain.wallet;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<PaymentMethodsRepo> paymentMethodsRepoProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public GetPaymentMethodsUseCase_Factory(
      Provider<PaymentMethodsRepo> paymentMethodsRepoProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.paymentMethodsRepoProvider = paymentMethodsRepoProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Java evaluates the arguments left to right, so the repo provider is queried before the cache
    // client provider; the two values are passed in the constructor's parameter order.
    return newInstance(paymentMethodsRepoProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<PaymentMethodsRepo> paymentMethodsRepoProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new GetPaymentMethodsUseCase_Factory(
        paymentMethodsRepoProvider, userMemoryCacheClientProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(
      PaymentMethodsRepo paymentMethodsRepo, UserMemoryCacheClient userMemoryCacheClient) {
    return new GetPaymentMethodsUseCase(paymentMethodsRepo, userMemoryCacheClient);
  }
}
