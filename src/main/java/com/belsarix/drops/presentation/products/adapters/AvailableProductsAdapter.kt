/*
 * Shows a product catalogue in a RecyclerView as cards with price, discount, promotion progress,
 * wishlist and an add/remove counter. It also shows placeholder rows for products with an empty
 * id, and blurred rows for age-gated products the cached user has not consented to. Cart state
 * arrives through cartProductItems and is read on every bind; after that, the row's quantity lives
 * in locals captured by that bind's click lambdas until the row is rebound. Each counter tap
 * cancels the row's pending TimerTask and schedules a new one on a shared Timer after 1000 ms, so
 * only the last quantity reaches onUpdateItemCart, and executeAnySuspendedUpdates can run the
 * newest pending one at once. productsQuantityMap records where each product id was last bound, so
 * updateItem and updateItemCount can redraw one row after the cart changes.
 */
package com.belsarix.drops.presentation.products.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belsarix.drops.R
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnItemNotifyClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import java.util.Timer
import java.util.TimerTask

private const val CLICK_TIME_INTERVAL = 200L

/**
 * products is the list that is rendered, and submitList and clearList change it in place; because
 * it is public, outside changes show only after a notify call. pref is dereferenced with !! in
 * getItemViewType, but only for an age-gated product while a user is cached.
 */
class AvailableProductsAdapter(
    private val context: Context,
    val products: ArrayList<Product>,
    private val listener: OnItemClickListener,
    private val isGuestUser: Boolean,
    private var cartProductItems: ArrayList<CartProductItem>?,
    private val isGridLayout: Boolean,
    private val pref: SharedPrefHelper?,
    private val analyticsEventsHelper: AnalyticsEventsHelper,
    private val promotionName: String? = null,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each product id to the adapter position it was last bound at. Entries are only added or
     * overwritten in onBindViewHolder, so after clearList or submitList an id keeps its old
     * position until it is bound again.
     */
    private var productsQuantityMap = mutableMapOf<String, Int>()
    /**
     * Set through addOnAddPromotionClickListener; it receives representedId (or id) and the first
     * promotion's quantityForPromotion.
     */
    private var onAddPromotionClickListener: ((String, Int) -> Unit)? = null
    var onAddItemToCartClickListener: OnAddItemToCartClickListener? = null
    /**
     * Called from the button of rows whose product has orderable == false, with representedId or
     * id.
     */
    var onItemNotifyClickListener: OnItemNotifyClickListener? = null
    /**
     * While this is null, updateItem returns no task, so counter taps change only the displayed
     * count and nothing is scheduled.
     */
    var onUpdateItemCart: OnUpdateItemInCartClickListener? = null
    /**
     * Receives the cart entry id and the product id when a decrement reaches zero.
     */
    var onRemoveClickListener: OnRemoveFromCartClickListener? = null
    var onRemoveItemClickListener: OnRemoveItemFromCartClickListener? = null
    /**
     * Invoked with the product each time updateItem builds a task, before the task is scheduled or
     * run.
     */
    private var selectedProduct: ((Product) -> Unit)? = null
    @Volatile
    private var lastTimerTask: TimerTask? = null
    /**
     * Shared by all rows: set true after a scheduled increment and false after a scheduled
     * decrement. It is passed to handlePromotion as plus, so it reflects whichever row last
     * scheduled an update.
     */
    private var lastActionIsIncrement = true
    /**
     * This one Timer is shared by every row, so replacing it discards every pending update
     * scheduled on it.
     */
    private val timer = Timer()

    /**
     * Returns the backing list itself, not a copy; changes made through it do not notify the
     * adapter.
     */
    fun getList(): List<Product> {
        return products
    }

    /**
     * Swaps in the new cart list and redraws only the row last bound for itemId, and that rebind
     * reads quantities fresh from the new list. A null id, or an id never bound, redraws nothing.
     */
    fun updateItem(cartProductItems: ArrayList<CartProductItem>?, itemId: String?) {
        this.cartProductItems = cartProductItems
        if (productsQuantityMap.containsKey(itemId)) {
            productsQuantityMap[itemId]?.let { notifyItemChanged(it) }
        }
    }

    /**
     * Sets the quantity in place on every cart entry whose productId matches, then redraws that
     * product's row. With a null cart list nothing is changed, but the row is still redrawn if its
     * id is mapped.
     */
    fun updateItemCount(quantity: Int, itemId: String?) {
        cartProductItems?.forEach {
            if (itemId == it.productId) {
                it.quantity = quantity
            }
        }
        if (productsQuantityMap.containsKey(itemId)) {
            productsQuantityMap[itemId]?.let { notifyItemChanged(it) }
        }
    }

    /**
     * The last pending update is taken off the timer and runs at once on the caller's thread
     * instead of after its delay. Updates pending for other rows keep their delay.
     */
    fun executeAnySuspendedUpdates() {
        val task = lastTimerTask ?: return
        lastTimerTask = null
        // cancel returns true only if the task had neither run nor been cancelled, so a task the
        // Timer already fired is not run a second time.
        if (task.cancel()) task.run()
    }


    /**
     * Does not notify; rows pick up the new list on their next bind.
     */
    fun setCartProductItems(cartProductItems: ArrayList<CartProductItem>?) {
        this.cartProductItems = cartProductItems
    }

    /**
     * Sets the flag on every entry with that id but redraws only the first entry's position.
     * Because let is called without ?, the block also runs for an unknown id; the filter is then
     * empty and nothing changes.
     */
    fun updateFavoriteChanged(productId: String, isFavorite: Boolean) {
        val foundProduct = products.firstOrNull { it.id == productId }
        foundProduct.let { product ->
            val selectedProductList = products.filter { it.id == productId }
            selectedProductList.forEach {
                it.isFavorite = isFavorite
            }
            product?.let { notifyItemChanged(products.indexOf(it)) }
        }
    }

    /**
     * For page 0, the backing list is replaced by productsList. For any later page, productsList
     * is not read and only the current contents of products are redrawn.
     */
    fun submitList(productsList: List<Product>, page: Int) {
        if (page > 0) {
            notifyDataSetChanged()
        } else {
            products.clear()
            products.addAll(productsList)
            notifyDataSetChanged()
        }
    }

    /**
     * Only the dummy type gets its own layout. PRODUCT_ITEM and PRODUCT_BLURRY_ITEM share
     * product_item and the same holder, and onBindViewHolder shows the blur overlay for the
     * latter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PRODUCT_DUMMY_ITEM) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_dummy_item, parent, false)
            ProductDummyViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.product_item, parent, false)
            AvailableProductsViewHolder(view)
        }
    }

    fun clearList() {
        products.clear()
        notifyDataSetChanged()
    }

    fun addOnAddPromotionClickListener(onAddPromotionClickListener: (String, Int) -> Unit) {
        this.onAddPromotionClickListener = onAddPromotionClickListener
    }

    fun setSelectedProduct(selectedProduct: (Product) -> Unit) {
        this.selectedProduct = selectedProduct
    }

    /**
     * Starts at construction time, so a click within 200 ms of creating the adapter is ignored.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()

    /**
     * Forwards a click only if more than 200 ms passed since the previous click, and the timestamp
     * is updated even for ignored clicks. After a forwarded click at 0 ms, taps at 150 and 300 ms
     * are both dropped, because each is measured from the tap before it; a tap at 600 ms goes
     * through.
     */
    private fun clickItem(currentItem: Product, count: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - mLastClickTime > 200) {
            listener.onItemClick(currentItem, "PRODUCTS_ADAPTER")
            analyticsEventsHelper.selectItemEvent(
                currentItem,
                count,
                "products",
                promotionName
            )
        }
        mLastClickTime = currentTimeMillis
    }

    /**
     * Passes the cart entry's own id first, then the product id.
     */
    private fun removeItem(cartProductItem: CartProductItem, itemId: String) {
        onRemoveClickListener?.onRemoveItem(cartProductItem.id, itemId)
    }

    override fun getItemCount(): Int = products.size


    /**
     * An empty id takes priority over age gating. For an age-gated product, a missing cached user
     * counts as not consented, and pref is dereferenced only when a user exists.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            products[position].id.isEmpty() -> PRODUCT_DUMMY_ITEM
            (products[position].ageGate && userMemoryCacheClient.getUser()
                ?.ageConsented(pref!!) != true) -> PRODUCT_BLURRY_ITEM
            else -> PRODUCT_ITEM
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dummy rows always fill the width with wrap-content height, whatever isGridLayout is.
        if (viewHolder.itemViewType == PRODUCT_DUMMY_ITEM) {
            viewHolder as ProductDummyViewHolder
            viewHolder.productItem.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.productItem.layoutParams = this
            }
        } else {
            viewHolder as AvailableProductsViewHolder
            // Assigning layoutParams back makes the view request a new layout with the changed
            // size.
            viewHolder.productItem.layoutParams.apply {
                if (isGridLayout) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    viewHolder.productItem.layoutParams = this
                } else {
                    // In list mode each card is half the screen width minus 43 px; on a 1080 px
                    // wide screen that gives 540 - 43 = 497 px.
                    width = (context.resources.displayMetrics.widthPixels / 2) - 43
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    viewHolder.productItem.layoutParams = this
                }
            }

            // RecyclerView recycles holders per view type, so a holder created for blurry rows is
            // only rebound to blurry rows.
            if (viewHolder.itemViewType == PRODUCT_BLURRY_ITEM) {
                viewHolder.blurLayout.visibility = View.VISIBLE
                viewHolder.ageLimitText.visibility = View.VISIBLE
            }

            val item = products[position]

            // A tap on the overlay opens the product like a card tap. The count sent to analytics
            // is parsed from the badge text, or 0 when the text is empty.
            viewHolder.blurLayout.setOnClickListener {
                this.clickItem(
                    item,
                    if (viewHolder.tvCountItems.text.toString().isNotEmpty()) viewHolder.tvCountItems.text.toString()
                        .toInt() else 0
                )
            }

            // These locals hold this bind's row state. The click lambdas below capture them, so
            // they persist across taps until the row is rebound, which starts again from
            // cartProductItems.
            var countOfItemsInCart = 0
            var cartProductItem: CartProductItem? = null
            var productPromotion = 0

            var timerIsStarted = false
            var rowTimerTask: TimerTask? = null
            // Only the first promotion entry is considered.
            val promotionProductCount =
                products[position].promotion?.get(0)?.quantityForPromotion ?: 0


            // The promotion counts only if stock (falling back to cStockLevel, then 0) covers the
            // promotion quantity. For example, a quantity of 3 with stock 2 leaves
            // productPromotion at 0, which turns off promotion progress and hides the promotion
            // label.
            if ((products[position].stock
                    ?: products[position].cStockLevel ?: 0) >= promotionProductCount
            ) {
                productPromotion = promotionProductCount
            }

            viewHolder.promotionDone.hide()

            // If several cart entries share the product id, the last one wins.
            cartProductItems?.iterator()?.forEach {
                if (item.id == it.productId) {
                    countOfItemsInCart = it.quantity
                    cartProductItem = it
                }
            }

            // Counter and promotion styling are applied only when a cart list is known. justAdded
            // is true here, so binding never plays the completion animation.
            if (cartProductItems != null) {
                initProductsCount(
                    countOfItemsInCart,
                    viewHolder,
                    item = item,
                    countOfItemsInCart = countOfItemsInCart
                )
                handlePromotion(
                    countOfItemsInCart,
                    viewHolder,
                    productPromotion,
                    lastActionIsIncrement,
                    true
                )
            }
            // Records where this id is currently bound, so updateItem and updateItemCount can
            // target this row.
            productsQuantityMap.put(item.id, position)

            // Each tap lowers the local count and redraws the counter. It then either schedules
            // the new quantity after 1000 ms or, on reaching 0, asks to remove the cart entry and
            // returns to the price view.
            viewHolder.decrementCountImageView.setOnClickListener {
                countOfItemsInCart--
                if (timerIsStarted) {
                    // Drops the update still waiting from an earlier tap on this row, so that only
                    // the final quantity is sent once taps stop.
                    rowTimerTask?.cancel()
                    // Cleared even if the shared reference now points at another row's task. That
                    // task still fires from the Timer; only executeAnySuspendedUpdates no longer
                    // sees it.
                    lastTimerTask = null
                }

                initProductsCount(
                    countOfItemsInCart,
                    viewHolder,
                    true,
                    item,
                    countOfItemsInCart
                )
                // From 2, a tap sends 1 after the delay; from 1, the count reaches 0 and goes to
                // removal instead.
                if (countOfItemsInCart >= 1) {
                    val task =
                        updateItem(cartProductItem, item, countOfItemsInCart, position)
                    task?.let {
                        lastTimerTask = task
                        rowTimerTask = task
                        timer.schedule(task, 1000)
                        timerIsStarted = true
                        lastActionIsIncrement = false
                    }
                } else if (countOfItemsInCart < 1) {
                    // Removal is requested at once rather than through the timer, and only if the
                    // product had a cart entry at bind time.
                    cartProductItem?.let { removeItem(it, item.id) }
                    viewHolder.countTextView.text = "0"
                    viewHolder.priceLa.visibility = View.VISIBLE
                    viewHolder.counterLa.visibility = View.GONE
                }
                handlePromotion(
                    countOfItemsInCart,
                    viewHolder,
                    productPromotion,
                    lastActionIsIncrement,
                    false
                )
            }

            // A null orderable gives the add button no new listener and leaves its icon and
            // colours as they were.
            if (item.orderable != null) {
                if (!item.orderable!!) {
                    viewHolder.addToCart.setOnClickListener {
                        onItemNotifyClickListener?.onItemNotifyClicked(
                            products[position].let { it.representedId ?: it.id }
                        )
                    }
                    viewHolder.addToCartImage.setImageResource(R.drawable.ic_notify)
                } else {
                    viewHolder.addToCart.setOnClickListener {
                        // With no known stock level, or stock not above the current count, a tap
                        // only opens the counter and changes nothing. For example, cStockLevel 5
                        // with a count of 5 stays at 5.
                        if (item.cStockLevel == null || item.cStockLevel!! <= countOfItemsInCart) {
                            initProductsCount(
                                countOfItemsInCart,
                                viewHolder,
                                true,
                                item,
                                countOfItemsInCart
                            )
                        } else if (countOfItemsInCart > 0) {
                            // When the product is already in the cart, the first tap only reveals
                            // the counter and the next tap increments. firstAddClicked must be set
                            // after initProductsCount, because that call resets it to false.
                            if (!item.firstAddClicked) {
                                initProductsCount(
                                    countOfItemsInCart,
                                    viewHolder,
                                    true,
                                    item,
                                    countOfItemsInCart
                                )
                                item.firstAddClicked = true
                            } else {
                                // This uses the same batching as a decrement: cancel this row's
                                // pending task, show the new count, and schedule the total after
                                // 1000 ms.
                                countOfItemsInCart++
                                if (timerIsStarted) {
                                    rowTimerTask?.cancel()
                                    lastTimerTask = null
                                }
                                initProductsCount(
                                    countOfItemsInCart,
                                    viewHolder,
                                    true,
                                    item,
                                    countOfItemsInCart
                                )
                                val task =
                                    updateItem(cartProductItem, item, countOfItemsInCart, position)
                                task?.let {
                                    lastTimerTask = task
                                    rowTimerTask = task
                                    timer.schedule(task, 1000)
                                    timerIsStarted = true
                                    lastActionIsIncrement = true
                                }
                                handlePromotion(
                                    countOfItemsInCart,
                                    viewHolder,
                                    productPromotion,
                                    lastActionIsIncrement,
                                    false
                                )
                            }
                        } else {
                            // From a count of 0 the first tap adds one at once; for a product with
                            // no cart entry, the task then calls onAddItem with quantity 1.
                            countOfItemsInCart++
                            if (timerIsStarted) {
                                rowTimerTask?.cancel()
                                lastTimerTask = null
                            }
                            initProductsCount(
                                countOfItemsInCart,
                                viewHolder,
                                true,
                                item,
                                countOfItemsInCart

                            )
                            val task =
                                updateItem(cartProductItem, item, countOfItemsInCart, position)
                            task?.let {
                                lastTimerTask = task
                                rowTimerTask = task
                                timer.schedule(task, 1000)
                                timerIsStarted = true
                                lastActionIsIncrement = true
                            }
                            handlePromotion(
                                countOfItemsInCart,
                                viewHolder,
                                productPromotion,
                                lastActionIsIncrement,
                                false
                            )

                        }
                    }
                    // Sets the initial icon at bind time: orange once the cart count reaches a
                    // non-zero promotion quantity, otherwise the primary colours. This runs after
                    // the handlePromotion call above.
                    if (countOfItemsInCart >= productPromotion && productPromotion != 0) {
                        viewHolder.addToCartImage.setImageResource(R.drawable.ic_add_orange)
                    } else {
                        viewHolder.addToCartImage.setImageResource(R.drawable.ic_add_white)
                        viewHolder.addToCartLa.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        )
                        viewHolder.addToCart.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        )
                        viewHolder.tvCountItems.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                }
            }


            // Both callbacks return false, so Glide still sets the result or error drawable on
            // productImage itself; the listener only shows or hides the placeholder card.
            Glide.with(context).load(item.productImage).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.productPlaceholder.show()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.productPlaceholder.hide()
                    return false
                }
            })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.productImage)
            viewHolder.productName.text = item.name
            // A null price writes an empty string, so a recycled holder does not keep the previous
            // product's price.
            item.displayPrice.let {
                if (it == null) {
                    viewHolder.productPrice.text = ""
                } else {
                    viewHolder.productPrice.text = it
                }
            }

            //first I need to check if an item has a product promotion item
            // second I need to see if this item isn't on discount (that discount and promotions doesn't have to compile )
            if ((item.promotion?.get(0)) != null && item.promotion?.get(0)?.callOutMsg != null && ((item.discountPercentage.isNullOrEmpty()))) {
                // A promotion needing 3 when only 2 are in stock is hidden, while a promotion with
                // no quantity is shown from its callout alone.
                if (productPromotion != 0 || item.promotion?.get(0)?.quantityForPromotion == null) {
                    viewHolder.promotionLa.show()

                    viewHolder.promotionLabel.text = item.promotion?.get(0)?.callOutMsg
                } else {
                    viewHolder.promotionLa.hide()
                    viewHolder.promotionButton.hide()
                }
            } else {
                viewHolder.promotionLa.hide()
                viewHolder.promotionButton.hide()
            }

            // Does nothing when the promotion has no quantity or no listener is set.
            viewHolder.promotionButton.setOnClickListener {
                if (item.promotion?.get(0)?.quantityForPromotion != null) {
                    val quantity = item.promotion?.get(0)?.quantityForPromotion!!
                    onAddPromotionClickListener?.invoke(
                        item.representedId ?: item.id,
                        quantity
                    )
                }
            }

            // A discount shows when priceAfterDiscount is set and differs from price. productPrice
            // becomes INVISIBLE rather than GONE, so it keeps its space, and displayPrice moves to
            // beforeDiscountPrice.
            if (item.priceAfterDiscount != null && item.priceAfterDiscount != item.price) {
                viewHolder.discountedPrice.visibility = View.VISIBLE
                viewHolder.productPrice.visibility = View.INVISIBLE
                viewHolder.beforeDiscountPrice.visibility = View.VISIBLE
                viewHolder.discountedPercentage.visibility = View.VISIBLE

                item.displayPrice.let {
                    if (it == null) {
                        viewHolder.beforeDiscountPrice.text = ""
                    } else {
                        viewHolder.beforeDiscountPrice.text = it
                    }
                }

                if (item.discountDisplayPrice != null) {
                    viewHolder.discountedPrice.text = item.discountDisplayPrice
                } else {
                    viewHolder.discountedPrice.text = ""
                }
                viewHolder.discountedPercentage.text = "${item.discountPercentage}"
            } else {
                viewHolder.discountedPrice.visibility = View.INVISIBLE
                viewHolder.productPrice.visibility = View.VISIBLE
                viewHolder.beforeDiscountPrice.visibility = View.INVISIBLE
                viewHolder.discountedPercentage.visibility = View.INVISIBLE
            }

            // INVISIBLE keeps the card height stable when there is no size.
            if (item.size.isNullOrEmpty()) viewHolder.productSize.visibility = View.INVISIBLE
            else {
                viewHolder.productSize.text = item.size
                viewHolder.productSize.visibility = View.VISIBLE
            }

            // Card taps go through clickItem's 200 ms throttle, the same as the overlay.
            viewHolder.itemView.setOnClickListener {
                this.clickItem(
                    item,
                    if (viewHolder.tvCountItems.text.toString()
                            .isNotEmpty()
                    ) viewHolder.tvCountItems.text.toString().toInt() else 0
                )
            }

            if (item.isFavorite) {
                viewHolder.addToWishList.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_wishlist
                    )
                )
            } else viewHolder.addToWishList.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_save
                )
            )
            // Guests get no wishlist button. The icon reflects item.isFavorite, which
            // updateFavoriteChanged changes.
            if (!isGuestUser) {
                viewHolder.addToWishList.setOnClickListener {
                    listener.onFavoriteClicked(item)
                }
            } else {
                viewHolder.addToWishList.visibility = View.GONE
            }
        }
    }

    // Builds the cart update for the new quantity; callers run it after a delay so quick taps are batched.
    private fun updateItem(
        order: CartProductItem?,
        item: Product,
        countOfItemsInCart: Int,
        position: Int
    ): TimerTask? {
        // Callers store the returned task as lastTimerTask; when this returns null, the reference
        // stays cleared.
        lastTimerTask = null
        return if (order != null) {
            if (onUpdateItemCart != null) {
                // The product is reported when the task is built, not when it runs or is
                // cancelled.
                selectedProduct?.invoke(item)
                // run makes onUpdateItemClicked resolve on the listener captured here, so the
                // built task keeps that listener even if onUpdateItemCart changes later. Count and
                // position are fixed when the task is built.
                onUpdateItemCart?.run {
                    object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's background thread, or on the caller's thread
                            // through executeAnySuspendedUpdates. The reference is cleared only
                            // while it still points here, so a newer task stays visible.
                            if (lastTimerTask === this) lastTimerTask = null
                            onUpdateItemClicked(
                                order.productId,
                                order.id,
                                countOfItemsInCart,
                                position,
                                item.id
                            )
                        }
                    }
                }
            } else {
                null
            }
        } else {
            // With no cart entry yet, the task adds the product with the chosen quantity through
            // onAddItem.
            val productId = item.id

            if (onUpdateItemCart != null) {
                selectedProduct?.invoke(item)
                onUpdateItemCart?.run {
                    object : TimerTask() {
                        override fun run() {
                            if (lastTimerTask === this) lastTimerTask = null
                            onAddItem(productId, countOfItemsInCart)
                        }
                    }

                }
            } else {
                null
            }

        }
    }

    /**
     * Switches the row between counter mode (counter visible, price area INVISIBLE, add icon
     * shown) and price mode, where the badge shows count when above 0 and the add icon otherwise.
     * The badge toggle is skipped in counter mode because priceLa was just made INVISIBLE. The add
     * button dims to 0.3 when cStockLevel does not exceed countOfItemsInCart, for example stock 4
     * with 4 in the cart, so that argument must be passed whenever item has a stock level. Every
     * call also resets firstAddClicked.
     */
    private fun initProductsCount(
        count: Int,
        holder: AvailableProductsViewHolder,
        showCounter: Boolean = false,
        item: Product? = null,
        countOfItemsInCart: Int? = null
    ) {
        if (showCounter) {
            holder.counterLa.show()
            holder.priceLa.visibility = View.INVISIBLE
            holder.tvCountItems.hide()
            holder.addToCartImage.show()
        } else {
            holder.counterLa.hide()
            holder.priceLa.show()
        }
        if (holder.priceLa.visibility != View.INVISIBLE) {
            if (count > 0) {
                holder.addToCartImage.hide()
                holder.tvCountItems.show()
            } else {
                holder.addToCartImage.show()
                holder.tvCountItems.hide()
            }
        }
        if (item?.cStockLevel != null) {
            if (item.cStockLevel!! > countOfItemsInCart!!) {
                holder.addToCart.alpha = 1f
            } else {
                holder.addToCart.alpha = 0.3f
            }
        }
        item?.firstAddClicked = false

        holder.countTextView.text = count.toString()
        holder.tvCountItems.text = count.toString()
    }

    /**
     * Shows progress toward the next promotion bundle and recolours the add button. Progress wraps
     * by repeated subtraction but stops at a full bar: with productPromotion 3, count 7 gives 1
     * and count 6 gives 3, not 0. Counts at or above the bundle size get orange styling, and
     * smaller counts get primary styling.
     */
    private fun handlePromotion(
        count: Int,
        holder: AvailableProductsViewHolder,
        productPromotion: Int,
        plus: Boolean,
        justAdded: Boolean
    ) {
        var countProductAddedToPromotion = count
        if (productPromotion == 0) holder.promotionProgress.hide()
        else {
            holder.promotionProgress.show()
            holder.promotionProgress.max = productPromotion
            if (countProductAddedToPromotion > productPromotion) {
                while (countProductAddedToPromotion > productPromotion) {
                    countProductAddedToPromotion -= productPromotion
                }
                holder.promotionProgress.progress = countProductAddedToPromotion
            } else
                holder.promotionProgress.progress = countProductAddedToPromotion
        }


        // A count of 0, or no promotion, falls through to the plain primary styling.
        if (productPromotion != 0 && count != 0) {
            when {
                count >= productPromotion -> {
                    holder.addToCart.background =
                        AppCompatResources.getDrawable(context, R.drawable.circl_orange_promotion)
                    holder.addToCartLa.setBackgroundColor(0)
                    holder.tvCountItems.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.discount_orange_light
                        )
                    )
                    holder.addToCartImage.setImageResource(R.drawable.ic_add_orange)
                }
                else -> {
                    holder.addToCartLa.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary
                        )
                    )
                    holder.addToCart.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary
                        )
                    )
                    holder.tvCountItems.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.addToCartImage.setImageResource(R.drawable.ic_add_white)
                }
            }
            // Plays only for an exact multiple while plus is true and justAdded is false; for
            // example, 6 with productPromotion 3 after a tap.
            if (count % productPromotion == 0 && plus && !justAdded) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.activate)
                // A repeatCount of 2 plays the animation three times in all, and the label is
                // swapped for promotionDone for the whole run.
                animation.repeatCount = 2
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation) {
                        holder.promotionLa.hide()
                        holder.promotionDone.show()
                    }

                    override fun onAnimationEnd(anim: Animation) {
                        holder.promotionDone.hide()
                        holder.promotionLa.show();
                    }

                    override fun onAnimationRepeat(anim: Animation) {
                    }
                })
                holder.promotionDone.startAnimation(animation)
            }
        } else {
            holder.addToCartLa.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary
                )
            )
            holder.addToCart.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary
                )
            )
            holder.addToCartImage.setImageResource(R.drawable.ic_add_white)
            holder.tvCountItems.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }


    /**
     * Looks up each view once per created holder; every bind reuses these references.
     */
    inner class AvailableProductsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val productName: TextView = itemView.findViewById(R.id.product_name)
        val productPrice: TextView = itemView.findViewById(R.id.product_price)
        val addToWishList: ImageView = itemView.findViewById(R.id.add_to_wishlist)
        val addToCart: CardView = itemView.findViewById(R.id.add_to_cart)
        val addToCartImage: ImageView = itemView.findViewById(R.id.add_to_cart_image)
        val productPlaceholder: CardView = itemView.findViewById(R.id.product_place_holder)
        val beforeDiscountPrice: TextView = itemView.findViewById(R.id.before_discount_price)
        val discountedPrice: TextView = itemView.findViewById(R.id.discounted_price)
        val discountedPercentage: TextView = itemView.findViewById(R.id.discount_percentage)
        val productSize: TextView = itemView.findViewById(R.id.product_size)
        val promotionLabel: TextView = itemView.findViewById(R.id.promotion_label)
        val promotionButton: TextView = itemView.findViewById(R.id.promotion_button)
        val decrementCountImageView: ImageView = itemView.findViewById(R.id.decrement_count_image)
        val countTextView: TextView = itemView.findViewById(R.id.count_textView)
        val counterLa: ConstraintLayout = itemView.findViewById(R.id.counter_la)
        val priceLa: ConstraintLayout = itemView.findViewById(R.id.price_la)
        var productItem: CardView = itemView.findViewById(R.id.product_item)
        var tvCountItems: TextView = itemView.findViewById(R.id.tv_count_items)
        var promotionProgress: ProgressBar = itemView.findViewById(R.id.promotion_progress)
        var promotionLa: ConstraintLayout = itemView.findViewById(R.id.promotion_la)
        var promotionDone: TextView = itemView.findViewById(R.id.promotion_done)
        var addToCartLa: ConstraintLayout = itemView.findViewById(R.id.add_to_cart_la)
        var blurLayout: ConstraintLayout = itemView.findViewById(R.id.blur_layout)
        var ageLimitText: TextView = itemView.findViewById(R.id.age_limit_text)

    }

    /**
     * Dummy rows hold only the card, which is all onBindViewHolder needs in order to size them.
     */
    inner class ProductDummyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var productItem: CardView = itemView.findViewById(R.id.product_item)
    }

    /**
     * This adapter always passes "PRODUCTS_ADAPTER" as the second argument of onItemClick.
     */
    interface OnItemClickListener {
        fun onItemClick(product: Product, adapter: String)
        fun onFavoriteClicked(product: Product)
    }

    /**
     * These are the values getItemViewType returns; onCreateViewHolder tells only the dummy type
     * apart.
     */
    companion object {
        const val PRODUCT_ITEM = 0
        const val PRODUCT_DUMMY_ITEM = 1
        const val PRODUCT_BLURRY_ITEM = 2
    }
}
