/*
 * Supplies ProductsResponseToProductsMapper to Dagger. The factory holds a Context provider and a
 * UserMemoryCacheClient provider, resolves them in get() and hands them to newInstance(). create()
 * only wraps the providers, so nothing is resolved until a mapper is requested.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsResponseToProductsMapper_Factory implements Factory<ProductsResponseToProductsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public ProductsResponseToProductsMapper_Factory(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public ProductsResponseToProductsMapper get() {
    // Both providers are called on every get(), so each mapper is new and gets the providers'
    // current values.
    return newInstance(contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static ProductsResponseToProductsMapper_Factory create(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new ProductsResponseToProductsMapper_Factory(contextProvider, userMemoryCacheClientProvider);
  }

  public static ProductsResponseToProductsMapper newInstance(Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new ProductsResponseToProductsMapper(context, userMemoryCacheClient);
  }
}
