/*
 * Builds a WishListAPIClient for Dagger by handing a Retrofit instance to the module's
 * getWishListClient method; get() pulls the Retrofit from its provider and delegates to the static
 * getWishListClient, which rejects a null result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.wishList.WishListAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetWishListClientFactory implements Factory<WishListAPIClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetWishListClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListAPIClient get() {
    // The Retrofit provider is asked on every call, so whether the built clients share one
    // Retrofit depends on that provider's scoping.
    return getWishListClient(module, retrofitProvider.get());
  }

  public static NetworkModule_GetWishListClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetWishListClientFactory(module, retrofitProvider);
  }

  public static WishListAPIClient getWishListClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getWishListClient(retrofit));
  }
}
