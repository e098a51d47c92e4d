/*
 * Supplies PaymentMethodRemoteClient instances to Dagger from seven dependencies: an ApiClient,
 * network connectivity, an ErrorFactory, a LocaleProvider, payment and gift-card mappers, and the
 * user memory cache. Each get() reads every stored provider once and feeds the results through
 * newInstance() to the client's constructor. Nothing is built until a client is requested, and
 * this factory caches nothing. create() and the public constructor are equivalent ways to build
 * the factory from the same providers.
 */
package com.belsarix.drops.data.repos.wallet;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.entities.mappers.GiftCardEntityResponseToGiftCardsMapper;
import com.belsarix.drops.data.entities.mappers.PaymentResponseToPaymentMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodRemoteClient_Factory implements Factory<PaymentMethodRemoteClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  /**
   * Supplies an ErrorFactory, which newInstance() receives under the parameter name errorManager.
   */
  private final Provider<ErrorFactory> errorManagerProvider;

  /**
   * Holds a Provider<LocaleProvider>; the value it yields is passed as the locale argument of
   * newInstance().
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<PaymentResponseToPaymentMapper> paymentMapperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<GiftCardEntityResponseToGiftCardsMapper> giftCardMapperProvider;

  public PaymentMethodRemoteClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<PaymentResponseToPaymentMapper> paymentMapperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GiftCardEntityResponseToGiftCardsMapper> giftCardMapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.localeProvider = localeProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.giftCardMapperProvider = giftCardMapperProvider;
  }

  @Override
  public PaymentMethodRemoteClient get() {
    // Reads the seven providers in the order of the client's constructor parameters, with the
    // gift-card mapper last. The first provider that throws stops construction, and the exception
    // reaches the caller.
    return newInstance(apiClientProvider.get(), networkConnectivityProvider.get(), errorManagerProvider.get(), localeProvider.get(), paymentMapperProvider.get(), userMemoryCacheClientProvider.get(), giftCardMapperProvider.get());
  }

  public static PaymentMethodRemoteClient_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<PaymentResponseToPaymentMapper> paymentMapperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GiftCardEntityResponseToGiftCardsMapper> giftCardMapperProvider) {
    return new PaymentMethodRemoteClient_Factory(apiClientProvider, networkConnectivityProvider, errorManagerProvider, localeProvider, paymentMapperProvider, userMemoryCacheClientProvider, giftCardMapperProvider);
  }

  public static PaymentMethodRemoteClient newInstance(ApiClient apiClient,
      NetworkConnectivity networkConnectivity, ErrorFactory errorManager, LocaleProvider locale,
      PaymentResponseToPaymentMapper paymentMapper, UserMemoryCacheClient userMemoryCacheClient,
      GiftCardEntityResponseToGiftCardsMapper giftCardMapper) {
    // Constructs a fresh client on every call. Callers that already hold the seven dependencies
    // can use this without any providers.
    return new PaymentMethodRemoteClient(apiClient, networkConnectivity, errorManager, locale, paymentMapper, userMemoryCacheClient, giftCardMapper);
  }
}
