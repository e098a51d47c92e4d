/*
 * Fills BaseActivity's three injected fields from Dagger providers: the preference helper, the
 * analytics helper and the user memory cache client. injectMembers resolves each provider once and
 * hands the value to a matching public static setter, which writes the field directly. Those
 * setters can also be called on their own by code that already holds the values.
 */
package com.belsarix.drops.presentation.base;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPrefHelper> prefProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public BaseActivity_MembersInjector(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.prefProvider = prefProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new BaseActivity_MembersInjector(prefProvider, analyticsEventsHelperProvider, userMemoryCacheClientProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in declaration order, but no setter reads another field, so the order carries
    // no dependency.
    injectPref(instance, prefProvider.get());
    injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
  }

  // Direct field writes mean pref, analyticsEventsHelper and userMemoryCacheClient must be
  // accessible from this package. No null check is made, so a null from a provider is stored as
  // is.
  public static void injectPref(BaseActivity instance, SharedPrefHelper pref) {
    instance.pref = pref;
  }

  public static void injectAnalyticsEventsHelper(BaseActivity instance,
      AnalyticsEventsHelper analyticsEventsHelper) {
    instance.analyticsEventsHelper = analyticsEventsHelper;
  }

  public static void injectUserMemoryCacheClient(BaseActivity instance,
      UserMemoryCacheClient userMemoryCacheClient) {
    instance.userMemoryCacheClient = userMemoryCacheClient;
  }
}
