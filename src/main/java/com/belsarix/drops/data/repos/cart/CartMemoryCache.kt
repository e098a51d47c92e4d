/*
 * Declares an in-memory holder for the current cart, which exposes that cart's id and location id
 * and lets callers drop products from it.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem

interface CartMemoryCache {
    var currentCart: Cart?

    val currentCartId: String?
    val currentCartLocationId: String?

    fun removeItemsFromCart(products: List<CartProductItem>)
}
