/*
 * RecyclerView adapter that draws wish lists in one of three modes chosen at construction. SINGLE
 * tracks one tapped row in lastCheckedPosition and reports it through OnItemChecked. NONE reports
 * name clicks and, when the EditableAdapter base is editable, lets rows be removed. MULTI keeps a
 * per-list checked flag in multiCheckedPosition, keyed by list id, and reports adds and removals.
 * In SINGLE and MULTI, a click updates state and then calls notifyItemChanged, so the new state is
 * drawn by the rebind in bind.
 */
package com.belsarix.drops.presentation.products.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ItemWishListBinding
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.presentation.base.EditableAdapter
import com.belsarix.drops.presentation.base.listener.OnItemChecked
import com.belsarix.drops.presentation.base.listener.OnItemClickListener

class WishListBottomSheetAdapter(
    val selectionMode: SelectionMode,
    val currentCollections: List<String>? = null,
) : EditableAdapter<WishListBottomSheetAdapter.WishListViewHolder>() {
    private val wishLists = ArrayList<WishList>()
    private var onItemChecked: OnItemChecked? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Checked flag per list id for MULTI mode; entries start as false on first bind and are kept
     * across setWishLists.
     */
    var multiCheckedPosition = mutableMapOf<String, Boolean>()
    /**
     * -1 means no row has been tapped yet, or in MULTI mode that the last tap has been applied.
     */
    var lastCheckedPosition = -1

    fun setOnItemChecked(onItemChecked: OnItemChecked) {
        this.onItemChecked = onItemChecked
    }

    inner class WishListViewHolder(private val wishListItemBinding: ItemWishListBinding) :
        RecyclerView.ViewHolder(wishListItemBinding.root) {
        fun bind(
            wishList: WishList,
            currentPosition: Int,
            lastCheckedPosition: Int,
        ) {
            if (wishList.name == null) {
                wishListItemBinding.wishListNameTextView.text = "List"
            } else {
                wishListItemBinding.wishListNameTextView.text = wishList.name
            }
            when (selectionMode) {
                SelectionMode.SINGLE -> {
                    // lastCheckedPosition here is the bind argument, the adapter's value at the
                    // time onBindViewHolder ran.
                    if (currentPosition == lastCheckedPosition) {
                        wishListItemBinding.favoriteImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                wishListItemBinding.favoriteImageView.context,
                                R.drawable.ic_added_to_wishlist,
                            ),
                        )
                    } else {
                        wishListItemBinding.favoriteImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                wishListItemBinding.favoriteImageView.context,
                                R.drawable.ic_add_to_wishlist,
                            ),
                        )
                    }
                    wishListItemBinding.favoriteImageView.setOnClickListener {
                        // Both the old and the new row are rebound so the old icon clears.
                        // Example: row 2 checked, tap row 5, lastCheckedPosition becomes 5, and
                        // rows 2 and 5 redraw.
                        val preLastCheckedPosition = this@WishListBottomSheetAdapter.lastCheckedPosition
                        this@WishListBottomSheetAdapter.lastCheckedPosition = adapterPosition
                        onItemChecked?.onItemChecked(this@WishListBottomSheetAdapter.lastCheckedPosition)
                        notifyItemChanged(preLastCheckedPosition)
                        notifyItemChanged(this@WishListBottomSheetAdapter.lastCheckedPosition)
                    }
                }

                SelectionMode.NONE -> {
                    if (isEditable) {
                        wishListItemBinding.removeListImageView.visibility = View.VISIBLE
                        wishListItemBinding.removeListImageView.setOnClickListener {
                            // Ignores taps on a row that is mid-removal or no longer bound.
                            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                            onRemoveClickListener?.onRemoveClicked(adapterPosition)
                            wishLists.removeAt(adapterPosition)
                            notifyItemRemoved(adapterPosition)
                            // Removal shifts positions, and the name click uses currentPosition
                            // captured at bind, so every row is rebound to refresh those captured
                            // positions.
                            notifyItemRangeChanged(0, wishLists.size)
                        }
                    } else {
                        wishListItemBinding.removeListImageView.visibility = View.GONE
                    }
                    wishListItemBinding.wishListNameTextView.setOnClickListener {
                        onItemClickListener?.onItemClicked(currentPosition)
                    }
                }

                SelectionMode.MULTI -> {
                    // First bind seeds false. A later bind flips the flag only for the row
                    // lastCheckedPosition points to, then resets it to -1 so further rebinds do
                    // not flip it again. Example: row 3 unchecked and tapped, lastCheckedPosition
                    // becomes 3, notifyItemChanged(3) runs, and the rebind turns false into true
                    // and resets to -1.
                    if (!multiCheckedPosition.containsKey(wishList.id)) {
                        multiCheckedPosition[wishList.id] = false
                    } else {
                        // item was checked/unchecked
                        if (lastCheckedPosition == currentPosition) {
                            multiCheckedPosition[wishList.id] = !multiCheckedPosition[wishList.id]!!
                            this@WishListBottomSheetAdapter.lastCheckedPosition = -1
                        }
                    }
                    // && binds tighter than ||, so the row is checked if its flag is true, or if
                    // currentCollections is non-empty and contains its id.
                    if (multiCheckedPosition[wishList.id]!! ||
                        !currentCollections.isNullOrEmpty() && currentCollections.contains(
                            wishLists[adapterPosition].id
                        )
                    ) {
                        // Checked
                        wishListItemBinding.favoriteImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                wishListItemBinding.favoriteImageView.context,
                                R.drawable.ic_added_to_wishlist,
                            ),
                        )
                        wishListItemBinding.deleteTextView.visibility = View.VISIBLE
                        // Checked rows have no row click; removal goes only through
                        // deleteTextView.
                        wishListItemBinding.root.setOnClickListener(null)
                    } else {
                        // Unchecked
                        wishListItemBinding.favoriteImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                wishListItemBinding.favoriteImageView.context,
                                R.drawable.ic_add_to_wishlist,
                            ),
                        )
                        wishListItemBinding.deleteTextView.visibility = View.GONE
                        // Tapping an unchecked row reports the add, then rebinds it so the branch
                        // above flips its flag to true.
                        wishListItemBinding.root.setOnClickListener {
                            this@WishListBottomSheetAdapter.lastCheckedPosition = adapterPosition
                            onItemChecked?.onItemAddedToWishList(wishLists[adapterPosition].id)
                            notifyItemChanged(this@WishListBottomSheetAdapter.lastCheckedPosition)
                        }
                    }

                    wishListItemBinding.deleteTextView.setOnClickListener {
                        // The icon, the map entry and the delete text visibility are reset here.
                        onItemChecked?.onRemoveItemFromWishList(wishLists[adapterPosition].id)
                        // The flag is cleared directly, not through lastCheckedPosition, so the
                        // rebind sees false; a row whose id is in currentCollections still draws
                        // as checked.
                        multiCheckedPosition[wishLists[adapterPosition].id] = false
                        wishListItemBinding.deleteTextView.visibility = View.GONE
                        wishListItemBinding.favoriteImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                wishListItemBinding.favoriteImageView.context,
                                R.drawable.ic_add_to_wishlist,
                            ),
                        )
                        notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WishListViewHolder {
        return WishListViewHolder(
            ItemWishListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: WishListViewHolder,
        position: Int,
    ) {
        // Passes the adapter's current lastCheckedPosition so bind can compare it with the row
        // being drawn.
        holder.bind(wishLists[position], position, lastCheckedPosition)
    }

    override fun getItemCount(): Int {
        return wishLists.size
    }

    /**
     * Replaces the whole list and redraws every row; lastCheckedPosition and multiCheckedPosition
     * are kept and then apply to positions and ids of the new list.
     */
    fun setWishLists(wishLists: List<WishList>) {
        this.wishLists.clear()
        this.wishLists.addAll(wishLists)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    enum class SelectionMode {
        SINGLE,
        NONE,
        MULTI,
    }
}
