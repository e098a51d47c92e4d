/*
 * Pairs a wish list with the selection flag that the bottom-sheet adapter flips when a row is
 * tapped.
 */
package com.belsarix.drops.presentation.wishList

import com.belsarix.drops.domain.models.wishList.WishList

data class CollectionListUI(
    val collection: WishList,
    var isSelected: Boolean = false
)
