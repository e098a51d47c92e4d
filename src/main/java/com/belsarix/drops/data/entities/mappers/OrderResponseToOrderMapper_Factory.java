/*
 * Supplies OrderResponseToOrderMapper to Dagger. The factory keeps a Context provider and a
 * UserMemoryCacheClient provider and resolves them only when get() runs. newInstance() is the
 * direct construction path, with the arguments in the same order as the mapper's constructor.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderResponseToOrderMapper_Factory implements Factory<OrderResponseToOrderMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public OrderResponseToOrderMapper_Factory(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public OrderResponseToOrderMapper get() {
    // Resolving on each call means later get() calls see whatever the providers yield at that
    // moment, and every call builds a new mapper.
    return newInstance(contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static OrderResponseToOrderMapper_Factory create(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new OrderResponseToOrderMapper_Factory(contextProvider, userMemoryCacheClientProvider);
  }

  public static OrderResponseToOrderMapper newInstance(Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new OrderResponseToOrderMapper(context, userMemoryCacheClient);
  }
}
