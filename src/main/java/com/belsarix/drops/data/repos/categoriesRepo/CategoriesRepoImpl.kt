/*
 * Implements the domain CategoriesRepo by passing every call straight to CategoriesRemoteClient
 * and adding no caching or local source. Connectivity checks, error mapping and the shape of each
 * Resource all come from that client.
 */
package com.belsarix.drops.data.repos.categoriesRepo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.CategoriesRepo
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CategoriesRepoImpl @Inject constructor(
    private val _categoriesRemoteClient: CategoriesRemoteClient
) : CategoriesRepo {

    override fun getAllCategories(): Single<Resource<Categories>> = _categoriesRemoteClient.getAllCategories()

    override fun getUnflattenedCategories(levels: Int): Single<Resource<Categories>> = _categoriesRemoteClient.getUnflattenedCategories(levels = levels)

    override fun getBrands(): Single<Resource<Categories>> {
        return _categoriesRemoteClient.getBrands()
    }

    /**
     * The remote client may set hasSubCategories to false on the category passed in here.
     */
    override fun getSubCategories(category: Category): Single<Resource<Categories>> =_categoriesRemoteClient.getSubCategories(category)
}
