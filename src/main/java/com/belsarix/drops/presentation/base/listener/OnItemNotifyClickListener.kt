package com.belsarix.drops.presentation.base.listener

/**
 * Single callback reporting a notify click by product id.
 */
interface OnItemNotifyClickListener {
    fun onItemNotifyClicked(productId: String)
}
