package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the token-authorized OkHttpClient of AuthNetworkModule. It keeps no instance, so every
 * get() calls the module again.
 */
public final class AuthNetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthNetworkModule module;

  public AuthNetworkModule_OkHttpClientFactory(AuthNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static AuthNetworkModule_OkHttpClientFactory create(AuthNetworkModule module) {
    return new AuthNetworkModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(AuthNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
