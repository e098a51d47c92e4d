/*
 * Maps a created wish list response to a WishList, keeping the id and name and unwrapping the
 * nested link. The link becomes null when the response has no link object.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.CreateWishListResponse
import com.belsarix.drops.domain.models.wishList.WishList

import javax.inject.Inject

class CreateWishListResponseToWishListMapper @Inject constructor() :
    Mapper<CreateWishListResponse, WishList>() {
    override fun mapFrom(from: CreateWishListResponse): WishList {
        return WishList(
            id = from.id,
            name = from.name,
            link = from.link?.link,
        )
    }

}
