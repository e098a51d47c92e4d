/*
 * Callbacks for clicking, renaming or deleting a collection; deletion passes a position, the
 * others the WishList.
 */
package com.belsarix.drops.presentation.base.listener

import com.belsarix.drops.domain.models.wishList.WishList

interface CollectionListeners {
    fun onCollectionClicked(collection: WishList)
    fun onDeleteCollection(collectionPosition: Int)
    fun onRenameCollection(collection: WishList)
}
