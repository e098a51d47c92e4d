/*
 * Dagger factory that turns a Retrofit into an AuthClient by way of
 * AuthNetworkModule.getBasicClient. get() first pulls a Retrofit from the injected provider, then
 * hands it and the module to the static getBasicClient, which calls the module and rejects a null
 * result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the AuthClient created from the token-authorized Retrofit. It keeps no instance, so
 * every get() calls the module again.
 */
public final class AuthNetworkModule_GetBasicClientFactory implements Factory<AuthClient> {
  private final AuthNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthNetworkModule_GetBasicClientFactory(AuthNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthClient get() {
    // The Retrofit is requested anew on each get(); whether the same one comes back depends on how
    // that provider is scoped.
    return getBasicClient(module, retrofitProvider.get());
  }

  public static AuthNetworkModule_GetBasicClientFactory create(AuthNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthNetworkModule_GetBasicClientFactory(module, retrofitProvider);
  }

  public static AuthClient getBasicClient(AuthNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getBasicClient(retrofit));
  }
}
