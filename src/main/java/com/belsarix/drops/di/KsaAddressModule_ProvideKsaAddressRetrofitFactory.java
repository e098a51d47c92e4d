/*
 * Dagger factory that builds a Retrofit with KsaAddressModule.provideKsaAddressRetrofit from the
 * OkHttpClient its provider returns. The constructor only stores the module and provider; the
 * client is requested and the Retrofit created when get() is called, through the static method.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the address-service Retrofit that KsaAddressModule builds from its own client. It keeps
 * no instance, so every get() calls the module again.
 */
public final class KsaAddressModule_ProvideKsaAddressRetrofitFactory implements Factory<Retrofit> {
  private final KsaAddressModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public KsaAddressModule_ProvideKsaAddressRetrofitFactory(KsaAddressModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // okHttpClientProvider is consulted on each call, so this factory caches neither client nor
    // Retrofit.
    return provideKsaAddressRetrofit(module, okHttpClientProvider.get());
  }

  public static KsaAddressModule_ProvideKsaAddressRetrofitFactory create(KsaAddressModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new KsaAddressModule_ProvideKsaAddressRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideKsaAddressRetrofit(KsaAddressModule instance, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null, so no null Retrofit is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideKsaAddressRetrofit(okHttpClient));
  }
}
