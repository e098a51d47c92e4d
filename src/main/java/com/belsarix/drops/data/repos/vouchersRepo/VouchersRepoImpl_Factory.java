/*
 * Supplies VouchersRepoImpl instances to Dagger. Each get() fetches four dependencies from their
 * providers and hands them to the repo's constructor: a vouchers remote client, a user memory
 * cache, a cart memory cache and an account remote client. The providers are kept from
 * construction onward and read only inside get(), so each call asks them again. Whether the caches
 * are shared across repos depends on how those providers are scoped.
 */
package com.belsarix.drops.data.repos.vouchersRepo;

import com.belsarix.drops.data.repos.account.AccountRemoteClient;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersRepoImpl_Factory implements Factory<VouchersRepoImpl> {
  private final Provider<VouchersRemoteClient> vouchersRemoteClientProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  private final Provider<AccountRemoteClient> accountRemoteClientProvider;

  public VouchersRepoImpl_Factory(Provider<VouchersRemoteClient> vouchersRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<AccountRemoteClient> accountRemoteClientProvider) {
    this.vouchersRemoteClientProvider = vouchersRemoteClientProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
    this.accountRemoteClientProvider = accountRemoteClientProvider;
  }

  @Override
  public VouchersRepoImpl get() {
    // Reads the four providers once per call, in constructor order. An exception thrown by any of
    // them propagates, and no repo is created.
    return newInstance(vouchersRemoteClientProvider.get(), userMemoryCacheClientProvider.get(), cartMemoryCacheProvider.get(), accountRemoteClientProvider.get());
  }

  public static VouchersRepoImpl_Factory create(
      Provider<VouchersRemoteClient> vouchersRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider,
      Provider<AccountRemoteClient> accountRemoteClientProvider) {
    return new VouchersRepoImpl_Factory(vouchersRemoteClientProvider, userMemoryCacheClientProvider, cartMemoryCacheProvider, accountRemoteClientProvider);
  }

  public static VouchersRepoImpl newInstance(VouchersRemoteClient vouchersRemoteClient,
      UserMemoryCacheClient userMemoryCacheClient, CartMemoryCache cartMemoryCache,
      AccountRemoteClient accountRemoteClient) {
    // Calls the constructor directly, so a new repo object results every time.
    return new VouchersRepoImpl(vouchersRemoteClient, userMemoryCacheClient, cartMemoryCache, accountRemoteClient);
  }
}
