/*
 * Builds CategoryMappers bundles out of three mapper providers: categories, category brands and
 * unflattened categories. create() stores the providers, and get() resolves one mapper from each.
 * newInstance() then hands the three to the CategoryMappers constructor in that fixed order.
 */
package com.belsarix.drops.data.repos.categoriesRepo;

import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesBrandsMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToUnflattenedCategoriesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMappers_Factory implements Factory<CategoryMappers> {
  private final Provider<CategoriesResponseToCategoriesMapper> categoriesMapperProvider;

  private final Provider<CategoriesResponseToCategoriesBrandsMapper> categoriesBrandsMapperProvider;

  private final Provider<CategoriesResponseToUnflattenedCategoriesMapper> unflattenedCategoriesMapperProvider;

  /**
   * Only assigns the providers, and no mapper is created until get() runs. Building the factory
   * stays cheap, and a null provider only surfaces later, inside get().
   */
  public CategoryMappers_Factory(
      Provider<CategoriesResponseToCategoriesMapper> categoriesMapperProvider,
      Provider<CategoriesResponseToCategoriesBrandsMapper> categoriesBrandsMapperProvider,
      Provider<CategoriesResponseToUnflattenedCategoriesMapper> unflattenedCategoriesMapperProvider) {
    this.categoriesMapperProvider = categoriesMapperProvider;
    this.categoriesBrandsMapperProvider = categoriesBrandsMapperProvider;
    this.unflattenedCategoriesMapperProvider = unflattenedCategoriesMapperProvider;
  }

  @Override
  public CategoryMappers get() {
    // Each call queries all three providers again and returns a new CategoryMappers, since the
    // factory keeps no instance of its own.
    return newInstance(categoriesMapperProvider.get(), categoriesBrandsMapperProvider.get(), unflattenedCategoriesMapperProvider.get());
  }

  public static CategoryMappers_Factory create(
      Provider<CategoriesResponseToCategoriesMapper> categoriesMapperProvider,
      Provider<CategoriesResponseToCategoriesBrandsMapper> categoriesBrandsMapperProvider,
      Provider<CategoriesResponseToUnflattenedCategoriesMapper> unflattenedCategoriesMapperProvider) {
    return new CategoryMappers_Factory(categoriesMapperProvider, categoriesBrandsMapperProvider, unflattenedCategoriesMapperProvider);
  }

  /**
   * Usable without Dagger providers, for example with mappers built by hand. The arguments go to
   * the constructor positionally.
   */
  public static CategoryMappers newInstance(
      CategoriesResponseToCategoriesMapper categoriesMapper,
      CategoriesResponseToCategoriesBrandsMapper categoriesBrandsMapper,
      CategoriesResponseToUnflattenedCategoriesMapper unflattenedCategoriesMapper) {
    return new CategoryMappers(categoriesMapper, categoriesBrandsMapper, unflattenedCategoriesMapper);
  }
}
