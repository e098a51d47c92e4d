/*
 * Fills PersonalInfoFragment's injected fields from three Dagger providers. The two fields it
 * inherits from BaseFragment are set through BaseFragment_MembersInjector's static setters, and
 * only the preference helper is set here. Each provider's get() is called once per injectMembers
 * call, so the binding's scope decides whether instances are shared between fragments.
 */
package com.belsarix.drops.presentation.account.personalInfo;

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
public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  public PersonalInfoFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider) {
    return new PersonalInfoFragment_MembersInjector(analyticsEventsHelperProvider, userMemoryCacheClientProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // Inherited fields are written through BaseFragment_MembersInjector, which sits in
    // BaseFragment's package and can reach them there.
    BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  // Writes the field directly, so prefHelper must stay reachable from this package. It is public
  // static so a component that already holds an instance and a value can call it without building
  // this injector.
  public static void injectPrefHelper(PersonalInfoFragment instance, SharedPrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
