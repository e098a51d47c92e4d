/*
 * Produces SearchMappers from one SuggestedSearchMapper: get() fetches the mapper from its
 * provider, and newInstance passes it to the SearchMappers constructor.
 */
package com.belsarix.drops.data.repos.searchRepo;

import com.belsarix.drops.data.entities.mappers.SuggestedSearchMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMappers_Factory implements Factory<SearchMappers> {
  private final Provider<SuggestedSearchMapper> searchMapperProvider;

  public SearchMappers_Factory(Provider<SuggestedSearchMapper> searchMapperProvider) {
    this.searchMapperProvider = searchMapperProvider;
  }

  @Override
  public SearchMappers get() {
    // No instance is kept here; each call asks the provider afresh and builds a new SearchMappers.
    return newInstance(searchMapperProvider.get());
  }

  public static SearchMappers_Factory create(
      Provider<SuggestedSearchMapper> searchMapperProvider) {
    return new SearchMappers_Factory(searchMapperProvider);
  }

  public static SearchMappers newInstance(SuggestedSearchMapper searchMapper) {
    return new SearchMappers(searchMapper);
  }
}
