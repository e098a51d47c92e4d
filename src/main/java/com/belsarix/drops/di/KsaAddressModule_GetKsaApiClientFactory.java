/*
 * Dagger factory that creates the KsaApiClient: get() pulls a Retrofit from retrofitProvider and
 * passes it, with the module, to the static getKsaApiClient, which calls
 * KsaAddressModule.getKsaApiClient and null-checks the result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.KsaApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the KsaApiClient created from the address-service Retrofit. It keeps no instance, so
 * every get() calls the module again.
 */
public final class KsaAddressModule_GetKsaApiClientFactory implements Factory<KsaApiClient> {
  private final KsaAddressModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KsaAddressModule_GetKsaApiClientFactory(KsaAddressModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KsaApiClient get() {
    // A Retrofit is requested on every call; its reuse depends on the provider's scoping.
    return getKsaApiClient(module, retrofitProvider.get());
  }

  public static KsaAddressModule_GetKsaApiClientFactory create(KsaAddressModule module, Provider<Retrofit> retrofitProvider) {
    return new KsaAddressModule_GetKsaApiClientFactory(module, retrofitProvider);
  }

  public static KsaApiClient getKsaApiClient(KsaAddressModule instance, Retrofit retrofit) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getKsaApiClient(retrofit));
  }
}
