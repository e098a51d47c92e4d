/*
 * Supplies ContactUsMainViewModel objects by combining four providers: the in-memory user lookup,
 * the user memory cache client, the global configuration use case and the analytics helper. The
 * constructor, or create(), only stores the providers. get() resolves each one and passes the
 * results to newInstance, which calls the view model constructor. The stored providers are the
 * only state.
 */
package com.belsarix.drops.presentation.settings.contactus;

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsMainViewModel_Factory implements Factory<ContactUsMainViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get()
   * runs and follows whatever scope its own binding has.
   */
  private final Provider<GetUserFromMemory> userFromMemoryProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  public ContactUsMainViewModel_Factory(Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    this.userFromMemoryProvider = userFromMemoryProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.globalConfigurationUseCaseProvider = globalConfigurationUseCaseProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
  }

  @Override
  public ContactUsMainViewModel get() {
    // Arguments are resolved left to right in constructor order. If any provider throws, no view
    // model is created.
    return newInstance(userFromMemoryProvider.get(), userMemoryCacheClientProvider.get(), globalConfigurationUseCaseProvider.get(), analyticsEventsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory each time, holding the same
   * four providers.
   */
  public static ContactUsMainViewModel_Factory create(
      Provider<GetUserFromMemory> userFromMemoryProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    return new ContactUsMainViewModel_Factory(userFromMemoryProvider, userMemoryCacheClientProvider, globalConfigurationUseCaseProvider, analyticsEventsHelperProvider);
  }

  /**
   * Parameter order must match ContactUsMainViewModel's constructor, and this method can also be
   * called directly with dependencies built by hand.
   */
  public static ContactUsMainViewModel newInstance(GetUserFromMemory getUserFromMemory,
      UserMemoryCacheClient userMemoryCacheClient,
      GlobalConfigurationUseCase globalConfigurationUseCase,
      AnalyticsEventsHelper analyticsEventsHelper) {
    return new ContactUsMainViewModel(getUserFromMemory, userMemoryCacheClient, globalConfigurationUseCase, analyticsEventsHelper);
  }
}
