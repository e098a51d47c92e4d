/*
 * Holds the three mappers the wish-list remote client uses: one turns a list response into domain
 * wish lists, one turns a create response into one wish list, and one builds the create request
 * from a name.
 */
package com.belsarix.drops.data.repos.wishlist

import com.belsarix.drops.data.entities.mappers.CreateWishListResponseToWishListMapper
import com.belsarix.drops.data.entities.mappers.WishListNameToNewWishListRequest
import com.belsarix.drops.data.entities.mappers.WishListResponseToWishListsMapper

import javax.inject.Inject

data class WishListMappers @Inject constructor(
    val wishListResponseToWishListsMapper: WishListResponseToWishListsMapper,
    val createWishListResponseToWishListMapper: CreateWishListResponseToWishListMapper,
    val wishListNameToNewWishListRequestMapper: WishListNameToNewWishListRequest,
)
