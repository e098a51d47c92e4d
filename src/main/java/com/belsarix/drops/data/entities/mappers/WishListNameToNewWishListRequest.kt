/*
 * Builds the request body for creating a wish list from its name alone.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.NewWishListRequestEntity

import javax.inject.Inject

class WishListNameToNewWishListRequest @Inject constructor() :
    Mapper<String, NewWishListRequestEntity>() {
    /**
     * Every list created here is marked public, and the name is passed through with no trimming or
     * checks.
     */
    override fun mapFrom(from: String): NewWishListRequestEntity {
        return NewWishListRequestEntity(
            public = true,
            name = from
        )
    }

}
