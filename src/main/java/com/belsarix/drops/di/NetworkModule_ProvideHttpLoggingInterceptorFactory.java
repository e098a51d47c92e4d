/*
 * Hands Dagger the HttpLoggingInterceptor that NetworkModule returns. It needs no other binding,
 * so create() takes only the module and get() just forwards to the static
 * provideHttpLoggingInterceptor.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the logging interceptor from NetworkModule. It keeps no instance, so every get() calls
 * the module again.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance) {
    // checkNotNullFromProvides turns a null from the module into a failure here, so no null
    // interceptor is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
