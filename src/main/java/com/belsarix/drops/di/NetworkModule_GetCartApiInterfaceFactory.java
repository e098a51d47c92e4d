/*
 * Hands Dagger a CartAPIInterface that NetworkModule builds from the Retrofit its provider yields.
 * get() pulls a Retrofit first and passes both to the static getCartApiInterface, which holds the
 * actual call so code with a module and a Retrofit already in hand can use it without a factory
 * instance.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.cart.CartAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the CartAPIInterface created from the main Retrofit. It keeps no instance, so every
 * get() calls the module again.
 */
public final class NetworkModule_GetCartApiInterfaceFactory implements Factory<CartAPIInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetCartApiInterfaceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartAPIInterface get() {
    return getCartApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_GetCartApiInterfaceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetCartApiInterfaceFactory(module, retrofitProvider);
  }

  public static CartAPIInterface getCartApiInterface(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from the module method fail here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getCartApiInterface(retrofit));
  }
}
