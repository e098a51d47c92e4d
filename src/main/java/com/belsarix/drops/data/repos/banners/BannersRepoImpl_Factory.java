/*
 * Produces BannersRepoImpl objects for Dagger, each built around the BannersRemoteClient its
 * provider yields at get() time. The repository takes only that remote client.
 */
package com.belsarix.drops.data.repos.banners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRepoImpl_Factory implements Factory<BannersRepoImpl> {
  private final Provider<BannersRemoteClient> bannersRemoteClientProvider;

  public BannersRepoImpl_Factory(Provider<BannersRemoteClient> bannersRemoteClientProvider) {
    this.bannersRemoteClientProvider = bannersRemoteClientProvider;
  }

  @Override
  public BannersRepoImpl get() {
    // Resolving the provider here rather than in the constructor defers creating the remote client
    // and its five dependencies until a repository is requested.
    return newInstance(bannersRemoteClientProvider.get());
  }

  public static BannersRepoImpl_Factory create(
      Provider<BannersRemoteClient> bannersRemoteClientProvider) {
    return new BannersRepoImpl_Factory(bannersRemoteClientProvider);
  }

  public static BannersRepoImpl newInstance(BannersRemoteClient bannersRemoteClient) {
    return new BannersRepoImpl(bannersRemoteClient);
  }
}
