/*
 * Assigns the analyticsEventsHelper field of SplashViewModel after construction. injectMembers
 * does this by resolving the stored provider. The static injectAnalyticsEventsHelper does it with
 * a value already resolved, and SplashViewModel_Factory.get() uses that path.
 */
package com.belsarix.drops.presentation.splashscreen;

import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  public SplashViewModel_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    return new SplashViewModel_MembersInjector(analyticsEventsHelperProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
  }

  public static void injectAnalyticsEventsHelper(SplashViewModel instance,
      AnalyticsEventsHelper analyticsEventsHelper) {
    // Writes the field directly, so the field must be accessible from this package. Any value
    // already in it is overwritten.
    instance.analyticsEventsHelper = analyticsEventsHelper;
  }
}
