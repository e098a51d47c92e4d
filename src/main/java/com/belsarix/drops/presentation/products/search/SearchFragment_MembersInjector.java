/*
 * Fills the injected fields of a SearchFragment from four providers stored at construction.
 * injectMembers first passes an analytics helper and a user memory cache client to the base
 * fragment injector. It then sets the fragment's own analytics helper and shared preference helper
 * through the two static methods below. Those static methods also let a caller set a single field
 * without building this injector.
 */
package com.belsarix.drops.presentation.products.search;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseFragment_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  // A second provider of the same AnalyticsEventsHelper type, which feeds the fragment's own field
  // rather than the inherited one; whether the two providers yield one object depends on the
  // binding's scope.
  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public SearchFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new SearchFragment_MembersInjector(analyticsEventsHelperProvider, userMemoryCacheClientProvider, analyticsEventHelperProvider, sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class injection runs first; the third and fourth constructor arguments feed only the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
    injectAnalyticsEventHelper(instance, analyticsEventHelperProvider.get());
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  public static void injectAnalyticsEventHelper(SearchFragment instance,
      AnalyticsEventsHelper analyticsEventHelper) {
    // Writes the field directly from the same package, so SearchFragment's field cannot be
    // private; null is stored without a check.
    instance.analyticsEventHelper = analyticsEventHelper;
  }

  public static void injectSharedPrefHelper(SearchFragment instance,
      SharedPrefHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
