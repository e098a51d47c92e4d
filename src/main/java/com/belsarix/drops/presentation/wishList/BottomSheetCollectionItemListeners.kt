/*
 * Callback through which a bottom-sheet row reports a wish list being checked or unchecked.
 */
package com.belsarix.drops.presentation.wishList

import com.belsarix.drops.domain.models.wishList.WishList

interface BottomSheetCollectionItemListeners {
    fun onItemChecked(collectionItem: WishList, isSelected: Boolean)
}
