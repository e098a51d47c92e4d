/*
 * Shows wish lists in a RecyclerView, choosing one of three row layouts per item. Items with an
 * empty id get a placeholder, the item whose isMenuShown is set gets a row with rename and delete
 * actions, and every other item gets a plain row. The adapter reads from the wishLists array.
 * Callers replace it through updateWishLists or change it through removeItem and showMenu, and
 * each of these sends a change notification so that view types are recomputed. Row taps, renames
 * and deletes go to the CollectionListeners given to setOnCollectionClicked, and those taps do
 * nothing until it is set. handleEditViw switches plain rows between showing and hiding their
 * remove icon.
 */
package com.belsarix.drops.presentation.wishList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ItemCollectionBinding
import com.belsarix.drops.databinding.WishlistMenuItemBinding
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.presentation.base.listener.CollectionListeners
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show

class CollectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position-based method reads this list. After updateWishLists it is the caller's own
     * list object, because Kotlin assignment copies the reference, not the list.
     */
    var wishLists: ArrayList<WishList> = ArrayList()
    private var collectionListeners: CollectionListeners? = null
    /**
     * Edit-mode flag read in WishListViewHolder.bind. A change only reaches visible rows through
     * handleEditViw, which rebinds all of them.
     */
    private var showEditView: Boolean = false

    companion object {
        const val WISHLIST_ITEM = 0
        const val WISHLIST_DUMMY_ITEM = 1
        const val WISHLIST_MENU_ITEM = 2
    }

    /**
     * Order matters: the empty-id check comes first, so a placeholder item never gets the menu
     * layout even if its isMenuShown flag is set.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            wishLists[position].id.isEmpty() -> {
                WISHLIST_DUMMY_ITEM
            }
            wishLists[position].isMenuShown -> {
                WISHLIST_MENU_ITEM
            }
            else -> WISHLIST_ITEM
        }
    }

    /**
     * Placeholder row with no bound data, and onBindViewHolder skips it.
     */
    inner class WishlistDummyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun updateWishLists(list: ArrayList<WishList>) {
        wishLists = list
        notifyDataSetChanged()
    }

    inner class WishListViewHolder(private val binder: ItemCollectionBinding) :
        RecyclerView.ViewHolder(binder.root) {
        /**
         * Listeners are assigned again on every bind because a holder is recycled across positions
         * and must not keep an earlier item's callbacks.
         */
        fun bind(wishList: WishList) {
            binder.collectionNameTextView.text = wishList.name
            binder.root.setOnClickListener {
                collectionListeners?.onCollectionClicked(wishList)
            }
            if (showEditView) {
                binder.removeListImageView.show()
            } else {
                binder.removeListImageView.hide()
                binder.deleteTextView.hide()
            }
            // Deleting takes two taps. The remove icon only swaps itself for the delete text, and
            // only a tap on that text reports the deletion.
            binder.removeListImageView.setOnClickListener {
                binder.removeListImageView.hide()
                binder.deleteTextView.show()
            }
            binder.deleteTextView.setOnClickListener {
                // Passes the holder's current adapterPosition, not an index captured at bind time,
                // so the value still matches the list after earlier rows are removed.
                collectionListeners?.onDeleteCollection(adapterPosition)
            }
        }
    }

    inner class WishListMenuViewHolder(private val binder: WishlistMenuItemBinding) :
        RecyclerView.ViewHolder(binder.root) {
        fun bind(wishList: WishList) {
            binder.collectionNameTextView.text = wishList.name
            binder.root.setOnClickListener {
                collectionListeners?.onCollectionClicked(wishList)
            }
            binder.renameTextView.setOnClickListener {
                // The menu flag is cleared before notifyItemChanged so that this row rebinds as a
                // plain row once the rename request has been sent.
                wishList.isMenuShown = false
                collectionListeners?.onRenameCollection(wishList)
                notifyItemChanged(adapterPosition)
            }
            binder.deleteTextView.setOnClickListener {
                collectionListeners?.onDeleteCollection(adapterPosition)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WISHLIST_DUMMY_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.wishlist_dummy_item,
                    parent, false
                )
                WishlistDummyViewHolder(view)
            }
            WISHLIST_MENU_ITEM -> {
                val binder = WishlistMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                WishListMenuViewHolder(binder)

            }
            else -> {
                val binder = ItemCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                WishListViewHolder(binder)
            }
        }
    }

    /**
     * Placeholder holders have nothing to bind, so only the two data-bearing types are handled
     * here. Each cast matches the holder that onCreateViewHolder creates for that view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == WISHLIST_ITEM) {
            val wishListViewHolder = viewHolder as WishListViewHolder
            wishListViewHolder.bind(wishLists[position])
        } else if (viewHolder.itemViewType == WISHLIST_MENU_ITEM) {
            val wishListMenuViewHolder = viewHolder as WishListMenuViewHolder
            wishListMenuViewHolder.bind(wishLists[position])
        }
    }

    override fun getItemCount(): Int = wishLists.size
    fun setOnCollectionClicked(collectionListeners: CollectionListeners) {
        this.collectionListeners = collectionListeners
    }

    /**
     * Redraws every row so that each plain row's bind reads the new showEditView value.
     */
    fun handleEditViw(showEditView: Boolean) {
        this.showEditView = showEditView
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // The item leaves the backing list before the notification, so getItemCount already
        // reflects the removal when RecyclerView asks. A position outside 0 until size makes
        // removeAt throw.
        wishLists.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Keeps at most one menu open by clearing every flag and then setting the chosen one. For
     * example, showMenu(2) after showMenu(0) turns row 0 back into a plain row and row 2 into the
     * menu row. Any row's view type may change, so the whole list is refreshed.
     */
    fun showMenu(position: Int) {
        wishLists.forEach {
            it.isMenuShown = false
        }
        wishLists[position].isMenuShown = true
        notifyDataSetChanged()
    }
}
