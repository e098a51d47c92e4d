/*
 * Supplies SearchRepoImpl by fetching a SearchRemoteClient from its one provider and wrapping it
 * in a new repository through newInstance.
 */
package com.belsarix.drops.data.repos.searchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
  /**
   * Despite the word sections in its name, this provides the SearchRemoteClient that each new
   * SearchRepoImpl is built around.
   */
  private final Provider<SearchRemoteClient> _sectionsRemoteClientProvider;

  public SearchRepoImpl_Factory(Provider<SearchRemoteClient> _sectionsRemoteClientProvider) {
    this._sectionsRemoteClientProvider = _sectionsRemoteClientProvider;
  }

  @Override
  public SearchRepoImpl get() {
    return newInstance(_sectionsRemoteClientProvider.get());
  }

  public static SearchRepoImpl_Factory create(
      Provider<SearchRemoteClient> _sectionsRemoteClientProvider) {
    return new SearchRepoImpl_Factory(_sectionsRemoteClientProvider);
  }

  public static SearchRepoImpl newInstance(SearchRemoteClient _sectionsRemoteClient) {
    return new SearchRepoImpl(_sectionsRemoteClient);
  }
}
