/*
 * Supplies AccountRepoImpl instances to Dagger from three providers: the account remote client,
 * the user memory cache client and the shared-preferences helper. get() resolves all three at call
 * time and passes them through newInstance to the repository constructor. create is a static
 * equivalent of the public constructor.
 */
package com.belsarix.drops.data.repos.account;

import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepoImpl_Factory implements Factory<AccountRepoImpl> {
  private final Provider<AccountRemoteClient> accountRemoteClientProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public AccountRepoImpl_Factory(Provider<AccountRemoteClient> accountRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.accountRemoteClientProvider = accountRemoteClientProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public AccountRepoImpl get() {
    // A new AccountRepoImpl is built on each call. The AccountRemoteClient comes from its own
    // provider, and an AccountRemoteClient_Factory can fill that role because Dagger's Factory
    // extends Provider.
    return newInstance(accountRemoteClientProvider.get(), userMemoryCacheClientProvider.get(), sharedPrefHelperProvider.get());
  }

  public static AccountRepoImpl_Factory create(
      Provider<AccountRemoteClient> accountRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new AccountRepoImpl_Factory(accountRemoteClientProvider, userMemoryCacheClientProvider, sharedPrefHelperProvider);
  }

  public static AccountRepoImpl newInstance(AccountRemoteClient accountRemoteClient,
      UserMemoryCacheClient userMemoryCacheClient, SharedPrefHelper sharedPrefHelper) {
    return new AccountRepoImpl(accountRemoteClient, userMemoryCacheClient, sharedPrefHelper);
  }
}
