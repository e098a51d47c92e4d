/*
 * Builds TokenAuthenticator objects from three collaborators: a SharedPrefHelper, a MemoryCache
 * and an APIServiceHolder. Each comes from its own Provider, stored at construction. get() reads
 * all three in that order and passes them to newInstance(), which invokes the TokenAuthenticator
 * constructor with the same argument order.
 */
package com.belsarix.drops.data.remote.interceptors;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<MemoryCache> _memoryCacheProvider;

  /**
   * Like the other two inputs, the APIServiceHolder is resolved at get() time, not when this
   * factory is built.
   */
  private final Provider<APIServiceHolder> aPIServiceHolderProvider;

  public TokenAuthenticator_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<MemoryCache> _memoryCacheProvider,
      Provider<APIServiceHolder> aPIServiceHolderProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this._memoryCacheProvider = _memoryCacheProvider;
    this.aPIServiceHolderProvider = aPIServiceHolderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(sharedPrefHelperProvider.get(), _memoryCacheProvider.get(), aPIServiceHolderProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<MemoryCache> _memoryCacheProvider,
      Provider<APIServiceHolder> aPIServiceHolderProvider) {
    return new TokenAuthenticator_Factory(sharedPrefHelperProvider, _memoryCacheProvider, aPIServiceHolderProvider);
  }

  /**
   * A direct path for callers that already hold the three values; no providers are consulted.
   */
  public static TokenAuthenticator newInstance(SharedPrefHelper sharedPrefHelper,
      MemoryCache _memoryCache, APIServiceHolder apiServiceHolder) {
    return new TokenAuthenticator(sharedPrefHelper, _memoryCache, apiServiceHolder);
  }
}
