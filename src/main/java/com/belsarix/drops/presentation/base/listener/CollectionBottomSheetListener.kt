/*
 * Single callback signalling that a collection was added, with no data.
 */
package com.belsarix.drops.presentation.base.listener

interface CollectionBottomSheetListener {
    fun onCollectionAdded()
}
