/*
 * Supplies LocaleRepoImpl to Dagger. It resolves the LocaleRemoteClient provider on each get() and
 * passes the client into a new repository through newInstance.
 */
package com.belsarix.drops.data.repos.locale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRepoImpl_Factory implements Factory<LocaleRepoImpl> {
  private final Provider<LocaleRemoteClient> localeRemoteClientProvider;

  public LocaleRepoImpl_Factory(Provider<LocaleRemoteClient> localeRemoteClientProvider) {
    this.localeRemoteClientProvider = localeRemoteClientProvider;
  }

  @Override
  public LocaleRepoImpl get() {
    // One repository instance is built per call.
    return newInstance(localeRemoteClientProvider.get());
  }

  public static LocaleRepoImpl_Factory create(
      Provider<LocaleRemoteClient> localeRemoteClientProvider) {
    return new LocaleRepoImpl_Factory(localeRemoteClientProvider);
  }

  public static LocaleRepoImpl newInstance(LocaleRemoteClient localeRemoteClient) {
    return new LocaleRepoImpl(localeRemoteClient);
  }
}
