/*
 * Assembles the OkHttpClient from three collaborators: an InterceptorToken, an
 * HttpLoggingInterceptor and a TokenAuthenticator. Each comes from its own provider, and all three
 * are passed together to the module's okHttpClient method, which does the actual client
 * construction. The factory stores no built client, so each get() call runs that construction
 * again.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.interceptors.InterceptorToken;
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<InterceptorToken> interceptorTokenProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<InterceptorToken> interceptorTokenProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.interceptorTokenProvider = interceptorTokenProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are asked in argument order: token interceptor, then logging interceptor, then
    // authenticator; a provider that throws stops the build before the module is called.
    return okHttpClient(module, interceptorTokenProvider.get(), httpLoggingInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<InterceptorToken> interceptorTokenProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_OkHttpClientFactory(module, interceptorTokenProvider, httpLoggingInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient okHttpClient(NetworkModule instance, InterceptorToken interceptorToken,
      HttpLoggingInterceptor httpLoggingInterceptor, TokenAuthenticator tokenAuthenticator) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching code that uses the client.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(interceptorToken, httpLoggingInterceptor, tokenAuthenticator));
  }
}
