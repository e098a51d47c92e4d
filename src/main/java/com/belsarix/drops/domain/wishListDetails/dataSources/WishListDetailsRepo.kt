/*
 * Defines the wish-list data source. Every call returns a one-shot Single that wraps a Resource,
 * and each use case forwards to exactly one of its methods.
 */
package com.belsarix.drops.domain.wishListDetails.dataSources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishListDetailsItem
import com.belsarix.drops.domain.models.wishList.WishListProductItem

import io.reactivex.rxjava3.core.Single

/**
 * Ids go list first, product second.
 */
interface WishListDetailsRepo {
    fun getWishListProducts(wishListId: String): Single<Resource<List<WishListProductItem>>>

    fun getProductLists(): Single<Resource<List<ProductList>>>

    /**
     * Both ids are plain Strings, so callers must keep the list-first order themselves; swapped
     * arguments still compile.
     */
    fun addProductToWishList(
         wishListId: String,
         productId: String
     ): Single<Resource<WishListDetailsItem>>

    fun removeProduct(
         wishListId: String,
         productId: String
    ): Single<Resource<Any>>
}
