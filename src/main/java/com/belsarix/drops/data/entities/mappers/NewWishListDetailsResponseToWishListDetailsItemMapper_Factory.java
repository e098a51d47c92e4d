/*
 * Provides NewWishListDetailsResponseToWishListDetailsItemMapper objects without dependencies;
 * create() reuses one factory held in a lazily loaded nested class.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class NewWishListDetailsResponseToWishListDetailsItemMapper_Factory implements Factory<NewWishListDetailsResponseToWishListDetailsItemMapper> {
  @Override
  public NewWishListDetailsResponseToWishListDetailsItemMapper get() {
    // Returns a new mapper on every call; nothing is cached here, so reuse depends on the
    // binding's scope.
    return newInstance();
  }

  public static NewWishListDetailsResponseToWishListDetailsItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewWishListDetailsResponseToWishListDetailsItemMapper newInstance() {
    return new NewWishListDetailsResponseToWishListDetailsItemMapper();
  }

  /**
   * INSTANCE is created when this holder is first touched through create().
   */
  private static final class InstanceHolder {
    private static final NewWishListDetailsResponseToWishListDetailsItemMapper_Factory INSTANCE = new NewWishListDetailsResponseToWishListDetailsItemMapper_Factory();
  }
}
