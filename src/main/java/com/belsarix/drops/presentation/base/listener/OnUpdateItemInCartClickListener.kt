/*
 * Callbacks that update an existing cart line with its ids, quantity and position, or add a
 * product.
 */
package com.belsarix.drops.presentation.base.listener

interface OnUpdateItemInCartClickListener {
    fun onUpdateItemClicked(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemPosition: Int,
        itemId: String
    )

    fun onAddItem(productId: String, quantity: Int)
}
