/*
 * Builds a TokenAuthenticator from three inputs: a SharedPrefHelper, a MemoryCache and an
 * APIServiceHolder. get() pulls each from its provider and passes all three to the module's
 * provideTokenAuthenticator through the static helper, which rejects a null result. The
 * OkHttpClient factory takes a TokenAuthenticator provider, so an authenticator built here can
 * feed that client's construction.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final NetworkModule module;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<MemoryCache> _memoryCacheProvider;

  private final Provider<APIServiceHolder> aPIServiceHolderProvider;

  public NetworkModule_ProvideTokenAuthenticatorFactory(NetworkModule module,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<MemoryCache> _memoryCacheProvider, Provider<APIServiceHolder> aPIServiceHolderProvider) {
    this.module = module;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this._memoryCacheProvider = _memoryCacheProvider;
    this.aPIServiceHolderProvider = aPIServiceHolderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Providers are asked in order: preferences helper, memory cache, then API service holder; the
    // values reach the module in that same order.
    return provideTokenAuthenticator(module, sharedPrefHelperProvider.get(), _memoryCacheProvider.get(), aPIServiceHolderProvider.get());
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(NetworkModule module,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<MemoryCache> _memoryCacheProvider, Provider<APIServiceHolder> aPIServiceHolderProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(module, sharedPrefHelperProvider, _memoryCacheProvider, aPIServiceHolderProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(NetworkModule instance,
      SharedPrefHelper sharedPrefHelper, MemoryCache _memoryCache, APIServiceHolder apiHolder) {
    // The argument order here must match the module method's signature (preferences, cache,
    // holder), and a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(sharedPrefHelper, _memoryCache, apiHolder));
  }
}
