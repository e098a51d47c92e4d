/*
 * Renders cart rows in a RecyclerView, turning each CartProductItem into a full product row, or
 * into an empty placeholder row when its id is empty. The host feeds items through
 * setCartProducts, switches selection mode with handleEditViw and drops rows with
 * removeItemWithId, and each of these rebinds every row. Row handlers change an item's quantity in
 * place, refresh the count field and plus button, then report the new quantity or a removal
 * through the listener fields, either at once or after a one-second timer. The context field is
 * set when holders are created, so methods that load drawables or open dialogs depend on
 * onCreateViewHolder having run first.
 */
package com.belsarix.drops.presentation.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.belsarix.drops.databinding.ItemCartProductBinding
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnCartClearedListener
import com.belsarix.drops.presentation.base.listener.OnCartItemClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.belsarix.drops.utilities.toIntKeepingNumbersOnly
import com.belsarix.drops.utilities.toIntKeepingNumbersOnlyOrNull
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import java.util.Timer
import java.util.TimerTask

class CartProductsAdapter(
    private val onCartItemClickListener: OnCartItemClickListener,
    private val analyticsEventsHelper: AnalyticsEventsHelper?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backing list for every position. Row click handlers change quantity directly on these item
     * objects, so the list always holds the quantities shown on screen.
     */
    var cartProducts: ArrayList<CartProductItem> = arrayListOf()

    /**
     * Despite its name, maps an item id to the adapter position it was last bound at. Both
     * onBindViewHolder and bind write it, and neither reads it.
     */
    var productsQuantityMap = mutableMapOf<String, Int>()
    var onRemoveClickListener: OnRemoveFromCartClickListener? = null
    var onAddClickListener: OnAddItemToCartClickListener? = null
    var onRemoveItemClickListener: OnRemoveItemFromCartClickListener? = null
    var onCartClearedListener: OnCartClearedListener? = null
    /**
     * Id of the row whose item container was tapped. removeItem and a tap on the item info clear
     * it back to null.
     */
    var selectedItem: String? = null
    /**
     * Assigned in onCreateViewHolder. toggleAddIcon, bind and the dialogs read it, so calling them
     * before any holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Only handleEditViw changes this. While it is true, bind shows the radio button and count
     * label instead of the quantity controls.
     */
    private var showEditView = false

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's reference, then
     * rebinds every row.
     */
    fun setCartProducts(list: List<CartProductItem>) {
        this.cartProducts.clear()
        this.cartProducts.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The count text must hold a plain integer, because toInt throws on anything else. When called
     * from bind, the text was just set to quantity, so the test comes down to isConflict alone.
     * For example, a conflict item with quantity 2 and text "2" gets the disabled icon.
     */
    fun toggleAddIcon(
        cartProductItem: CartProductItem,
        itemCartProductBinding: ItemCartProductBinding
    ) {

        if (cartProductItem.isConflict && cartProductItem.quantity >= itemCartProductBinding.countTextView.text.toString()
                .toInt()
        ) {
            Glide.with(context)
                .load(com.belsarix.drops.R.drawable.ic_add_to_cart_disabled)
                .into(itemCartProductBinding.incrementCountImageView)
            itemCartProductBinding.incrementCountImageView.isEnabled = false
        } else {
            Glide.with(context).load(com.belsarix.drops.R.drawable.ic_add_to_cart_blue)
                .into(itemCartProductBinding.incrementCountImageView)
            itemCartProductBinding.incrementCountImageView.isEnabled = true
        }
    }

    /**
     * Callers run this after toggleAddIcon, so its isEnabled value wins while the icon image
     * toggleAddIcon loaded stays.
     */
    fun updaterPlusButton(
        inStock: Boolean,
        itemCartProductBinding: ItemCartProductBinding
    ) {
        if (inStock.not()) {
            itemCartProductBinding.incrementCountImageView.alpha = 0.3f
            itemCartProductBinding.incrementCountImageView.isEnabled = false
        } else {
            itemCartProductBinding.incrementCountImageView.alpha = 1.0f
            itemCartProductBinding.incrementCountImageView.isEnabled = true
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Kept for later use by bind, toggleAddIcon and the dialogs, which have no parent view to
        // read it from.
        context = parent.context
        return if (viewType == CART_DUMMY_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.belsarix.drops.R.layout.item_dummy_cart_product, parent, false)
            CartProductDummyViewHolder(view)
        } else {
            val binding = ItemCartProductBinding.inflate(LayoutInflater.from(context), parent, false)
            CartProductViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An empty id marks a placeholder row, which gets the dummy layout and is never bound.
        return if (cartProducts[position].id.isEmpty()) CART_DUMMY_ITEM else CART_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder holders are plain CartProductDummyViewHolder instances, so only real rows
        // are cast and bound.
        if (holder.itemViewType != CART_DUMMY_ITEM) {
            (holder as CartProductViewHolder).bind(cartProducts[position], position)
            productsQuantityMap[cartProducts[position].id] = position

        }

    }

    override fun getItemCount(): Int = cartProducts.size

    inner class CartProductViewHolder(
        private val itemCartProductBinding: ItemCartProductBinding
    ) : ViewHolder(itemCartProductBinding.root) {

        /**
         * Clears the selection before asking the listener to remove the line. The listener gets
         * both the line id and the product id.
         */
        fun removeItem(cartProductItem: CartProductItem)
        {
            selectedItem = null
            onRemoveClickListener?.onRemoveItem(
                cartProductItem.id,
                cartProductItem.productId
            )
        }

        /**
         * Used for both increments and decrements. It passes the item's current quantity, not a
         * delta, to onRemoveItemClickListener.
         */
        fun decrementItem(cartProductItem: CartProductItem, quantity: Int)
        {
            onRemoveItemClickListener?.onRemoveItemClicked(
                cartProductItem.productId,
                cartProductItem.id,
                quantity
            )
        }

        fun bind(cartProductItem: CartProductItem, position: Int) {
            // A row gets its timer on its first quantity tap, not when it is bound. Every tap
            // cancels the pending send and schedules a new one 1000 ms later, so a burst of taps
            // sends only the last count. A cancelled Timer cannot schedule again, so a fresh one
            // replaces it.
            var timer: Timer? = null
            // Set on the first quantity tap, so later taps know there is a pending timer to
            // cancel.
            var timerIsStarted = false

            if (cartProductItem.isConflict) {
                // A conflict item with quantity 0 can no longer be bought at all. Any other
                // quantity means the available amount changed.
                if (cartProductItem.quantity == 0) {
                    itemCartProductBinding.productConflictText.text =
                        context.getString(com.belsarix.drops.R.string.this_product_is_not_available_anymore)
                } else {
                    itemCartProductBinding.productConflictText.text =
                        context.getString(com.belsarix.drops.R.string.the_quantity_of_this_product_changed)
                }

            }
            // Conflict rows can't have their count typed in, so they can only be changed with the
            // minus button.
            itemCartProductBinding.countTextView.isEnabled = !cartProductItem.isConflict!!
            itemCartProductBinding.countTextView.isFocusable = !cartProductItem.isConflict!!
            itemCartProductBinding.countTextView.isClickable = !cartProductItem.isConflict!!

            itemCartProductBinding.alertIcon.visibility =
                if (cartProductItem.isConflict == true) VISIBLE else GONE
            itemCartProductBinding.productConflictText.visibility =
                if (cartProductItem.isConflict == true) VISIBLE else GONE

            // Edit mode swaps the quantity controls for a checkbox-style radio button and a
            // read-only count.
            if (showEditView) {
                itemCartProductBinding.itemCountTv.text = "${cartProductItem.quantity}"
                itemCartProductBinding.itemCheckedRadioButton.show()
                itemCartProductBinding.itemCountTv.show()
                itemCartProductBinding.cartItemsContainer.hide()
            } else {
                itemCartProductBinding.itemCheckedRadioButton.hide()
                itemCartProductBinding.itemCountTv.hide()
                itemCartProductBinding.cartItemsContainer.show()
            }

            productsQuantityMap[cartProductItem.id ?: ""] = position

            // By && and || precedence this reads as (stock 0 and not a gift voucher) or
            // unavailable. For example, a gift voucher with stock 0 that is still available keeps
            // its normal controls.
            if (cartProductItem.stock == 0 && cartProductItem.isGiftVoucher.not() || cartProductItem.isProductAvailable == false) {
                // Show alert icon and the text
                itemCartProductBinding.stockAlertIcon.visibility = VISIBLE
                itemCartProductBinding.productOutOfStockText.visibility = VISIBLE
                // Hide other items
                itemCartProductBinding.countInfoLa.visibility = INVISIBLE
                itemCartProductBinding.priceTextView.visibility = INVISIBLE
                itemCartProductBinding.removeOrangeTextView.visibility = VISIBLE
            } else {
                // Hide alert icon and the text
                itemCartProductBinding.stockAlertIcon.visibility = GONE
                itemCartProductBinding.productOutOfStockText.visibility = GONE

                // Show other items
                itemCartProductBinding.countInfoLa.visibility = VISIBLE
                itemCartProductBinding.priceTextView.visibility = VISIBLE
                itemCartProductBinding.removeOrangeTextView.visibility = GONE
            }

            (itemCartProductBinding.removeOrangeTextView).setOnClickListener {
                removeItem(cartProductItem)
            }

           itemCartProductBinding.itemCheckedRadioButton.setOnClickListener {
               // The position is captured at bind time. It stays correct because every list change
               // here calls notifyDataSetChanged, which rebinds every row.
               onCartItemClickListener.onItemChecked(position)
           }

            (itemCartProductBinding.removeTextView).setOnClickListener {
                removeItem(cartProductItem)
            }

            itemCartProductBinding.itemCheckedRadioButton.isChecked =
                cartProductItem.isSelected!!
            itemCartProductBinding.countTextView.setText(cartProductItem.quantity.toString())
            itemCartProductBinding.priceTextView.text =
                cartProductItem.discountDisplayPrice ?: ""
            itemCartProductBinding.productNameTextView.text = cartProductItem.name
            // The placeholder covers loading, a failed load and a null image URL.
            Glide.with(context)
                .load(cartProductItem.imageUrl)
                .placeholder(com.belsarix.drops.R.drawable.ic_placeholder)
                .error(com.belsarix.drops.R.drawable.ic_placeholder)
                .fallback(com.belsarix.drops.R.drawable.ic_placeholder)
                .into(itemCartProductBinding.productImageView)

            itemCartProductBinding.countTextView.setText(cartProductItem.quantity.toString())

            toggleAddIcon(cartProductItem, itemCartProductBinding)

            // Enabled only while quantity is below stock, and a null stock counts as 0. With stock
            // 3: quantity 2 enables the button, and quantity 3 disables it.
            updaterPlusButton(
                cartProductItem.quantity.toString()
                    .toInt() < (cartProductItem.stock ?: 0) && (cartProductItem.quantity.toString()
                    .toInt() == cartProductItem.stock) == false,
                itemCartProductBinding
            )


            (itemCartProductBinding.incrementCountImageView).setOnClickListener {
                // Conflict rows ignore the tap without a message. Other rows show the stock limit
                // in a dialog.
                if (cartProductItem.quantity >= (cartProductItem.stock ?: 0)) {
                    if (cartProductItem.isConflict == true) return@setOnClickListener
                    SweetAlertDialog(context)
                        .setTitleText(
                            context.getString(
                                com.belsarix.drops.R.string.no_more_stock_items,
                                cartProductItem.stock ?: 0
                            )
                        )
                        .show()
                    return@setOnClickListener
                }
                // Changes the shared item object, so a later rebind shows the new count even
                // before the server answers.
                cartProductItem.quantity += 1
                updaterPlusButton(cartProductItem.quantity < (cartProductItem.stock ?: 0) && (cartProductItem.quantity == cartProductItem.stock) == false, itemCartProductBinding)

                if (timerIsStarted) {
                    timer?.cancel()
                }
                timer = Timer()
                // TimerTask runs on the Timer's own background thread, so the listener is called
                // off the main thread. It reads quantity when it fires, not when it was scheduled.
                // Taps that take stock 5 from 3 to 5 send 5 one second after the last tap.
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        decrementItem(cartProductItem, cartProductItem.quantity)
                    }
                }, 1000)
                timerIsStarted = true
                itemCartProductBinding.countTextView.setText(cartProductItem.quantity.toString())
                toggleAddIcon(cartProductItem, itemCartProductBinding)

            }

            // The rebind lets every row redraw with the new selection.
            itemCartProductBinding.cartItemsContainer.setOnClickListener {
                selectedItem = cartProductItem.id
                notifyDataSetChanged()
            }

            itemCartProductBinding.cartItemInfo.setOnClickListener {
                // Outside edit mode a tap opens the product and logs a select-item event tagged
                // "cart". In edit mode the same tap toggles the row's check.
                if (!showEditView)
                {

                        onCartItemClickListener.onItemClicked(
                            cartProductItem.productId,
                            cartProductItem.name,
                            cartProductItem.isGiftVoucher
                        )
                        selectedItem = null
                        notifyDataSetChanged()
                    analyticsEventsHelper?.selectItemEvent(
                        cartProductItem,
                        cartProductItem.quantity,
                        "cart"
                    )
                }

               else
                {
                    onCartItemClickListener.onItemChecked(position)
                }
            }

            (itemCartProductBinding.countTextView).setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Keeps only the digits, giving null when there are none.
                    val inputQuantity = itemCartProductBinding.countTextView.text.toString()
                        .toIntKeepingNumbersOnlyOrNull()
                    // Any value up to stock is accepted, including 0. An accepted value is
                    // reported at once with no timer. Any pending timer still fires later, and it
                    // sends the same value because it reads quantity when it runs.
                    if (inputQuantity != null && inputQuantity <= (cartProductItem.stock
                            ?: 0)
                    ) {
                        if (inputQuantity != cartProductItem.quantity) {
                            cartProductItem.quantity = inputQuantity
                            decrementItem(cartProductItem, cartProductItem.quantity)
                            itemCartProductBinding.countTextView.apply {
                                setText(cartProductItem.quantity.toString())
                                clearFocus()
                            }
                        }
                    } else {
                        // A value above stock shows the limit dialog, while input with no digits
                        // is quietly undone. Either way the field goes back to the stored
                        // quantity. For example, with stock 4, typing "7" shows the dialog and
                        // restores "2".
                        if (inputQuantity != null)
                            SweetAlertDialog(context)
                                .setTitleText(
                                    context.getString(
                                        com.belsarix.drops.R.string.no_more_stock_items,
                                        cartProductItem.stock ?: 0
                                    )
                                )
                                .show()
                        itemCartProductBinding.countTextView.apply {
                            setText(cartProductItem.quantity.toString())
                            clearFocus()
                        }
                    }
                }

                // Runs for every editor action, not only Done, and reads from the field text
                // rather than the item.
                updaterPlusButton(
                    itemCartProductBinding.countTextView.text.toString()
                        .toIntKeepingNumbersOnly() < (cartProductItem
                        .stock ?: 0) && (itemCartProductBinding.countTextView.text.toString()
                        .toIntKeepingNumbersOnly() == cartProductItem.stock) == false,
                    itemCartProductBinding
                )


                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                false
            }

            (itemCartProductBinding.decrementCountImageView).setOnClickListener {
                // Above 1, each tap lowers the count and resets the one-second timer before the
                // quantity is sent.
                if (cartProductItem.quantity > 1) {
                    cartProductItem.quantity -= 1

                    if (timerIsStarted) {
                        timer?.cancel()
                    }
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            decrementItem(cartProductItem, cartProductItem.quantity)
                        }
                    }, 1000)
                    timerIsStarted = true
                    itemCartProductBinding.countTextView.setText(
                        cartProductItem.quantity.toString()
                    )
                } else if (cartProductItem.isConflict == false) {
                    removeItem(cartProductItem)
                } else {
                    // A conflict row at quantity 1 drops to 0, and the removal is sent one second
                    // later unless another tap resets the timer. At quantity 0, a tap does
                    // nothing.
                    if (cartProductItem.quantity > 0) {
                        cartProductItem.quantity -= 1

                        if (timerIsStarted) {
                            timer?.cancel()
                        }
                        timer = Timer()
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                removeItem(cartProductItem)
                            }
                        }, 1000)
                        timerIsStarted = true
                        itemCartProductBinding.countTextView.setText(
                            cartProductItem.quantity.toString()
                        )
                    }
                }

                toggleAddIcon(cartProductItem, itemCartProductBinding)

                updaterPlusButton(
                    cartProductItem.quantity < (cartProductItem
                        .stock ?: 0) && (cartProductItem
                        .quantity == cartProductItem.stock) == false,
                    itemCartProductBinding
                )


            }

        }
    }

    fun removeItemWithId(itemId: String) {
        // Matches by id, so only the first item with that id is removed.
        var itemAndIndex = cartProducts.withIndex()
            .firstOrNull { it.value.id == itemId }
        itemAndIndex?.let {
            if (cartProducts.remove(it.value)) {
                // Tells the listener the cart is empty only when this removal emptied the list.
                if (cartProducts.size == 0) {
                    onCartClearedListener?.onCartCleared()
                }
            }
        }
        // Rebinds even when no item matched the id.
        notifyDataSetChanged()
    }

    fun handleEditViw(showEditView: Boolean)
    {
        this.showEditView = showEditView
        // Clears isSelected only on the first selected item found, then rebinds every row in the
        // new mode.
        cartProducts.firstOrNull{
                     it.isSelected == true

        }?.let { selectedItem ->
            selectedItem.isSelected = false
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Values returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val CART_ITEM = 0
        const val CART_DUMMY_ITEM = 1
    }

    /**
     * Holds the placeholder layout and binds no data.
     */
    inner class CartProductDummyViewHolder(itemView: View) : ViewHolder(itemView)
}
