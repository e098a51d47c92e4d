/*
 * Implements ProductsRepo by handing each call unchanged to ProductsRemoteClient. Connectivity
 * checks, default filters and response mapping all happen there, and the returned Single is the
 * client's own.
 */
package com.belsarix.drops.data.repos.productsRepo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.ProductsRepo
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ProductsRepoImpl
@Inject constructor(
    private val _productsRemoteClient: ProductsRemoteClient
) : ProductsRepo {
    override fun getProducts(
        page: String,
        count: String,
        search: String?,
        sort: SortingOption?,
        filters: List<FilterOption>?
    ): Single<Resource<Products>> {
        return _productsRemoteClient.getProducts(page, count, search, sort, filters)
    }

    // Each call here gets fresh offer lists from the client, because the client creates them per
    // getOffers call.
    override fun getOffers(sortingOption: SortingOption?): Single<Resource<Products>> {
        return _productsRemoteClient.getOffers(sortingOption)
    }

    override fun getProductDetails(productId: String): Single<Resource<Product>> {
        return _productsRemoteClient.getProductDetails(productId)
    }

}
