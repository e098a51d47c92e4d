/*
 * Dagger factory for ProductIdToAddingProductToWishListRequest; it has no inputs, so create()
 * reuses one factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class ProductIdToAddingProductToWishListRequest_Factory implements Factory<ProductIdToAddingProductToWishListRequest> {
  @Override
  public ProductIdToAddingProductToWishListRequest get() {
    // Returns a new object on each call.
    return newInstance();
  }

  public static ProductIdToAddingProductToWishListRequest_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductIdToAddingProductToWishListRequest newInstance() {
    return new ProductIdToAddingProductToWishListRequest();
  }

  /**
   * The JVM runs this initializer once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProductIdToAddingProductToWishListRequest_Factory INSTANCE = new ProductIdToAddingProductToWishListRequest_Factory();
  }
}
