/*
 * Dagger factory producing the ContactUsApiClient: get() draws a Retrofit from retrofitProvider
 * and passes it with the module to the static getApiClient, which delegates to
 * ContactUsNetworkModule.getApiClient. The static method also works on its own with an existing
 * module and Retrofit, bypassing the provider.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.ContactUsApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the ContactUsApiClient created from the contact-us Retrofit. It keeps no instance, so
 * every get() calls the module again.
 */
public final class ContactUsNetworkModule_GetApiClientFactory implements Factory<ContactUsApiClient> {
  private final ContactUsNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactUsNetworkModule_GetApiClientFactory(ContactUsNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsApiClient get() {
    return getApiClient(module, retrofitProvider.get());
  }

  public static ContactUsNetworkModule_GetApiClientFactory create(ContactUsNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactUsNetworkModule_GetApiClientFactory(module, retrofitProvider);
  }

  public static ContactUsApiClient getApiClient(ContactUsNetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getApiClient(retrofit));
  }
}
