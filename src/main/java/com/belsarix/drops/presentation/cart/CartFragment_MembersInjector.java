/*
 * Fills CartFragment's injected fields on an already created fragment. injectMembers resolves
 * three providers and hands the analytics helper and the user cache client to the base fragment's
 * static injectors. It then sets this class's own memoryCache field. create only stores the
 * providers, so nothing is resolved until injectMembers runs.
 */
package com.belsarix.drops.presentation.cart;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseFragment_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  public CartFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    return new CartFragment_MembersInjector(analyticsEventsHelperProvider, userMemoryCacheClientProvider, memoryCacheProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Fields declared on the base fragment are set through that class's own injector rather than
    // being assigned here, and they are set before the subclass field.
    BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
    injectMemoryCache(instance, memoryCacheProvider.get());
  }

  /**
   * Assigns the field directly, so memoryCache must stay non-private and visible from this
   * package.
   */
  public static void injectMemoryCache(CartFragment instance, MemoryCache memoryCache) {
    instance.memoryCache = memoryCache;
  }
}
