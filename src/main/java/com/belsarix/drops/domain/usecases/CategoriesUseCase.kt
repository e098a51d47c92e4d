/*
 * Forwards category and brand lookups to the injected CategoriesRepo: the full list, an
 * unflattened form for a given number of levels, brands, and the children of one Category.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.domain.data_sources.CategoriesRepo
import com.belsarix.drops.domain.models.category.Category

import javax.inject.Inject

class CategoriesUseCase @Inject constructor(private val categoriesRepo: CategoriesRepo) {
     fun getAllCategories() = categoriesRepo.getAllCategories()

     fun getUnflattenedCategories(levels: Int) = categoriesRepo.getUnflattenedCategories(levels)

     fun getBrands() = categoriesRepo.getBrands()

     fun getSubCategories(category: Category) = categoriesRepo.getSubCategories(category)
}
