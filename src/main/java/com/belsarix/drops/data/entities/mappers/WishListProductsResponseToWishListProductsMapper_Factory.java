/*
 * Builds WishListProductsResponseToWishListProductsMapper objects from a Context and a
 * UserMemoryCacheClient, each drawn from its own Provider. The constructor or create() stores the
 * two providers. get() asks each provider for a value and passes both to newInstance(), which
 * calls the mapper's constructor directly.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListProductsResponseToWishListProductsMapper_Factory implements Factory<WishListProductsResponseToWishListProductsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public WishListProductsResponseToWishListProductsMapper_Factory(
      Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  /**
   * Every call builds a new mapper; whether the Context and cache client are shared between calls
   * depends only on what the two providers return.
   */
  @Override
  public WishListProductsResponseToWishListProductsMapper get() {
    return newInstance(contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static WishListProductsResponseToWishListProductsMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new WishListProductsResponseToWishListProductsMapper_Factory(contextProvider, userMemoryCacheClientProvider);
  }

  /**
   * Lets callers that already hold both values build the mapper without going through providers.
   */
  public static WishListProductsResponseToWishListProductsMapper newInstance(Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new WishListProductsResponseToWishListProductsMapper(context, userMemoryCacheClient);
  }
}
