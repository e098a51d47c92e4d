/*
 * Builds ProductDetailsResponseToProductDetailsMapper for Dagger from a Context provider and a
 * UserMemoryCacheClient provider. create() stores the providers without resolving them. get()
 * resolves them on every call and passes them to newInstance(), which is also usable directly when
 * both values are already at hand.
 */
package com.belsarix.drops.data.entities.mappers;

import android.content.Context;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsResponseToProductDetailsMapper_Factory implements Factory<ProductDetailsResponseToProductDetailsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public ProductDetailsResponseToProductDetailsMapper_Factory(Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.contextProvider = contextProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public ProductDetailsResponseToProductDetailsMapper get() {
    // The Context comes first and the cache client second, matching newInstance(). Each call
    // yields a new mapper.
    return newInstance(contextProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static ProductDetailsResponseToProductDetailsMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new ProductDetailsResponseToProductDetailsMapper_Factory(contextProvider, userMemoryCacheClientProvider);
  }

  public static ProductDetailsResponseToProductDetailsMapper newInstance(Context context,
      UserMemoryCacheClient userMemoryCacheClient) {
    return new ProductDetailsResponseToProductDetailsMapper(context, userMemoryCacheClient);
  }
}
