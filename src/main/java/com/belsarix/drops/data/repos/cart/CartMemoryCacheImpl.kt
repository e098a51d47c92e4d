/*
 * Holds one cart in a single shared instance. The id and location getters read that cart, so both
 * return null until currentCart is set.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartMemoryCacheImpl @Inject constructor() : CartMemoryCache {

    override var currentCart: Cart?
        get() {
            return lastCart
        }
        set(value) {
            lastCart = value
        }

    override val currentCartId: String?
        get() {
            return lastCart?.id
        }

    override val currentCartLocationId: String?
        get() {
            return lastCart?.locationId
        }

    private var lastCart: Cart? = null

    override fun removeItemsFromCart(products: List<CartProductItem>) {
        val newCartItems = mutableListOf<CartProductItem>()
        lastCart?.products?.forEach { cartProduct ->
            if (products.filter { it.productId == cartProduct.productId }.isEmpty()) {
                newCartItems.add(cartProduct)
            }
        }
        // When no cart is set, this assignment is skipped and nothing changes.
        lastCart?.products = newCartItems
    }

}
