/*
 * Supplies GiftCardEntityResponseToGiftCardsMapper objects to the Dagger graph. It holds providers
 * for a Context and a UserMemoryCacheClient. get() resolves both providers and passes them to
 * newInstance(), and newInstance() also serves callers that already hold the two dependencies.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardEntityResponseToGiftCardsMapper_Factory implements Factory<GiftCardEntityResponseToGiftCardsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public GiftCardEntityResponseToGiftCardsMapper_Factory(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public GiftCardEntityResponseToGiftCardsMapper get() {
    // Both providers are queried on every call, in constructor-argument order, so each get()
    // builds a new mapper. Whether the Context and cache client are shared depends on how those
    // providers are bound.
    return newInstance(contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static GiftCardEntityResponseToGiftCardsMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new GiftCardEntityResponseToGiftCardsMapper_Factory(contextProvider, userMemoryCacheClientProvider);
  }

  public static GiftCardEntityResponseToGiftCardsMapper newInstance(Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new GiftCardEntityResponseToGiftCardsMapper(context, userMemoryCacheClient);
  }
}
