/*
 * Maps a wish-lists response to domain WishList entries with id, name and the link string taken
 * from the nested link object.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.WishListsResponse
import com.belsarix.drops.domain.models.wishList.WishList

import javax.inject.Inject

class WishListResponseToWishListsMapper @Inject constructor() :
    Mapper<WishListsResponse, List<WishList>>() {
    override fun mapFrom(from: WishListsResponse): List<WishList> {
        val wishList = mutableListOf<WishList>()

        // A null wishLists yields an empty list, and a missing link object gives a null link.
        from.wishLists?.forEach {
            val item = WishList(
                id = it.id,
                name = it.name,
                link = it.link?.link
            )
            wishList.add(item)
        }

        return wishList
    }

}
