/*
 * Injects the single analytics helper field of BaseBottomSheetDialogFragment. injectMembers asks
 * the provider for a value once per call and passes it to the static setter, which assigns the
 * field directly.
 */
package com.belsarix.drops.presentation.base;

import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(analyticsEventsHelperProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
  }

  // Public static so other injectors or components can set the field without building this
  // injector. The value is stored without a null check.
  public static void injectAnalyticsEventsHelper(BaseBottomSheetDialogFragment instance,
      AnalyticsEventsHelper analyticsEventsHelper) {
    instance.analyticsEventsHelper = analyticsEventsHelper;
  }
}
