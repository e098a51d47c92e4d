/*
 * Supplies SuggestedSearchMapper to Dagger. It holds providers for a Context and a
 * UserMemoryCacheClient and resolves both only inside get(). newInstance() takes the resolved
 * values in constructor order, so it also works for callers that build the mapper themselves.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedSearchMapper_Factory implements Factory<SuggestedSearchMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public SuggestedSearchMapper_Factory(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public SuggestedSearchMapper get() {
    // Each call queries both providers and builds a new mapper. Any sharing of the Context or
    // cache client comes from the providers' bindings.
    return newInstance(contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static SuggestedSearchMapper_Factory create(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new SuggestedSearchMapper_Factory(contextProvider, userMemoryCacheClientProvider);
  }

  public static SuggestedSearchMapper newInstance(Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new SuggestedSearchMapper(context, userMemoryCacheClient);
  }
}
