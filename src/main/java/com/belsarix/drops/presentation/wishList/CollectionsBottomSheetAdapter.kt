/*
 * Lists wish lists in a bottom sheet with a check state on each row. setWishLists copies
 * CollectionListUI items into the adapter's own list. An unselected row is tappable and reports
 * onItemChecked with true. A selected row shows the added icon and a delete text that reports
 * false. Each tap flips the item's isSelected flag and redraws all rows, so the tapped row shows
 * the opposite state on its next bind. Callbacks go to the listener given to
 * setOnItemClickListener and are dropped while none is set.
 */
package com.belsarix.drops.presentation.wishList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ItemWishListBinding
import com.belsarix.drops.presentation.base.EditableAdapter

class CollectionsBottomSheetAdapter :
    EditableAdapter<CollectionsBottomSheetAdapter.CollectionViewHolder>() {
    private var collectionItemListeners: BottomSheetCollectionItemListeners? = null
    /**
     * The adapter owns this list, but addAll stores references to the caller's CollectionListUI
     * objects. Flipping isSelected here therefore also changes the caller's items.
     */
    private val collections = ArrayList<CollectionListUI>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binder = ItemWishListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CollectionViewHolder(binder)
    }

    override fun getItemCount(): Int = collections.size

    fun setWishLists(wishLists: List<CollectionListUI>) {
        collections.clear()
        collections.addAll(wishLists)
        notifyDataSetChanged()
    }


    inner class CollectionViewHolder(private val collectionItemBiding: ItemWishListBinding) :
        RecyclerView.ViewHolder(collectionItemBiding.root) {

        fun bind(collection: CollectionListUI) {
            // Falls back to fixed text when the wish list has no name.
            collectionItemBiding.wishListNameTextView.text =
                collection.collection.name ?: "List"
            if (collection.isSelected) {
                collectionItemBiding.favoriteImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        collectionItemBiding.favoriteImageView.context,
                        R.drawable.ic_added_to_wishlist
                    )
                )
                collectionItemBiding.deleteTextView.visibility = View.VISIBLE
                // The root is marked not clickable in the selected state, and the other branch
                // sets it back to clickable, because holders are recycled between the two states.
                collectionItemBiding.root.isClickable = false
                collectionItemBiding.deleteTextView.setOnClickListener {
                    collectionItemListeners?.onItemChecked(
                        collections[adapterPosition].collection,
                        false
                    )
                    // Flipping the flag and refreshing everything makes this row rebind in the
                    // unselected branch, with the add icon and a hidden delete text.
                    collection.isSelected = !collection.isSelected
                    notifyDataSetChanged()
                }
            } else {
                collectionItemBiding.root.isClickable = true
                collectionItemBiding.favoriteImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        collectionItemBiding.favoriteImageView.context,
                        R.drawable.ic_add_to_wishlist
                    )
                )
                collectionItemBiding.root.setOnClickListener {
                    collectionItemListeners?.onItemChecked(
                        collections[adapterPosition].collection,
                        true
                    )
                    // The same flip in the other direction: after the refresh the row rebinds as
                    // selected and shows the delete text.
                    collection.isSelected = !collection.isSelected
                    notifyDataSetChanged()
                }
                collectionItemBiding.deleteTextView.visibility = View.GONE
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: BottomSheetCollectionItemListeners) {
        this.collectionItemListeners = onItemClickListener
    }

    /**
     * Each bind picks its branch from the item's current isSelected flag, which the tap handlers
     * may have changed since the last bind.
     */
    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        holder.bind(collections[position])
    }
}
