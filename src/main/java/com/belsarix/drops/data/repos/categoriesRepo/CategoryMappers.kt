/*
 * Groups the three category response mappers into one injectable value, so CategoriesRemoteClient
 * takes a single dependency. Each fetch there picks the mapper that matches the shape of the
 * result it returns.
 */
package com.belsarix.drops.data.repos.categoriesRepo

import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesBrandsMapper
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesMapper
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToUnflattenedCategoriesMapper
import javax.inject.Inject

data class CategoryMappers
@Inject constructor(
    val categoriesMapper: CategoriesResponseToCategoriesMapper,
    val categoriesBrandsMapper: CategoriesResponseToCategoriesBrandsMapper,
    val unflattenedCategoriesMapper: CategoriesResponseToUnflattenedCategoriesMapper
)
