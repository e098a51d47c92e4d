/*
 * Produces UserCartsEntityToListOfCartMapper objects, each given the CartEntityToCartMapper its
 * provider returns when get() runs. The list mapper is itself a dependency of
 * CartRemoteClient_Factory, so this factory sits between the single-cart mapper and the remote
 * client.
 */
package com.belsarix.drops.data.repos.cart;

import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCartsEntityToListOfCartMapper_Factory implements Factory<UserCartsEntityToListOfCartMapper> {
  private final Provider<CartEntityToCartMapper> cartEntityToCartMapperProvider;

  public UserCartsEntityToListOfCartMapper_Factory(
      Provider<CartEntityToCartMapper> cartEntityToCartMapperProvider) {
    this.cartEntityToCartMapperProvider = cartEntityToCartMapperProvider;
  }

  @Override
  public UserCartsEntityToListOfCartMapper get() {
    return newInstance(cartEntityToCartMapperProvider.get());
  }

  public static UserCartsEntityToListOfCartMapper_Factory create(
      Provider<CartEntityToCartMapper> cartEntityToCartMapperProvider) {
    // Unlike the dependency-free factories, create() returns a new factory on each call, because
    // this factory holds a provider.
    return new UserCartsEntityToListOfCartMapper_Factory(cartEntityToCartMapperProvider);
  }

  public static UserCartsEntityToListOfCartMapper newInstance(
      CartEntityToCartMapper cartEntityToCartMapper) {
    return new UserCartsEntityToListOfCartMapper(cartEntityToCartMapper);
  }
}
