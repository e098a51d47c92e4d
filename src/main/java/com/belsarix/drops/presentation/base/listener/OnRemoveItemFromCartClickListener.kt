package com.belsarix.drops.presentation.base.listener

/**
 * Cart removal callback carrying product id, item id and quantity.
 */
interface OnRemoveItemFromCartClickListener {
    fun onRemoveItemClicked(productId: String, itemId: String, quantity: Int)
}
