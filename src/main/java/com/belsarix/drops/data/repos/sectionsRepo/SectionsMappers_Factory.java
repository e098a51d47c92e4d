/*
 * Builds SectionsMappers objects for Dagger by taking a SectionsResponseToSectionsMapper from the
 * injected provider and passing it to the SectionsMappers constructor. get() goes through
 * newInstance, so the provider-driven path and a direct call construct the object the same way.
 */
package com.belsarix.drops.data.repos.sectionsRepo;

import com.belsarix.drops.data.entities.mappers.SectionsResponseToSectionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsMappers_Factory implements Factory<SectionsMappers> {
  private final Provider<SectionsResponseToSectionsMapper> sectionsMapperProvider;

  public SectionsMappers_Factory(
      Provider<SectionsResponseToSectionsMapper> sectionsMapperProvider) {
    this.sectionsMapperProvider = sectionsMapperProvider;
  }

  /**
   * Returns a new SectionsMappers on every call, and keeps none of its own. Whether the mapper
   * inside is reused depends only on the provider.
   */
  @Override
  public SectionsMappers get() {
    return newInstance(sectionsMapperProvider.get());
  }

  public static SectionsMappers_Factory create(
      Provider<SectionsResponseToSectionsMapper> sectionsMapperProvider) {
    return new SectionsMappers_Factory(sectionsMapperProvider);
  }

  public static SectionsMappers newInstance(SectionsResponseToSectionsMapper sectionsMapper) {
    return new SectionsMappers(sectionsMapper);
  }
}
