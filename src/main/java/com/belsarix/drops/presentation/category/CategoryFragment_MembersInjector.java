/*
 * Fills the injected fields of a CategoryFragment. The constructor, or create, stores three
 * providers. injectMembers takes a value from each: it first sets the two fields the base fragment
 * declares, through BaseFragment_MembersInjector, and then sets the fragment's own pref field.
 * injectPref is static, so other code can set that one field without building an injector.
 */
package com.belsarix.drops.presentation.category;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseFragment_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SharedPrefHelper> prefProvider;

  public CategoryFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefProvider) {
    return new CategoryFragment_MembersInjector(analyticsEventsHelperProvider, userMemoryCacheClientProvider, prefProvider);
  }

  @Override
  public void injectMembers(CategoryFragment fragment) {
    // The inherited fields are set before the subclass's own field, so base-class setup comes
    // first. A new field on the base fragment is written through BaseFragment_MembersInjector, not
    // here.
    BaseFragment_MembersInjector.injectAnalyticsEventsHelper(fragment, analyticsEventsHelperProvider.get());
    BaseFragment_MembersInjector.injectUserMemoryCacheClient(fragment, userMemoryCacheClientProvider.get());
    injectPref(fragment, prefProvider.get());
  }

  public static void injectPref(CategoryFragment fragment, SharedPrefHelper pref) {
    // This is a plain field write, so pref in CategoryFragment must stay visible to this package.
    // Making it private would stop this line from compiling.
    fragment.pref = pref;
  }
}
