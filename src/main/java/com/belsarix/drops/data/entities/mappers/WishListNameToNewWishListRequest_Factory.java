/*
 * Builds a fresh WishListNameToNewWishListRequest on every get() and needs no inputs; create()
 * returns one shared factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class WishListNameToNewWishListRequest_Factory implements Factory<WishListNameToNewWishListRequest> {
  @Override
  public WishListNameToNewWishListRequest get() {
    return newInstance();
  }

  public static WishListNameToNewWishListRequest_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListNameToNewWishListRequest newInstance() {
    return new WishListNameToNewWishListRequest();
  }

  /**
   * This holder is loaded on the first create() call, so the shared factory is built lazily and
   * only once, with class initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WishListNameToNewWishListRequest_Factory INSTANCE = new WishListNameToNewWishListRequest_Factory();
  }
}
