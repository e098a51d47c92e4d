/*
 * Produces ProductsMappers from one ProductsResponseToProductsMapper, in the same way as the
 * product-details factory: get() fetches the mapper and newInstance constructs the result.
 */
package com.belsarix.drops.data.repos.productsRepo;

import com.belsarix.drops.data.entities.mappers.ProductsResponseToProductsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsMappers_Factory implements Factory<ProductsMappers> {
  private final Provider<ProductsResponseToProductsMapper> productsMapperProvider;

  public ProductsMappers_Factory(
      Provider<ProductsResponseToProductsMapper> productsMapperProvider) {
    this.productsMapperProvider = productsMapperProvider;
  }

  @Override
  public ProductsMappers get() {
    // Returns a new ProductsMappers on each call, because the mapper is fetched from the provider
    // every time rather than stored.
    return newInstance(productsMapperProvider.get());
  }

  public static ProductsMappers_Factory create(
      Provider<ProductsResponseToProductsMapper> productsMapperProvider) {
    return new ProductsMappers_Factory(productsMapperProvider);
  }

  public static ProductsMappers newInstance(ProductsResponseToProductsMapper productsMapper) {
    return new ProductsMappers(productsMapper);
  }
}
