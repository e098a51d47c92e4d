/*
 * Supplies AboutRepoImpl objects that wrap an AboutRemoteClient; get() takes the client from the
 * stored provider and passes it through newInstance().
 */
package com.belsarix.drops.data.repos.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutRepoImpl_Factory implements Factory<AboutRepoImpl> {
  private final Provider<AboutRemoteClient> aboutRemoteClientProvider;

  public AboutRepoImpl_Factory(Provider<AboutRemoteClient> aboutRemoteClientProvider) {
    this.aboutRemoteClientProvider = aboutRemoteClientProvider;
  }

  /**
   * A provider such as AboutRemoteClient_Factory can feed this, in which case each repo gets its
   * own new client.
   */
  @Override
  public AboutRepoImpl get() {
    return newInstance(aboutRemoteClientProvider.get());
  }

  public static AboutRepoImpl_Factory create(
      Provider<AboutRemoteClient> aboutRemoteClientProvider) {
    return new AboutRepoImpl_Factory(aboutRemoteClientProvider);
  }

  public static AboutRepoImpl newInstance(AboutRemoteClient aboutRemoteClient) {
    return new AboutRepoImpl(aboutRemoteClient);
  }
}
