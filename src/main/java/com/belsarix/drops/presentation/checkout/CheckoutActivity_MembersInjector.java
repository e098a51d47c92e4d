/*
 * Fills the injected fields of a CheckoutActivity. The constructor, or create, stores four
 * providers. injectMembers takes one value from each: three go to fields declared by the base
 * activity, set through BaseActivity_MembersInjector, and the fourth goes to the activity's own
 * memoryCache field. The static injectMemoryCache lets other code set that field on its own.
 */
package com.belsarix.drops.presentation.checkout;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseActivity_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<SharedPrefHelper> prefProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  public CheckoutActivity_MembersInjector(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    this.prefProvider = prefProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  public static MembersInjector<CheckoutActivity> create(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    return new CheckoutActivity_MembersInjector(prefProvider, analyticsEventsHelperProvider, userMemoryCacheClientProvider, memoryCacheProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity activity) {
    // The base activity's pref, analytics helper and user cache client are written first, in that
    // order, before the subclass field below. A field added to the base activity is handled in
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectPref(activity, prefProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEventsHelper(activity, analyticsEventsHelperProvider.get());
    BaseActivity_MembersInjector.injectUserMemoryCacheClient(activity, userMemoryCacheClientProvider.get());
    injectMemoryCache(activity, memoryCacheProvider.get());
  }

  public static void injectMemoryCache(CheckoutActivity activity, MemoryCache memoryCache) {
    // This is a direct field assignment, so memoryCache in CheckoutActivity must stay visible to
    // this package, or this method will not compile.
    activity.memoryCache = memoryCache;
  }
}
