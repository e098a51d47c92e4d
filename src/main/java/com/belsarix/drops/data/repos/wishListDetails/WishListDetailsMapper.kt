/*
 * Bundles four wish-list mappers into one injectable holder, so a consumer can receive them all
 * through a single constructor parameter; it holds no logic of its own.
 */
package com.belsarix.drops.data.repos.wishListDetails

import com.belsarix.drops.data.entities.mappers.GetProductListsResponsetoProductListsMapper
import com.belsarix.drops.data.entities.mappers.NewWishListDetailsResponseToWishListDetailsItemMapper
import com.belsarix.drops.data.entities.mappers.ProductIdToAddingProductToWishListRequest
import com.belsarix.drops.data.entities.mappers.WishListProductsResponseToWishListProductsMapper
import javax.inject.Inject

/**
 * As a data class it also gets equals, hashCode and copy, all built from these four mapper
 * references.
 */
data class WishListDetailsMapper @Inject constructor(
    val productIdToRequestMapper: ProductIdToAddingProductToWishListRequest,
    val newWishListResponseToWishListMapper: NewWishListDetailsResponseToWishListDetailsItemMapper,
    val getProductListsResponsetoProductListsMapper: GetProductListsResponsetoProductListsMapper,
    val wishListProductsResponseToWishListProductsMapper: WishListProductsResponseToWishListProductsMapper
)
