package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the contact-us OkHttpClient of ContactUsNetworkModule. It keeps no instance, so every
 * get() calls the module again.
 */
public final class ContactUsNetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ContactUsNetworkModule module;

  public ContactUsNetworkModule_OkHttpClientFactory(ContactUsNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static ContactUsNetworkModule_OkHttpClientFactory create(ContactUsNetworkModule module) {
    return new ContactUsNetworkModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(ContactUsNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
