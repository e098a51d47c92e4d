package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import io.reactivex.rxjava3.core.Single

interface ProductsRepo {
    fun getProductDetails(productId: String): Single<Resource<Product>>
    fun getOffers(sortingOption: SortingOption?): Single<Resource<Products>>
    /**
     * page and count are passed as strings; search, sort and filters may be null, and filters may be
     * empty.
     */
    fun getProducts(
        page: String,
        count: String,
        search: String?,
        sort: SortingOption?,
        filters: List<FilterOption>?
    ):
            Single<Resource<Products>>
}
