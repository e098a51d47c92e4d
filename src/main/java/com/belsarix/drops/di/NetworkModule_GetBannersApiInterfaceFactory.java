/*
 * Dagger factory that yields a BannersApiInterface: get() pulls a Retrofit from retrofitProvider
 * and passes it with the module to the static getBannersApiInterface, which delegates to
 * NetworkModule.getBannersApiInterface and rejects null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.banners.BannersApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the BannersApiInterface created from the main Retrofit. It keeps no instance, so every
 * get() calls the module again.
 */
public final class NetworkModule_GetBannersApiInterfaceFactory implements Factory<BannersApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetBannersApiInterfaceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannersApiInterface get() {
    // The Retrofit is requested on every call; whether the same one is returned depends on the
    // provider's scoping.
    return getBannersApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_GetBannersApiInterfaceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetBannersApiInterfaceFactory(module, retrofitProvider);
  }

  public static BannersApiInterface getBannersApiInterface(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // interface.
    return Preconditions.checkNotNullFromProvides(instance.getBannersApiInterface(retrofit));
  }
}
