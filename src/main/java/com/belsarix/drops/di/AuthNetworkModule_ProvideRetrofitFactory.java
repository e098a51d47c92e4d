/*
 * Dagger factory that builds a Retrofit through AuthNetworkModule.provideRetrofit from an
 * OkHttpClient supplied by a second provider. The client is resolved inside get() and not at
 * construction, so creating the factory only stores the module and the provider.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the token-authorized Retrofit that AuthNetworkModule builds from its own client. It
 * keeps no instance, so every get() calls the module again.
 */
public final class AuthNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AuthNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthNetworkModule_ProvideRetrofitFactory(AuthNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks okHttpClientProvider again, so any sharing of the client comes from that
    // provider's scoping.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static AuthNetworkModule_ProvideRetrofitFactory create(AuthNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthNetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AuthNetworkModule instance, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null, keeping a null Retrofit out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
