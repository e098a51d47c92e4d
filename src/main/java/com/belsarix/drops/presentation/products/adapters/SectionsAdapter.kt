/*
 * Shows a vertical list of sections, each drawn with a row layout picked from its sectionType: a
 * product row with a nested horizontal list, a banner pager that advances and wraps every 5
 * seconds, a carousel pager whose side pages show, or a placeholder row. submitList fills the
 * sections list, onCreateViewHolder inflates the layout that getItemViewType picks, and
 * onBindViewHolder wires the holder. Each product row bind creates an AvailableProductsAdapter and
 * records it, so submitCartItems and submitFavorite can push cart and favorite changes into rows
 * already on screen. Both pagers keep their main-thread Handler and Runnable in maps, so a rebind
 * can cancel the old timer before it starts a new one.
 */
package com.belsarix.drops.presentation.products.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.mappers.SectionTypes
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.sections.Section
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnItemNotifyClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.presentation.base.listener.OnViewAllInCategoryClickListener
import com.belsarix.drops.presentation.home.adapter.BannerImagesAdapter
import com.belsarix.drops.presentation.home.adapter.FeaturedCollectionAdapter
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.hide
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * sections is the caller's own ArrayList, and submitList clears and refills it in place, so the
 * caller sees the same contents. cartItems and the listener properties are read when a product row
 * is bound.
 */
class SectionsAdapter(
    private val context: Context,
    private val sections: ArrayList<Section>,
    private val listener: AvailableProductsAdapter.OnItemClickListener,
    private val bannersListener: BannerImagesAdapter.OnItemClickListener,
    private val isGuestUser: Boolean,
    private val analyticsEventsHelper: AnalyticsEventsHelper,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    var cartItems: ArrayList<CartProductItem>?,
    var onAddItemToCartClickListener: OnAddItemToCartClickListener? = null,
    private var onItemNotifyClickListener: OnItemNotifyClickListener? = null,
    private var onViewAllClickListener: OnViewAllInCategoryClickListener? = null,
    private var onRemoveItemClickListener: OnRemoveItemFromCartClickListener? = null,
    var onRemoveClickListener: OnRemoveFromCartClickListener? = null,
    var pref: SharedPrefHelper,
    private var onUpdateItemCart: OnUpdateItemInCartClickListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setSelectedProduct. Each nested product adapter forwards its picked product
     * here.
     */
    private var selectedProduct: ((Product) -> Unit)? = null
    /**
     * Each CATEGORY bind adds one adapter here, and none is ever removed. Both submit methods walk
     * the whole list.
     */
    private val availableProductsAdapters = arrayListOf<AvailableProductsAdapter>()

    /**
     * The cast needs the list to really be an ArrayList at runtime, or it throws
     * ClassCastException. The new list also becomes the snapshot that later CATEGORY binds pass to
     * their nested adapters.
     */
    fun submitCartItems(productId: String, listCartProductItem: List<CartProductItem>) {
        cartItems = listCartProductItem as ArrayList<CartProductItem>
        // With no product row bound yet, only the stored cartItems changes.
        if (availableProductsAdapters.size > 0) {
            availableProductsAdapters.forEach { availableProductsAdapter ->
                availableProductsAdapter.updateItem(cartItems, productId)
            }

        }
    }

    /**
     * Matches on product id across every recorded adapter. If no adapter holds the id, nothing is
     * updated.
     */
    fun submitFavorite(productId: String, isFavorite: Boolean) {
        if (availableProductsAdapters.size > 0) {
            // Every nested adapter containing the product is updated.
            val adapter = availableProductsAdapters.filter { adapter ->
                adapter.products.any { product ->
                    product.id == productId
                }
            }
            if (adapter.isNotEmpty()) {
                adapter.forEach { it.updateFavoriteChanged(productId, isFavorite) }
            }
        }
    }

    /**
     * This listener is handed to nested adapters only when they are created. Setting it after a
     * row is bound does not reach that row.
     */
    fun addOnAddPromotionClickListener(onAddPromotionClickListener: (String, Int) -> Unit) {
        this.onAddPromotionClickListener = onAddPromotionClickListener
    }


    fun setSelectedProduct(selectedProduct: (Product) -> Unit) {
        this.selectedProduct = selectedProduct
    }


    /**
     * Banner timers are keyed by a holder's slot, not by adapter position. The slot is kept in
     * bannerSliderKey so the next bind of that holder can cancel its timer.
     */
    private val runnableHandlersBanners = mutableMapOf<Int, Pair<Handler, Runnable>?>()
    /**
     * Carousel slider timers are keyed by adapter position. This map is public, unlike the banner
     * map.
     */
    val runnableHandlersCarouselSlider = mutableMapOf<Int, Pair<Handler, Runnable>?>()

    /**
     * Holds the Runnable built by startAutoSlider for each banner slot. It is paired with its
     * Handler in runnableHandlersBanners.
     */
    private val runnableBanners = mutableMapOf<Int, Runnable?>()
    /**
     * The Runnable is looked up again on each page change, so it can be posted again after 5
     * seconds.
     */
    private val runnableCarouselSlider = mutableMapOf<Int, Runnable?>()
    private var onAddPromotionClickListener: ((String, Int) -> Unit)? = null

    /**
     * A page above 0 appends, and 0 or less replaces. For example, page 0 with 5 sections gives 5
     * rows, and page 1 with 3 more gives 8. The whole list is redrawn both times.
     */
    fun submitList(sectionsList: List<Section>, page: Int) {
        if (page > 0) {
            sections.addAll(sectionsList)
            notifyDataSetChanged()
        } else {
            sections.clear()
            sections.addAll(sectionsList)
            notifyDataSetChanged()
        }

    }


    override fun getItemViewType(position: Int): Int {
        val sectionType = sections[position].sectionType
        // BANNER shares the CAROUSEL layout and holder. onBindViewHolder tells them apart by
        // sectionType to hide the dots and change the ratio. Any type not listed becomes a product
        // row.
        return when (sectionType) {
            SectionTypes.CAROUSEL_SLIDER.value -> CAROUSEL_SLIDER
            SectionTypes.CAROUSEL.value -> CAROUSEL
            SectionTypes.BANNER.value -> CAROUSEL
            SectionTypes.DUMMY_CAROUSEL_SLIDER.value -> DUMMY_CAROUSEL_SLIDER
            SectionTypes.DUMMY_CAROUSEL.value -> DUMMY_CAROUSEL
            SectionTypes.DUMMY_CATEGORY.value -> DUMMY_CATEGORY
            else -> CATEGORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == DUMMY_CATEGORY) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dummy_products_sections, parent, false)
            return ViewHolderDummyProducts(itemView)
        }



        if (viewType == DUMMY_CAROUSEL_SLIDER) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dummy_carousel_slider, parent, false)
            return ViewHolderDummyCarouselSlider(itemView)
        }


        // Reuses ViewHolderDummyCarouselSlider with another layout, so both dummy carousel layouts
        // must contain dummy_section_title.
        if (viewType == DUMMY_CAROUSEL) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dummy_carousel, parent, false)
            return ViewHolderDummyCarouselSlider(itemView)
        }


        if (viewType == CAROUSEL) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_carousel, parent, false)
            return ViewHolderCarousel(itemView)
        }

        if (viewType == CAROUSEL_SLIDER) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_carousel_slider, parent, false)
            return ViewHolderCarouselSlider(itemView)
        }


        // Used for CATEGORY, which includes every section type that getItemViewType does not list.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_products_sections, parent, false)
        return ViewHolderProducts(itemView)
    }


    /**
     * Shared by the nested RecyclerViews of product rows and placeholder product rows, so their
     * item views can be recycled across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, sectionPosition: Int) {

        val section = sections[sectionPosition]
        // DUMMY_CAROUSEL_SLIDER has no branch, so its inflated layout shows unchanged.
        when (holder.itemViewType) {
            DUMMY_CAROUSEL -> {
                holder as ViewHolderDummyCarouselSlider
                holder.dummyTitle.visibility = View.GONE
            }
            DUMMY_CATEGORY -> {
                holder as ViewHolderDummyProducts
                holder.recyclerView.apply {
                    layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    ).apply {
                        // Builds the first 2 placeholder items ahead of time when the row scrolls
                        // into view.
                        initialPrefetchItemCount = 2
                    }
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // If products is null, the recycled holder keeps whatever adapter it had
                    // before.
                    section.products?.let {
                        adapter = DummyProductsAdapter(
                            context, it, false
                        )
                    }
                    setRecycledViewPool(viewPool)
                }

            }

            CAROUSEL -> {
                holder as ViewHolderCarousel
                if (section.title.isNullOrEmpty()) {
                    holder.sectionTitle.hide()
                } else {
                    holder.sectionTitle.visibility = View.VISIBLE
                    holder.sectionTitle.text = section.title
                }
                holder.apply {
                    // Stops the timer this holder started on an earlier bind, before any new timer
                    // starts. Without this, a recycled holder would run two timers on one pager.
                    bannerSliderKey?.let { key ->
                        runnableHandlersBanners[key]?.let { it.first.removeCallbacks(it.second) }
                    }
                    // The first null check is also covered by isNullOrEmpty. Only a non-empty
                    // banner list shows the row.
                    if (section.banners?.banners != null && !section.banners?.banners.isNullOrEmpty()) {
                        itemView.visibility = View.VISIBLE
                        // Brings back the layout params saved when the holder was created, after
                        // an empty section collapsed the row to 0 by 0.
                        if (itemView.layoutParams !== defaultLayoutParams) itemView.layoutParams = defaultLayoutParams
                        topBannersViewPager.adapter = BannerImagesAdapter(
                            topBannersViewPager.context, section.banners!!.banners!!, section, bannersListener
                        )
                        dotsIndicator.setViewPager(topBannersViewPager)
                        // A plain BANNER section hides the dots and uses a fixed ratio. Every
                        // other section restores the ratio that was read from the layout when the
                        // holder was built.
                        if (section.sectionType == SectionTypes.BANNER.value) {
                            dotsIndicator.hide()
                            val params = bannerCard.layoutParams as ConstraintLayout.LayoutParams
                            params.dimensionRatio =
                                "W,1:3"
                        } else {
                            dotsIndicator.visibility = View.VISIBLE
                            (bannerCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                defaultBannerRatio
                        }
                        // The key is the holder's registration slot, not the adapter position.
                        // A holder's first CAROUSEL bind adds a new entry; later binds reuse its
                        // slot with a new handler.
                        startAutoSlider(
                            this, section.banners!!.banners!!.size, bannerSliderKey ?: runnableHandlersBanners.size
                        )
                    } else {
                        // Collapses the row so an empty section takes up no space. Its timer was
                        // already cancelled above, so nothing slides it.
                        holder.itemView.hide()
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    }

                }

            }


            CAROUSEL_SLIDER -> {
                holder as ViewHolderCarouselSlider
                // Detaches the timer and page callback left by this holder's last bind. A stale
                // callback would post the Runnable again on the old section position.
                holder.autoSlide?.let { it.first.removeCallbacks(it.second) }
                holder.pageChangeCallback?.let { holder.featuredCollectionViewpager.unregisterOnPageChangeCallback(it) }
                // The return skips all pager setup, so a hidden row has no timer and no callback.
                if (section.banners==null ||section.banners!!.banners.isNullOrEmpty()) {
                    holder.itemView.hide()
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    return
                }
                holder.itemView.visibility = View.VISIBLE
                if (holder.itemView.layoutParams !== holder.defaultLayoutParams) holder.itemView.layoutParams = holder.defaultLayoutParams

                if (section.title.isNullOrEmpty()) {
                    holder.sectionTitle.hide()
                } else {
                    holder.sectionTitle.visibility = View.VISIBLE
                    holder.sectionTitle.text = section.title
                }

                val compositePageTransformer = CompositePageTransformer()
                // The margin is given in pixels.
                compositePageTransformer.addTransformer(MarginPageTransformer(40))
                val displayMetrics = context.resources.displayMetrics
                // Screen width in dp. For example, 1080 px at density 3 gives 360.
                val width: Float = displayMetrics.widthPixels / displayMetrics.density
                // For 360 dp this is 1 - 60/360 ≈ 0.8333, which gives a ratio of "2.5:0.8333333".
                // Wider screens push the second term toward 1.
                val height: Float = 1 - (60 / width)
                val params = holder.featuredCollectionViewpager.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = "2.5:${height}"
                holder.featuredCollectionViewpager.apply {
                    adapter = FeaturedCollectionAdapter(
                        context,
                        section.banners?.banners!!,
                        section,
                        holder.featuredCollectionViewpager,
                        bannersListener
                    )
                    setPageTransformer(compositePageTransformer)
                    // With clipping turned off, neighbouring pages drawn beside the current one
                    // stay visible.
                    clipToPadding = false
                    clipChildren = false
                    offscreenPageLimit = 3
                    // Turns off the overscroll glow on the pager's first child.
                    getChildAt(0).overScrollMode =
                        RecyclerView.OVER_SCROLL_NEVER
                    if (pref.getLanguage() == "ar") {
                        layoutDirection = View.LAYOUT_DIRECTION_RTL
                    }

                    val handler = Handler(Looper.getMainLooper())
                    // Moves one page forward without wrapping. This Runnable does not post itself
                    // again; onPageSelected below does that on each page change.
                    runnableCarouselSlider[sectionPosition] = Runnable {
                        setCurrentItem(
                            currentItem + 1
                        )
                    }
                    handler.postDelayed(
                        runnableCarouselSlider[sectionPosition]!!, 5000
                    )

                    runnableHandlersCarouselSlider[sectionPosition] = Pair(
                        handler, runnableCarouselSlider[sectionPosition]!!
                    )
                    // Stored on the holder so the next bind can remove it with removeCallbacks.
                    holder.autoSlide = runnableHandlersCarouselSlider[sectionPosition]


                    registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        // Any page change, whether from the timer or a user swipe, cancels the
                        // pending step and posts it again 5 seconds later. The result is a loop:
                        // timer, page change, post again.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            if (runnableHandlersCarouselSlider[sectionPosition]?.second != null) {
                                runnableHandlersCarouselSlider[sectionPosition]?.first?.removeCallbacks(
                                    runnableHandlersCarouselSlider[sectionPosition]?.second!!
                                )
                            }
                            if (runnableCarouselSlider[sectionPosition] != null) {
                                runnableHandlersCarouselSlider[sectionPosition]?.first?.postDelayed(
                                    runnableCarouselSlider[sectionPosition]!!, 5000
                                )
                            }
                        }
                    }.also { holder.pageChangeCallback = it })
                }
            }
            CATEGORY -> {
                holder as ViewHolderProducts
                // Sends the category id, title and ageGate of the section bound at this moment.
                holder.sectionViewAll.setOnClickListener {
                    onViewAllClickListener?.onViewAllClicked(
                        section.categoryId, section.title, section.ageGate
                    )

                }

                if (section.title.isNullOrEmpty()) {
                    holder.sectionTitle.hide()
                } else {
                    holder.sectionTitle.visibility = View.VISIBLE
                    holder.sectionTitle.text = section.title
                }



                holder.recyclerView.apply {
                    layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    ).apply {
                        // Builds the first 4 product cards ahead of time when the row scrolls into
                        // view.
                        initialPrefetchItemCount = 4
                    }
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // A null products list leaves the recycled holder's earlier adapter in place,
                    // and nothing is added to availableProductsAdapters.
                    section.products?.let {
                        val productsAdapter = AvailableProductsAdapter(
                            context,
                            it,
                            listener,
                            isGuestUser,
                            cartItems,
                            false,
                            pref = pref,
                            analyticsEventsHelper=analyticsEventsHelper,
                            userMemoryCacheClient = userMemoryCacheClient
                        )

                        // The listener values are copied at bind time. Changing these adapter
                        // properties later does not affect rows already bound.
                        productsAdapter.onItemNotifyClickListener = (
                           onItemNotifyClickListener
                        )
                        productsAdapter.onAddItemToCartClickListener = (
                            onAddItemToCartClickListener
                        )
                        productsAdapter.onUpdateItemCart = (
                            onUpdateItemCart
                        )
                        onAddPromotionClickListener?.let { customerPromotionId ->
                            productsAdapter.addOnAddPromotionClickListener(
                                customerPromotionId
                            )
                        }
                        // the selected product is forwarded to the stored callback
                        productsAdapter.setSelectedProduct {
                            // selectedProduct is read when a product is picked, not at bind time,
                            // so calling setSelectedProduct later still reaches adapters already
                            // created.
                            selectedProduct?.invoke(it)
                        }
                        productsAdapter.onRemoveItemClickListener = (
                            onRemoveItemClickListener
                        )
                        productsAdapter.onRemoveClickListener = (
                            onRemoveClickListener
                        )
                        // Recorded so submitCartItems and submitFavorite can update this row.
                        availableProductsAdapters.add(productsAdapter)
                        adapter = productsAdapter
                    }
                    setRecycledViewPool(viewPool)
                }


            }
        }
    }


    override fun getItemCount(): Int = sections.size


    /**
     * Despite its name, sectionPosition here is the banner slot key, not an adapter position.
     */
    private fun startAutoSlider(
        viewHolderCarousel: ViewHolderCarousel, size: Int, sectionPosition: Int
    ) {
        val handler = Handler(Looper.getMainLooper())
        // Moves one page forward and wraps to 0 at size. For example, with size 3 and current item
        // 2, slideDest becomes 3 and is reset to 0. The Runnable then posts the slot's current
        // Runnable again after 5 seconds.
        runnableBanners[sectionPosition] = Runnable {
            var slideDest: Int =
                viewHolderCarousel.topBannersViewPager.currentItem + 1
            if (slideDest >= size) slideDest = 0
            viewHolderCarousel.topBannersViewPager.setCurrentItem(slideDest)
            // Looks up the Runnable through the map, so the loop ends once a rebind has swapped
            // this slot and removed the old callbacks.
            runnableHandlersBanners[sectionPosition]?.second?.let {
                handler.postDelayed(
                    it, 5000
                )
            }
        }
        runnableHandlersBanners[sectionPosition] = Pair(handler, runnableBanners[sectionPosition]!!)
        // Saving the key on the holder lets the next bind cancel this timer, and it keeps the same
        // slot from then on.
        viewHolderCarousel.bannerSliderKey = sectionPosition
        handler.postDelayed(runnableBanners[sectionPosition]!!, 5000)
    }

    inner class ViewHolderProducts(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionTitle: TextView = itemView.findViewById(R.id.section_title)
        val sectionViewAll: TextView = itemView.findViewById(R.id.section_view_all)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_section)
    }

    inner class ViewHolderCarousel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topBannersViewPager: ViewPager = itemView.findViewById(R.id.top_banners_viewPager)

        val dotsIndicator: WormDotsIndicator = itemView.findViewById(R.id.dots_indicator)
        val bannerCard: CardView = itemView.findViewById(R.id.banner_card)
        /**
         * Read from the freshly inflated layout before any bind changes it, so non-BANNER sections
         * can restore the layout's own ratio.
         */
        val defaultBannerRatio: String? = (bannerCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        /**
         * Saved so a row collapsed to 0 by 0 can be restored when a non-empty section is bound to
         * it again.
         */
        val defaultLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        /**
         * Null until this holder's first CAROUSEL bind with banners. After that it names the
         * holder's slot in the banner maps.
         */
        var bannerSliderKey: Int? = null
        val sectionTitle: TextView = itemView.findViewById(R.id.section_title)
    }

    inner class ViewHolderCarouselSlider(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val featuredCollectionViewpager: ViewPager2 =
            itemView.findViewById(R.id.featured_collection_viewpager)
        /**
         * The timer started by the last bind. It is removed at the start of the next bind.
         */
        var autoSlide: Pair<Handler, Runnable>? = null
        /**
         * The page callback registered by the last bind. It is unregistered at the start of the
         * next bind.
         */
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * Saved so a row collapsed for an empty section can be restored later.
         */
        val defaultLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams

        val sectionTitle: TextView = itemView.findViewById(R.id.section_title)
    }


    inner class ViewHolderDummyProducts(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_section)
    }

    inner class ViewHolderDummyCarouselSlider(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val dummyTitle: View =
            itemView.findViewById(R.id.dummy_section_title)
    }


    /**
     * View type ids returned by getItemViewType. The placeholder types are negative and stay apart
     * from the real ones.
     */
    companion object {
        const val CATEGORY = 0
        const val CAROUSEL = 1
        const val CAROUSEL_SLIDER = 2

        const val DUMMY_CAROUSEL_SLIDER = -2
        const val DUMMY_CAROUSEL = -1
        const val DUMMY_CATEGORY = -3

    }
}
