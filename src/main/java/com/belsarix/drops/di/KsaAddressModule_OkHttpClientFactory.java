package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the address-service OkHttpClient of KsaAddressModule. It keeps no instance, so every
 * get() calls the module again.
 */
public final class KsaAddressModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final KsaAddressModule module;

  public KsaAddressModule_OkHttpClientFactory(KsaAddressModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static KsaAddressModule_OkHttpClientFactory create(KsaAddressModule module) {
    return new KsaAddressModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(KsaAddressModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
