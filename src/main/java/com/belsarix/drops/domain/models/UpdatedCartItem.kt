/*
 * Pairs the refreshed list of cart product items with one item id.
 */
package com.belsarix.drops.domain.models

import com.belsarix.drops.domain.cart.models.CartProductItem

data class UpdatedCartItem  (
    val listCartProductItem: List<CartProductItem>,
    val itemId: String
)
