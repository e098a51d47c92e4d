/*
 * Lists wish-list products in a RecyclerView, showing entries with an empty id as placeholder rows
 * and every other entry as an editable product row. setCartProducts replaces the backing list and
 * handleEditViw switches between edit mode (check button and plain count) and normal mode
 * (quantity controls); both rebind every row. Each product row wires its own listeners on bind.
 * Plus and minus taps change the item's quantity in place at once, then report it through a
 * one-second timer shared by that row, while typed counts, check taps and info taps are reported
 * right away. context is captured when the first product row is created, and later binds rely on
 * it.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ItemCartProductBinding
import com.belsarix.drops.domain.models.wishList.WishListProductItem
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnCartItemClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.utilities.toIntKeepingNumbersOnly
import com.belsarix.drops.utilities.show
import com.belsarix.drops.utilities.hide
import com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_NONE
import com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_OUTLINE

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class CollectionProductsAdapter(
    private val onCartItemClickListener: OnCartItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    /**
     * Maps each bound item's id to the position it was bound at; bind writes adapterPosition and
     * onBindViewHolder then overwrites it with position.
     */
    var productsQuantityMap: MutableMap<String, Int> = mutableMapOf()
    var onRemoveClickListener: OnRemoveFromCartClickListener? = null
    var onAddClickListener: OnAddItemToCartClickListener? = null
    var onRemoveItemClickListener: OnRemoveItemFromCartClickListener? = null
    var onUpdateItemCart: OnUpdateItemInCartClickListener? = null
    /**
     * Changed only through handleEditViw; bind reads it for layout, and the info-tap handler reads
     * it again at click time.
     */
    private var showEditView =false

    /**
     * Set by a tap on the quantity container and cleared by remove or info taps; each change is
     * followed by a full rebind.
     */
    var selectedItem: String? = null
    /**
     * Placeholder rows have no binding and nothing is bound to them.
     */
    inner class CollectionDummyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class CartProductViewHolder(
        private val itemCartProductBinding: ItemCartProductBinding
    ) : RecyclerView.ViewHolder(itemCartProductBinding.root) {

        /**
         * Clears the selection first, then reports the row's id rather than its productId.
         */
        private fun removeItem(cartProductItem: WishListProductItem) {
         selectedItem=null
            onRemoveClickListener?.onRemoveItem(cartProductItem.id)
        }

        /**
         * Sends only productId, so three quick plus taps raise the shown quantity from 2 to 5 but
         * produce one onAddItemClicked call.
         */
        fun incrementItem(cartProductItem: WishListProductItem) {
            onAddClickListener?.onAddItemClicked(cartProductItem.productId)
        }

        /**
         * Items that have a cartItemId go to the remove-item listener with the new absolute
         * quantity; items without one go to the update listener with id, quantity and the current
         * adapterPosition.
         */
        fun decrementItem(cartProductItem: WishListProductItem, quantity: Int) {
            cartProductItem.cartItemId?.let {
                onRemoveItemClickListener?.onRemoveItemClicked(
                    cartProductItem.productId,
                    it,
                    quantity
                )
            } ?: onUpdateItemCart?.onUpdateItemClicked(
                cartProductItem.productId,
                cartProductItem.id,
                quantity,
                adapterPosition,
                cartProductItem.id
            )
        }

        fun bind(cartProductItem: WishListProductItem) {
            // Quantity changes are sent one second after the last tap; a new tap restarts the timer
            var timer: Timer? = null
            // These locals belong to this bind call and are shared by the plus and minus
            // listeners, so a minus tap within a second of a plus tap cancels the pending add and
            // only the decrement is reported.
            var timerIsStarted = false
            // Edit mode shows the check button and a read-only count and hides the quantity
            // controls; normal mode does the reverse.
            if(showEditView) {
                itemCartProductBinding.itemCountTv.text =
                    cartProductItem.quantity.toInt().toString()
                itemCartProductBinding.itemCheckedRadioButton.show()
                itemCartProductBinding.itemCountTv.show()
                itemCartProductBinding.cartItemsContainer.hide()
                itemCartProductBinding.cartItemsCountLayout.setBoxBackgroundMode(BOX_BACKGROUND_NONE)
            } else {
                itemCartProductBinding.itemCheckedRadioButton.hide()
                itemCartProductBinding.itemCountTv.hide()
                itemCartProductBinding.cartItemsContainer.show()
                itemCartProductBinding.cartItemsCountLayout.setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE)
            }
            productsQuantityMap.put(cartProductItem.id, adapterPosition)
            // adapterPosition is read at click time, not at bind time.
            itemCartProductBinding.itemCheckedRadioButton.setOnClickListener({ v: View? ->
                onCartItemClickListener.onItemChecked(
                    adapterPosition
                )
            })
            itemCartProductBinding.removeTextView.setOnClickListener {
                removeItem(cartProductItem)
            }
            // Setting isChecked in code does not fire the click listener above.
            itemCartProductBinding.itemCheckedRadioButton.isChecked = cartProductItem.isSelected
            itemCartProductBinding.countTextView.setText(
                cartProductItem.quantity.toInt().toString())

            itemCartProductBinding.productNameTextView.text = cartProductItem.name
            // The placeholder covers loading, a failed load and a null image.
            Glide.with(context)
                .load(cartProductItem.productImage)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .fallback(R.drawable.ic_placeholder)
                .into(itemCartProductBinding.productImageView)

            itemCartProductBinding.countTextView.setText(
                cartProductItem.quantity.toInt().toString())

            itemCartProductBinding.priceTextView.text =
                cartProductItem.displayPrice
            toggleAddIcon(cartProductItem, itemCartProductBinding)
            itemCartProductBinding.incrementCountImageView.setOnClickListener {
                // With stock 5, a tap at quantity 4 raises it to 5, and a tap at 5 only shows the
                // no-more-stock dialog.
                if (cartProductItem.quantity >= cartProductItem.stock) {
                    SweetAlertDialog(context)
                        .setTitleText(context.getString(R.string.no_more_stock))
                        .show()
                } else {
                    cartProductItem.quantity++
                    if (timerIsStarted) {
                        timer?.cancel()
                    }
                    // A fresh Timer is needed because a cancelled java.util.Timer cannot schedule
                    // again.
                    timer = Timer()
                    val timerTask = object : TimerTask() {
                        override fun run() {
                            incrementItem(cartProductItem)

                        }
                    }
                    // The task runs on the Timer's background thread, so the listener is called
                    // off the main thread.
                    timer?.schedule(timerTask, 1000)
                    timerIsStarted = true
                    itemCartProductBinding.countTextView.setText(
                        cartProductItem.quantity.toInt().toString())
                    toggleAddIcon(cartProductItem, itemCartProductBinding)
                }
            }
            // Marks this item as selected and rebinds all rows.
            itemCartProductBinding.cartItemsContainer.setOnClickListener({ v ->
              selectedItem= cartProductItem.id
                notifyDataSetChanged()
            })
            // In normal mode this opens the product (a null name is sent as "") and clears the
            // selection; in edit mode it toggles the check instead.
            itemCartProductBinding.cartItemInfo.setOnClickListener({ view ->
                if (!showEditView) {
                    onCartItemClickListener.onItemClicked(
                        cartProductItem.productId,
                        cartProductItem.name ?: "",false
                    )
                    selectedItem= null
                    notifyDataSetChanged()
                } else {
                    onCartItemClickListener.onItemChecked(
                        adapterPosition
                    )
                }
            })
            itemCartProductBinding.countTextView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A typed value above the stock is rejected here, e.g. stock 5 accepts 5
                    // but reverts 6 to the current quantity.
                    if (itemCartProductBinding.countTextView.text.toString()
                            .toIntKeepingNumbersOnly() > cartProductItem.stock
                    ) {
                        SweetAlertDialog(context)
                            .setTitleText(context.getString(R.string.no_more_stock))
                            .show()
                        itemCartProductBinding.countTextView.setText(
                            cartProductItem.quantity.toInt().toString())
                        itemCartProductBinding.countTextView.clearFocus()
                    } else {
                        // Typing the current value, such as 3 when quantity is 3, returns without
                        // calling any listener.
                        if (itemCartProductBinding.countTextView.text.toString()
                                .toIntKeepingNumbersOnly() == cartProductItem.quantity.toInt()
                        ) return@setOnEditorActionListener false
                        // A typed value is reported at once, without the timer, through
                        // decrementItem whether it is higher or lower; for example, 3 changed to 5
                        // becomes decrementItem(item, 5).
                        cartProductItem.quantity = itemCartProductBinding.countTextView.text.toString()
                            .toIntKeepingNumbersOnly().toFloat()
                        decrementItem(cartProductItem, cartProductItem.quantity.toInt())
                        itemCartProductBinding.countTextView.setText(
                            cartProductItem.quantity.toInt().toString())
                        itemCartProductBinding.countTextView.clearFocus()
                    }
                    // Returning false lets the keyboard's default Done handling still run.
                    false

                } else false
            }
            itemCartProductBinding.decrementCountImageView.setOnClickListener {
                // Quantity never goes below 0: a tap at 1 leaves 0, and further taps at 0 only
                // refresh the icons.
                if (cartProductItem.quantity > 1) {
                    cartProductItem.quantity--
                    if (timerIsStarted) {
                        timer?.cancel()
                    }
                    timer = Timer()
                    val timerTask = object : TimerTask() {
                        override fun run() {
                            // Quantity is read when the task runs, so three taps from 5 report a
                            // single decrementItem(item, 2).
                            decrementItem(cartProductItem, cartProductItem.quantity.toInt())

                        }
                    }
                    timer?.schedule(timerTask, 1000)
                    timerIsStarted = true
                    itemCartProductBinding.countTextView.setText(
                        cartProductItem.quantity.toInt().toString())
                } else if (cartProductItem.quantity > 0) {
                    cartProductItem.quantity--
                    if (timerIsStarted) {
                        timer?.cancel()
                    }
                    timer = Timer()
                    val timerTask = object : TimerTask() {
                        override fun run() {
                            decrementItem(cartProductItem, cartProductItem.quantity.toInt())
                        }
                    }
                    timer?.schedule(timerTask, 1000)
                    timerIsStarted = true
                    itemCartProductBinding.countTextView.setText(
                        cartProductItem.quantity.toInt().toString())

                }
                toggleAddIcon(cartProductItem, itemCartProductBinding)
            }

        }

    }


    /**
     * Reloads the add icon and re-enables the plus button on every call, and dims the minus button
     * to 0.3 alpha only while quantity is 0.
     */
    fun toggleAddIcon(
        cartProductItem: WishListProductItem,
        itemCartProductBinding: ItemCartProductBinding
    ) {
        Glide.with(context)
            .load(R.drawable.ic_add_to_cart_blue)
            .into(itemCartProductBinding.incrementCountImageView)
        itemCartProductBinding.incrementCountImageView.isEnabled = true
        itemCartProductBinding.decrementCountImageView.alpha =
            if (cartProductItem.quantity == 0f) 0.3f else 1f
    }

    /**
     * Holds the caller's item objects, so quantity changes made by the row listeners change those
     * objects directly.
     */
    private var collectionProducts = ArrayList<WishListProductItem>()


    /**
     * View types: 0 for product rows, 1 for placeholder rows chosen by getItemViewType.
     */
    companion object {
        const val WISHLIST_DUMMY_PRODUCT_ITEM = 1
        const val WISHLIST_PRODUCT_ITEM = 0
    }

    /**
     * context is assigned only when a product row is created, before any bind or toggleAddIcon can
     * use it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == WISHLIST_DUMMY_PRODUCT_ITEM)
            return CollectionDummyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wishlist_product_dummy_item, parent, false)
            )
        context = parent.context
        val view = ItemCartProductBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CartProductViewHolder(view)
    }

    /**
     * An item with an empty id is treated as a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (collectionProducts[position].id.isEmpty()) WISHLIST_DUMMY_PRODUCT_ITEM
        else WISHLIST_PRODUCT_ITEM

    }

    /**
     * Placeholder rows are left as inflated; only product rows are bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            WISHLIST_PRODUCT_ITEM -> {
                val cartProductViewHolder = viewHolder as CartProductViewHolder
                val cartProductItem = collectionProducts[position]
                cartProductViewHolder.bind(cartProductItem)
                productsQuantityMap.put(cartProductItem.id, position)
            }
            WISHLIST_DUMMY_PRODUCT_ITEM -> {}
        }
    }

    override fun getItemCount(): Int {
        return collectionProducts.size
    }

    /**
     * Copies the list's items into the adapter's own list, so later changes to the caller's list
     * are not shown until this is called again.
     */
    fun setCartProducts(list: List<WishListProductItem>) {
        collectionProducts.clear()
        collectionProducts.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Rebinding every row is what applies the new mode to rows already on screen.
     */
    fun handleEditViw(showEditView: Boolean) {
        this.showEditView = showEditView
        notifyDataSetChanged()
    }

}
