/*
 * Builds a wish-list request for the given product id, always with quantity 0, passing the id
 * through unchanged without any checks.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.NewItemToWishListRequest
import javax.inject.Inject

class ProductIdToAddingProductToWishListRequest @Inject constructor():
    Mapper<String, NewItemToWishListRequest>() {
    override fun mapFrom(from: String): NewItemToWishListRequest {
        return NewItemToWishListRequest(quantity = 0, productId = from)
    }

}
