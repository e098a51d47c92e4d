/*
 * Builds a fresh WishListResponseToWishListsMapper on every get() and needs no inputs; create()
 * returns one shared factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class WishListResponseToWishListsMapper_Factory implements Factory<WishListResponseToWishListsMapper> {
  @Override
  public WishListResponseToWishListsMapper get() {
    return newInstance();
  }

  public static WishListResponseToWishListsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListResponseToWishListsMapper newInstance() {
    return new WishListResponseToWishListsMapper();
  }

  /**
   * This holder is loaded on the first create() call, so the shared factory is built lazily and
   * only once, with class initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WishListResponseToWishListsMapper_Factory INSTANCE = new WishListResponseToWishListsMapper_Factory();
  }
}
