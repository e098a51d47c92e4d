/*
 * Dagger factory that yields an AboutApiInterface: get() pulls a Retrofit from retrofitProvider
 * and passes it with the module to the static getAboutApiInterface, which calls
 * NetworkModule.getAboutApiInterface and rejects a null result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.about.AboutApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the AboutApiInterface created from the main Retrofit. It keeps no instance, so every
 * get() calls the module again.
 */
public final class NetworkModule_GetAboutApiInterfaceFactory implements Factory<AboutApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAboutApiInterfaceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutApiInterface get() {
    // The Retrofit is fetched on each call; whether it is the same instance depends on the
    // provider's scoping.
    return getAboutApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAboutApiInterfaceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAboutApiInterfaceFactory(module, retrofitProvider);
  }

  public static AboutApiInterface getAboutApiInterface(NetworkModule instance, Retrofit retrofit) {
    // A null interface from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getAboutApiInterface(retrofit));
  }
}
