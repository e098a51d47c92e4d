/*
 * Dagger factory that obtains an OkHttpClient from its provider and hands it to
 * ContactUsNetworkModule.provideContactUsRetrofit to build a Retrofit. Construction stores the
 * module and provider only; the client is requested and the Retrofit built when get() runs,
 * through the static method that null-checks the result.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the contact-us Retrofit that ContactUsNetworkModule builds from its own client. It keeps
 * no instance, so every get() calls the module again.
 */
public final class ContactUsNetworkModule_ProvideContactUsRetrofitFactory implements Factory<Retrofit> {
  private final ContactUsNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContactUsNetworkModule_ProvideContactUsRetrofitFactory(ContactUsNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from okHttpClientProvider on every call, not cached in the factory.
    return provideContactUsRetrofit(module, okHttpClientProvider.get());
  }

  public static ContactUsNetworkModule_ProvideContactUsRetrofitFactory create(ContactUsNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ContactUsNetworkModule_ProvideContactUsRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideContactUsRetrofit(ContactUsNetworkModule instance, OkHttpClient okHttpClient) {
    // Throws a NullPointerException when the module yields null, so callers never receive a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsRetrofit(okHttpClient));
  }
}
