/*
 * Declares read operations for category data, each returning an RxJava Single that emits one
 * Resource wrapping Categories; subcategories are looked up by passing a Category value.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import io.reactivex.rxjava3.core.Single

interface CategoriesRepo {
    fun getAllCategories(): Single<Resource<Categories>>
    fun getUnflattenedCategories(levels: Int): Single<Resource<Categories>>
    fun getSubCategories(category: Category): Single<Resource<Categories>>
    fun getBrands(): Single<Resource<Categories>>
}
