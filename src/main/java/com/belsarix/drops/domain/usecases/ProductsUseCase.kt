/*
 * Forwards product queries to the injected ProductsRepo. Only the paging numbers are changed on
 * the way, converted from Int to String; every other argument and the returned Single pass through
 * unchanged.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.ProductsRepo
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Use case to handle product data including products list filtering and searching, products details and offers
 */
class ProductsUseCase @Inject constructor(
    private val productsRepo: ProductsRepo
) {
    /**
     * search, sort and filters may each be null and are passed on as they are.
     */
    fun getProducts(
        page: Int,
        count: Int,
        search: String?,
        sort: SortingOption?,
        filters: List<FilterOption>?
    ): Single<Resource<Products>> {
        return productsRepo.getProducts(
            page = page.toString(),
            count = count.toString(),
            search = search,
            sort = sort,
            filters = filters
        )
    }

    fun getProductDetails(productId: String): Single<Resource<Product>> {
        return productsRepo.getProductDetails(
            productId = productId
        )
    }

    /**
     * Offers take only an optional sorting option, with no paging, search or filters.
     */
    fun getOffers(
        sortingOption: SortingOption?
    ): Single<Resource<Products>> {
        return productsRepo.getOffers(sortingOption = sortingOption)
    }
}
