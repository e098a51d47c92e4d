/*
 * Supplies CartReferenceToCartReferenceEntity objects with no dependencies. create() always
 * returns the single factory held by InstanceHolder, and get() delegates to newInstance(), which
 * calls the no-argument constructor.
 */
package com.belsarix.drops.data.repos.cart;

import dagger.internal.Factory;

public final class CartReferenceToCartReferenceEntity_Factory implements Factory<CartReferenceToCartReferenceEntity> {
  @Override
  public CartReferenceToCartReferenceEntity get() {
    return newInstance();
  }

  public static CartReferenceToCartReferenceEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartReferenceToCartReferenceEntity newInstance() {
    return new CartReferenceToCartReferenceEntity();
  }

  private static final class InstanceHolder {
    private static final CartReferenceToCartReferenceEntity_Factory INSTANCE = new CartReferenceToCartReferenceEntity_Factory();
  }
}
