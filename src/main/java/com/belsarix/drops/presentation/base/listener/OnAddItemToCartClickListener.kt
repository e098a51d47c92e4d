/*
 * Single callback reporting an add-to-cart click by product id.
 */
package com.belsarix.drops.presentation.base.listener

interface OnAddItemToCartClickListener {
    fun onAddItemClicked(productId: String)
}
