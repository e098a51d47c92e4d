/*
 * Builds a wish list details item from a product response, taking title and link from its nested
 * link object and the id directly; a null link leaves title and link null.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.WishListProductResponse
import com.belsarix.drops.domain.models.wishList.WishListDetailsItem
import javax.inject.Inject

class NewWishListDetailsResponseToWishListDetailsItemMapper @Inject constructor() :
    Mapper<WishListProductResponse, WishListDetailsItem>() {
    override fun mapFrom(from: WishListProductResponse): WishListDetailsItem {
        return WishListDetailsItem(title = from.link?.title, link = from.link?.link, id = from.id)

    }
}
