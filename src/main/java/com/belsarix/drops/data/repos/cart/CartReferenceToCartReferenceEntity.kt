/*
 * Maps a cart reference request to its request entity by passing basketId and then customerId, in
 * that order, to the entity constructor.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.data.entities.requests.CartReferenceRequestEntity

import javax.inject.Inject

class CartReferenceToCartReferenceEntity @Inject constructor() :
    Mapper<CartReferenceRequest, CartReferenceRequestEntity>() {
    override fun mapFrom(from: CartReferenceRequest): CartReferenceRequestEntity {
        return CartReferenceRequestEntity(from.basketId, from.customerId)
    }
}
