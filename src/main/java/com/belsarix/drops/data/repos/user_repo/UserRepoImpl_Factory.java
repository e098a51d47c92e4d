/*
 * Creates UserRepoImpl objects from a remote client, a memory cache client, a SharedPrefHelper and
 * an AnalyticsEventsHelper, each drawn from its own provider. get() resolves the four providers
 * and passes the results through newInstance to the UserRepoImpl constructor, and newInstance can
 * also be called directly with ready-made dependencies. The repository and the UserRemoteClient it
 * receives both take a UserMemoryCacheClient. They share one only when the providers hand out the
 * same object, since neither factory keeps instances.
 */
package com.belsarix.drops.data.repos.user_repo;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  private final Provider<UserRemoteClient> userRemoteClientProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  private final Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider;

  public UserRepoImpl_Factory(Provider<UserRemoteClient> userRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    this.userRemoteClientProvider = userRemoteClientProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.analyticsEventsHelperProvider = analyticsEventsHelperProvider;
  }

  /**
   * Resolves the four providers left to right and returns a new repository every time. Any scoping
   * comes from the providers, not from this factory.
   */
  @Override
  public UserRepoImpl get() {
    return newInstance(userRemoteClientProvider.get(), userMemoryCacheClientProvider.get(), prefHelperProvider.get(), analyticsEventsHelperProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<UserRemoteClient> userRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider,
      Provider<AnalyticsEventsHelper> analyticsEventsHelperProvider) {
    return new UserRepoImpl_Factory(userRemoteClientProvider, userMemoryCacheClientProvider, prefHelperProvider, analyticsEventsHelperProvider);
  }

  public static UserRepoImpl newInstance(UserRemoteClient userRemoteClient,
      UserMemoryCacheClient userMemoryCacheClient, SharedPrefHelper prefHelper,
      AnalyticsEventsHelper analyticsEventsHelper) {
    return new UserRepoImpl(userRemoteClient, userMemoryCacheClient, prefHelper, analyticsEventsHelper);
  }
}
