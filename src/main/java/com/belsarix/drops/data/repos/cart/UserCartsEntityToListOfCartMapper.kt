/*
 * Converts a user carts entity into domain carts by mapping each entity with the injected cart
 * mapper, keeping their order. A null carts list yields an empty list rather than null.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper
import com.belsarix.drops.domain.cart.models.Cart

import javax.inject.Inject

class UserCartsEntityToListOfCartMapper @Inject constructor(
    private val cartEntityToCartMapper: CartEntityToCartMapper
) :
    Mapper<UserCartsEntity, List<Cart>>() {
    override fun mapFrom(from: UserCartsEntity): List<Cart> {
        val list = mutableListOf<Cart>()
        from.carts?.forEach { cartEntity ->
            list.add(cartEntityToCartMapper.mapFrom(cartEntity))
        }
        return list
    }

}
