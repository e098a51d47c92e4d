package com.belsarix.drops.presentation.base.listener

/**
 * Cart row callbacks: opening an item, or checking one by index.
 */
interface OnCartItemClickListener {
    fun onItemClicked(productId: String, title: String, isGiftVoucher: Boolean)
    fun onItemChecked(index: Int)
}
