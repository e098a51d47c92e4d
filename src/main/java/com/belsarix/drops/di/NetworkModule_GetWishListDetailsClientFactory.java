/*
 * Builds a WishListDetailsAPIClient by passing a Retrofit instance to the module's
 * getWishListDetailsClient method; get() fetches Retrofit from its provider and forwards to the
 * static helper.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetWishListDetailsClientFactory implements Factory<WishListDetailsAPIClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetWishListDetailsClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListDetailsAPIClient get() {
    return getWishListDetailsClient(module, retrofitProvider.get());
  }

  public static NetworkModule_GetWishListDetailsClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetWishListDetailsClientFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller holding a module and a Retrofit can get the client without a factory;
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * null never enters the graph.
   */
  public static WishListDetailsAPIClient getWishListDetailsClient(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getWishListDetailsClient(retrofit));
  }
}
