/*
 * Fills a LoginActivity's injected fields from four providers. Three go to fields declared on its
 * base activity, through BaseActivity_MembersInjector, and the fourth goes to the activity's own
 * analyticsEventHelper. injectMembers asks each provider for a value on every call, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.belsarix.drops.presentation.login;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseActivity_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPrefHelper> prefProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * This has the same type as analyticsEventsHelperProvider but is a separate provider, and it
   * feeds the subclass field rather than the base-class one. The two fields may or may not receive
   * the same instance.
   */
  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  public LoginActivity_MembersInjector(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    this.prefProvider = prefProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    return new LoginActivity_MembersInjector(prefProvider, analyticsEventsHelperProvider, userMemoryCacheClientProvider, analyticsEventHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
    // The activity's own field is set last, after the three base-class fields.
    injectAnalyticsEventHelper(instance, analyticsEventHelperProvider.get());
  }

  /**
   * The field is assigned directly from this package, so it cannot be private on LoginActivity.
   * The method is static, so it needs no injector instance.
   */
  public static void injectAnalyticsEventHelper(LoginActivity instance,
      AnalyticsEventsHelper analyticsEventHelper) {
    instance.analyticsEventHelper = analyticsEventHelper;
  }
}
