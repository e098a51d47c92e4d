/*
 * Dagger factory that yields an ApiClient: get() pulls a Retrofit from retrofitProvider and passes
 * it with the module to the static getAuthClient, which calls NetworkModule.getAuthClient.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the basic-authorized ApiClient created from the main Retrofit. It keeps no instance, so
 * every get() calls the module again.
 */
public final class NetworkModule_GetAuthClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAuthClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    // Each call asks the provider for a Retrofit again; reuse comes only from that provider's
    // scoping.
    return getAuthClient(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAuthClientFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAuthClientFactory(module, retrofitProvider);
  }

  public static ApiClient getAuthClient(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getAuthClient(retrofit));
  }
}
