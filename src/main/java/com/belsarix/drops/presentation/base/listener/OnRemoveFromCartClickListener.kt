package com.belsarix.drops.presentation.base.listener

/**
 * Cart removal callback; itemId defaults to null, so callers may pass only cartItemId.
 */
interface OnRemoveFromCartClickListener {
    fun onRemoveItem(cartItemId: String, itemId: String? = null)
}
