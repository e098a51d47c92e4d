/*
 * Produces ProductDetailsMappers from one ProductDetailsResponseToProductDetailsMapper. get()
 * obtains the mapper from its provider, and newInstance passes it to the ProductDetailsMappers
 * constructor.
 */
package com.belsarix.drops.data.repos.productsRepo;

import com.belsarix.drops.data.entities.mappers.ProductDetailsResponseToProductDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsMappers_Factory implements Factory<ProductDetailsMappers> {
  private final Provider<ProductDetailsResponseToProductDetailsMapper> productDetailsMapperProvider;

  public ProductDetailsMappers_Factory(
      Provider<ProductDetailsResponseToProductDetailsMapper> productDetailsMapperProvider) {
    this.productDetailsMapperProvider = productDetailsMapperProvider;
  }

  @Override
  public ProductDetailsMappers get() {
    // No caching happens here: every get() asks the provider again and returns a new
    // ProductDetailsMappers, so a single shared instance has to come from how the provider is set
    // up.
    return newInstance(productDetailsMapperProvider.get());
  }

  public static ProductDetailsMappers_Factory create(
      Provider<ProductDetailsResponseToProductDetailsMapper> productDetailsMapperProvider) {
    return new ProductDetailsMappers_Factory(productDetailsMapperProvider);
  }

  public static ProductDetailsMappers newInstance(
      ProductDetailsResponseToProductDetailsMapper productDetailsMapper) {
    return new ProductDetailsMappers(productDetailsMapper);
  }
}
