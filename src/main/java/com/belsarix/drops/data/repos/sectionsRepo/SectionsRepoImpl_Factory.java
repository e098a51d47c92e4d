/*
 * Builds SectionsRepoImpl objects around one SectionsRemoteClient from the injected provider.
 * get() and newInstance differ only in where the client comes from: the provider or the caller.
 */
package com.belsarix.drops.data.repos.sectionsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsRepoImpl_Factory implements Factory<SectionsRepoImpl> {
  private final Provider<SectionsRemoteClient> sectionsRemoteClientProvider;

  public SectionsRepoImpl_Factory(Provider<SectionsRemoteClient> sectionsRemoteClientProvider) {
    this.sectionsRemoteClientProvider = sectionsRemoteClientProvider;
  }

  /**
   * Each call yields a new repository, but the client inside is whatever the provider returns.
   */
  @Override
  public SectionsRepoImpl get() {
    return newInstance(sectionsRemoteClientProvider.get());
  }

  public static SectionsRepoImpl_Factory create(
      Provider<SectionsRemoteClient> sectionsRemoteClientProvider) {
    return new SectionsRepoImpl_Factory(sectionsRemoteClientProvider);
  }

  public static SectionsRepoImpl newInstance(SectionsRemoteClient sectionsRemoteClient) {
    return new SectionsRepoImpl(sectionsRemoteClient);
  }
}
