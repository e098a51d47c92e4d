/*
 * Supplies CartRequestItemToNewCartEntityMapper objects. The mapper has no dependencies, so
 * create() returns the single factory kept in InstanceHolder, and get() builds a new mapper on
 * each call through newInstance().
 */
package com.belsarix.drops.data.repos.cart;

import dagger.internal.Factory;

public final class CartRequestItemToNewCartEntityMapper_Factory implements Factory<CartRequestItemToNewCartEntityMapper> {
  @Override
  public CartRequestItemToNewCartEntityMapper get() {
    return newInstance();
  }

  public static CartRequestItemToNewCartEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartRequestItemToNewCartEntityMapper newInstance() {
    return new CartRequestItemToNewCartEntityMapper();
  }

  private static final class InstanceHolder {
    private static final CartRequestItemToNewCartEntityMapper_Factory INSTANCE = new CartRequestItemToNewCartEntityMapper_Factory();
  }
}
