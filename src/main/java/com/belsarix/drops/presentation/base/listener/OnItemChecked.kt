package com.belsarix.drops.presentation.base.listener

/**
 * Callbacks for checking an item by position and adding or removing it by wishlist id.
 */
interface OnItemChecked {
    fun onItemChecked(position: Int)
    fun onItemAddedToWishList(wishlistId: String)
    fun onRemoveItemFromWishList(wishlistId: String)
}
