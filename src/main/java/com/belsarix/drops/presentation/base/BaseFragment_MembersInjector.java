/*
 * Injects BaseFragment's analytics helper and user memory cache client from Dagger providers,
 * resolving each once per injectMembers call. Its two static setters write the fields directly.
 * Subclass injectors such as PersonalInfoFragment_MembersInjector reuse them before setting their
 * own fields.
 */
package com.belsarix.drops.presentation.base;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public BaseFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new BaseFragment_MembersInjector(analyticsEventsHelperProvider, userMemoryCacheClientProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider is asked once here, so whether the instance is fresh or shared depends on the
    // binding's scope, not on this class.
    injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
  }

  // Renaming or removing either static setter breaks every subclass injector that calls it, not
  // only this class's injectMembers. Neither setter checks for null.
  public static void injectAnalyticsEventsHelper(BaseFragment instance,
      AnalyticsEventsHelper analyticsEventsHelper) {
    instance.analyticsEventsHelper = analyticsEventsHelper;
  }

  public static void injectUserMemoryCacheClient(BaseFragment instance,
      UserMemoryCacheClient userMemoryCacheClient) {
    instance.userMemoryCacheClient = userMemoryCacheClient;
  }
}
