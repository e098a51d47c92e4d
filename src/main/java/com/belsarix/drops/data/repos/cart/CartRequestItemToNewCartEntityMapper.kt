/*
 * Maps a cart request item to its request entity by copying productId and quantity unchanged, with
 * no checks or defaults applied.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CartItemRequestEntity
import com.belsarix.drops.domain.models.CartRequestItem

import javax.inject.Inject

class CartRequestItemToNewCartEntityMapper @Inject constructor() :
    Mapper<CartRequestItem, CartItemRequestEntity>() {
    override fun mapFrom(from: CartRequestItem): CartItemRequestEntity {
        return CartItemRequestEntity(from.productId, from.quantity)
    }

}
