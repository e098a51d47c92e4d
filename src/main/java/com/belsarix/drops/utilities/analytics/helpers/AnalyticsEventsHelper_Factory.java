/*
 * Creates AnalyticsEventsHelper objects for Dagger from a user memory cache client, a
 * shared-preferences helper and a Context. The constructor and create() only store the providers.
 * They are resolved inside get(), which fetches all three in order and passes them to
 * newInstance().
 */
package com.belsarix.drops.utilities.analytics.helpers;

import android.content.Context;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsEventsHelper_Factory implements Factory<AnalyticsEventsHelper> {
  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsEventsHelper_Factory(
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
  }

  // Each call resolves the three providers again and constructs a new helper. Any sharing across
  // callers comes only from how this binding is scoped where it is used.
  @Override
  public AnalyticsEventsHelper get() {
    return newInstance(userMemoryCacheClientProvider.get(), prefHelperProvider.get(), contextProvider.get());
  }

  public static AnalyticsEventsHelper_Factory create(
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    return new AnalyticsEventsHelper_Factory(userMemoryCacheClientProvider, prefHelperProvider, contextProvider);
  }

  // Argument order matches the helper's constructor. It can be called directly with ready-made
  // objects, bypassing the providers.
  public static AnalyticsEventsHelper newInstance(UserMemoryCacheClient userMemoryCacheClient,
      SharedPrefHelper prefHelper, Context context) {
    return new AnalyticsEventsHelper(userMemoryCacheClient, prefHelper, context);
  }
}
