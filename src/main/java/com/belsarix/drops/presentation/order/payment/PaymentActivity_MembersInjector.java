/*
 * Fills the injectable fields of a PaymentActivity. injectMembers first sets the three fields
 * inherited from the base activity through BaseActivity_MembersInjector, then sets the activity's
 * own analyticsEventHelper field. Each provider is asked for one value per injection.
 */
package com.belsarix.drops.presentation.order.payment;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.base.BaseActivity_MembersInjector;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<SharedPrefHelper> prefProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Both analyticsEventsHelperProvider and analyticsEventHelperProvider supply
   * AnalyticsEventsHelper, and their names differ by one letter. The first fills the base-activity
   * field and this one fills PaymentActivity's own field.
   */
  private final Provider<AnalyticsEventsHelper> analyticsEventHelperProvider;

  public PaymentActivity_MembersInjector(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    this.prefProvider = prefProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.analyticsEventHelperProvider = analyticsEventHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<PaymentActivity> create(Provider<SharedPrefHelper> prefProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<AnalyticsEventsHelper> analyticsEventHelperProvider) {
    return new PaymentActivity_MembersInjector(prefProvider, analyticsEventsHelperProvider, userMemoryCacheClientProvider, analyticsEventHelperProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Base-class fields are set before the subclass field, in the same order as the constructor
    // parameters.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, analyticsEventsHelperProvider.get());
    BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, userMemoryCacheClientProvider.get());
    injectAnalyticsEventHelper(instance, analyticsEventHelperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. This needs analyticsEventHelper to be
   * visible from this package.
   */
  public static void injectAnalyticsEventHelper(PaymentActivity instance,
      AnalyticsEventsHelper analyticsEventHelper) {
    instance.analyticsEventHelper = analyticsEventHelper;
  }
}
