package com.belsarix.drops;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DropsApplication's pref and analyticsEventHelper fields from their providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DropsApplication_MembersInjector implements MembersInjector<DropsApplication> {
  private final Provider<SharedPrefHelper> prefProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  public DropsApplication_MembersInjector(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    this.prefProvider = prefProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
  }

  public static MembersInjector<DropsApplication> create(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    return new DropsApplication_MembersInjector(prefProvider, analyticsEventHelperProvider);
  }

  @Override
  public void injectMembers(DropsApplication instance) {
    injectPref(instance, prefProvider.get());
    injectAnalyticsEventHelper(instance, analyticsEventHelperProvider.get());
  }

  public static void injectPref(DropsApplication instance, SharedPrefHelper pref) {
    instance.pref = pref;
  }

  public static void injectAnalyticsEventHelper(DropsApplication instance,
      AnalyticsEventsHelper analyticsEventHelper) {
    instance.analyticsEventHelper = analyticsEventHelper;
  }
}
