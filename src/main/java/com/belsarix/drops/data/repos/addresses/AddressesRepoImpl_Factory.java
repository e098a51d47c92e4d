/*
 * Supplies AddressesRepoImpl instances to Dagger, wiring an addresses remote client, a user memory
 * cache client, a MemoryCache and a SharedPrefHelper. The four providers stay unresolved until
 * get(), which pulls one value from each and passes them through newInstance to the repository
 * constructor. Besides what the account repository factory takes, this factory also takes the
 * general MemoryCache.
 */
package com.belsarix.drops.data.repos.addresses;

import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesRepoImpl_Factory implements Factory<AddressesRepoImpl> {
  private final Provider<AddressesRemoteClient> addressesRemoteClientProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Typed Provider<MemoryCache>, and its value becomes the constructor's memoryCacheClient
   * argument.
   */
  private final Provider<MemoryCache> memoryCacheClientProvider;

  private final Provider<SharedPrefHelper> prefHelperProvider;

  public AddressesRepoImpl_Factory(
      Provider<AddressesRemoteClient> addressesRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<MemoryCache> memoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider) {
    this.addressesRemoteClientProvider = addressesRemoteClientProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.memoryCacheClientProvider = memoryCacheClientProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public AddressesRepoImpl get() {
    // Provider calls are evaluated left to right, so the remote client is resolved first. If any
    // lookup throws, no repository is created.
    return newInstance(addressesRemoteClientProvider.get(), userMemoryCacheClientProvider.get(), memoryCacheClientProvider.get(), prefHelperProvider.get());
  }

  public static AddressesRepoImpl_Factory create(
      Provider<AddressesRemoteClient> addressesRemoteClientProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<MemoryCache> memoryCacheClientProvider,
      Provider<SharedPrefHelper> prefHelperProvider) {
    return new AddressesRepoImpl_Factory(addressesRemoteClientProvider, userMemoryCacheClientProvider, memoryCacheClientProvider, prefHelperProvider);
  }

  /**
   * All four parameter types differ, so the compiler catches an argument passed in the wrong
   * position.
   */
  public static AddressesRepoImpl newInstance(AddressesRemoteClient addressesRemoteClient,
      UserMemoryCacheClient userMemoryCacheClient, MemoryCache memoryCacheClient,
      SharedPrefHelper prefHelper) {
    return new AddressesRepoImpl(addressesRemoteClient, userMemoryCacheClient, memoryCacheClient, prefHelper);
  }
}
