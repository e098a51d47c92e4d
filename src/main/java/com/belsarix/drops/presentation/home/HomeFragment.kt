/*
 * Drives the home screen: a vertical list of mixed sections (carousels, banners, category rows)
 * that HomeViewModel supplies and one SectionsAdapter renders. onViewCreated attaches the LiveData
 * observers, requests categories and home data, builds the adapter with placeholder sections, and
 * registers three local broadcast receivers that onDestroyView removes. Section pages arrive as
 * one-shot events and are merged into mSections, while cart, favorite and age-consent changes are
 * pushed into the existing adapter. Clicks come back through the listener interfaces the fragment
 * implements and become cart calls on the view model, a product details bottom sheet, a collection
 * picker, or a ProductsActivity launch with a filter.
 */
package com.belsarix.drops.presentation.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.mappers.SectionTypes
import com.belsarix.drops.databinding.FragmentHomeBinding
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.sections.Section
import com.belsarix.drops.domain.models.sections.Sections
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnItemNotifyClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.presentation.base.listener.OnViewAllInCategoryClickListener
import com.belsarix.drops.presentation.category.CategoriesViewModel
import com.belsarix.drops.presentation.home.adapter.BannerImagesAdapter
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.products.adapters.AvailableProductsAdapter
import com.belsarix.drops.presentation.products.adapters.SectionsAdapter
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.CollectionManager
import com.belsarix.drops.utilities.SingleEvent
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment implements every adapter callback interface itself, so the same instance is handed
 * to SectionsAdapter under several parameter names.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    AvailableProductsAdapter.OnItemClickListener,
    ViewPager.OnPageChangeListener,
    BannerImagesAdapter.OnItemClickListener,
    OnAddItemToCartClickListener,
    OnItemNotifyClickListener,
    OnRemoveFromCartClickListener,
    OnRemoveItemFromCartClickListener,
    OnViewAllInCategoryClickListener,
    OnUpdateItemInCartClickListener {
    /**
     * Total item count from the last sections page, kept as the raw string. It stays "0" until a
     * page with totalItems arrives.
     */
    private var itemsTotal = "0"
    /**
     * Sections backing the list. It holds three placeholder sections until the first page with
     * start 0 replaces them, and it grows as later pages are appended.
     */
    private var mSections = arrayListOf<Section>()
    /**
     * Assigned in onCreateView; every later view access goes through it.
     */
    private lateinit var _binder: FragmentHomeBinding
    /**
     * itemId and price record the product last reported by the adapter's setSelectedProduct
     * callback.
     */
    private var itemId: String? = null
    private var price: String? = null
    private lateinit var sectionsAdapter: SectionsAdapter
    /**
     * Offset of the last received sections page, taken from Sections.start; 0 when it is missing.
     */
    var start = 0
    private val _homeViewModel by viewModels<HomeViewModel>()
    private val _mainViewModel by activityViewModels<MainViewModel>()
    private val categoriesViewModel by activityViewModels<CategoriesViewModel>()
    /**
     * True while the last page reported a nextItem.
     */
    var hasNext = true
    /**
     * Currency of the current cart, cached in handleCartItemsErrorCount.
     */
    private var myCurrency: String? = null

    /**
     * Id of the current cart, cached together with myCurrency.
     */
    private var cartId: String? = null
    /**
     * Read from MainActivity once in onViewCreated. It is passed to the adapter and selects the
     * notify alert text.
     */
    private var isGuestUser = false

    override val screenName: String
        get() = "Home"

    /**
     * Sent with every cart call and analytics event from this screen.
     */
    override val pageType: String = "home"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binder = FragmentHomeBinding.inflate(inflater, container, false)
        return _binder.root
    }

    /**
     * Listens for "reload-Home". It requests a fresh home load and rebuilds the adapter around the
     * current mSections.
     */
    private val homeReloadBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                _homeViewModel.loadHome()
                initRecyclerView()
            }
        }

    /** When a product's state changes, a broadcast is sent with its ID,
     * so the update is reflected on the sections list items*/
    private val productUpdateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Broadcasts without a product_id extra are ignored.
                val productId = intent.getStringExtra("product_id")

                productId?.let {
                    updateCartItemsInSections(productId)
                }
            }
        }

    // Favorite Update Broadcast Receiver
    private val productFavoriteUpdateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Broadcasts without product_id are ignored. Otherwise the favorite state is
                // re-read from the view model.
                val productId = intent.getStringExtra("product_id")

                productId?.let {
                    handleUpdateWishListItem(productId)
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The flag must be set before initRecyclerView runs, because the adapter receives it at
        // construction.
        isGuestUser = (activity as MainActivity).isGuestUser()
        // Observers are attached before any load is requested. The adapter is then built with
        // placeholder sections while data is pending.
        observeViewModels()
        categoriesViewModel.getAllCategories()
        _homeViewModel.loadHome()
        initRecyclerView()
        // Setup Broadcast Receiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(homeReloadBroadcastReceiver, IntentFilter("reload-Home"))
        // Each receiver stays registered for the view's lifetime; onDestroyView unregisters these
        // same three objects.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(productUpdateBroadcastReceiver, IntentFilter("product-update"))

        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(
                productFavoriteUpdateBroadcastReceiver,
                IntentFilter("product_collection_updated"),
            )
    }


    /**
     * Builds a new SectionsAdapter on each run: at initial setup, on the reload broadcast and on a
     * cart-initiated event. This gives the adapter the latest cart products and guest flag each
     * time. When mSections is empty, three dummy sections are added first so the list shows
     * placeholders until real sections arrive.
     */
    private fun initRecyclerView() {
        if (mSections.isEmpty()) {
            mSections.add(Section.createDummySection(SectionTypes.DUMMY_CAROUSEL.value))
            mSections.add(Section.createDummySection(SectionTypes.DUMMY_CAROUSEL_SLIDER.value))
            mSections.add(Section.createDummySection(SectionTypes.DUMMY_CATEGORY.value))
        }

        // The fragment fills every listener slot. Cart products are read at this moment, so only a
        // rebuild refreshes them wholesale; single-product changes go through submitCartItems
        // instead.
        sectionsAdapter = SectionsAdapter(
            requireContext(),
            mSections,
            this@HomeFragment,
            this@HomeFragment,
            isGuestUser,
            analyticsEventsHelper = analyticsEventsHelper,
            userMemoryCacheClient = userMemoryCacheClient,
            cartItems = _homeViewModel.getCurrentCartProducts() as ArrayList<CartProductItem>?,
            onAddItemToCartClickListener = this@HomeFragment,
            onItemNotifyClickListener = this@HomeFragment,
            onViewAllClickListener = this@HomeFragment,
            onRemoveItemClickListener = this@HomeFragment,
            onRemoveClickListener = this@HomeFragment,
            pref = (activity as BaseActivity).pref,
            onUpdateItemCart = this@HomeFragment,
        )

        // Promotion add taps take the same addItemToCart path as regular adds.
        sectionsAdapter.addOnAddPromotionClickListener { promotionProductId: String, quantity: Int ->
            addItemToCart(promotionProductId, quantity)
        }

        _binder.allItemsRecyclerView.adapter = sectionsAdapter
        _binder.allItemsRecyclerView.isNestedScrollingEnabled = false

        _binder.allItemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Records the selected product's id and a price string.
        sectionsAdapter.setSelectedProduct { product ->
            itemId = product.id
            // The most specific price wins: the order-discount price, then the discount price,
            // then the base price. For example, with no order discount and a discount price of
            // 8.5, price becomes "8.5".
            price =
                product.priceAfterOrderDiscountDouble?.toString() ?: (
                        product.priceAfterDiscountDouble?.toString()
                            ?: product.priceDouble.toString()
                        )
        }
    }

    /**
     * Every view-model observer uses the observe helper except age consent. That one is bound to
     * viewLifecycleOwner directly and carries a plain Boolean rather than a SingleEvent.
     */
    private fun observeViewModels() {
        observe(categoriesViewModel.showProgressBarLiveData, ::handleCategoriesProgressBar)
        observe(_homeViewModel.productsSectionsLiveData, ::handleSectionsSuccess)
        observe(
            _homeViewModel.initiateCurrentCartLiveData,
            ::handleCartItemsInitiate,
        )
        observe(_homeViewModel.showSectionsShimmerLiveData, ::handleShimmerView)
        observe(_homeViewModel.cartCountErrorLiveData, ::handleCartItemsErrorCount)
        observe(_homeViewModel.userNotifyLiveData, ::handleNotifyUser)
        observe(_homeViewModel.productsErrorLiveData, ::handleProductsError)
        observe(_homeViewModel.toastLiveData, ::handleToast)
        _mainViewModel.ageConsentLiveData.observe(viewLifecycleOwner, ::ageConsentUpdateSuccess)
    }


    /**
     * Each SingleEvent handler below reads through getContentIfNotHandled and does nothing when it
     * yields null.
     */
    private fun handleToast(toast: SingleEvent<String>) {
        val message = toast.getContentIfNotHandled()
        message?.let { (activity as BaseActivity).showToast(message) }
    }

    /**
     * An error event empties the list: mSections is replaced by a new empty list and submitted
     * with offset 0. A later initRecyclerView would then refill it with placeholders.
     */
    private fun handleProductsError(productsError: SingleEvent<Boolean>) {
        val errorState = productsError.getContentIfNotHandled()
        errorState?.let {
            mSections = arrayListOf()
            sectionsAdapter.submitList(mSections, 0)
        }
    }

    /**
     * Re-reads the favorite flag from the view model and pushes only that product's state to the
     * adapter.
     */
    private fun handleUpdateWishListItem(productId: String) {
        val isFavorited = _homeViewModel.isProductFavorite(productId)
        sectionsAdapter.submitFavorite(productId, isFavorited)
    }

    /**
     * Only a true event rebuilds the adapter. A false or already handled event is ignored.
     */
    private fun handleCartItemsInitiate(
        initiateCurrentCart: SingleEvent<Boolean>,
    ) {
        val isInitialized = initiateCurrentCart.getContentIfNotHandled()
        if (isInitialized == true) {
            initRecyclerView()
        }
    }

    /**
     * Merges a sections page into mSections. An empty or missing sections list hides the whole
     * list view and leaves hasNext, start and mSections unchanged.
     */
    private fun handleSectionsSuccess(sectionsSuccessData: SingleEvent<Sections>) {
        val sectionsSuccess = sectionsSuccessData.getContentIfNotHandled() ?: return
        val sections: List<Section> = sectionsSuccess.sections ?: listOf()
        if (sections.isEmpty()) {
            _binder.allItemsView.visibility = View.GONE
            return
        }
        sectionsSuccess.let {
            // hasNext and start describe paging: any non-null nextItem means more pages exist.
            hasNext = if (it.nextItem != null) true else false
            start = it.start?.toInt() ?: 0

            itemsTotal = sectionsSuccess.totalItems ?: "0"
            // start decides between appending and replacing. With start 0 or missing, mSections is
            // cleared, which drops the placeholders; with start 20, the page is appended after the
            // existing sections. Only the new page and its offset reach submitList.
            sectionsSuccess.sections?.let { sections2 ->
                if ((sectionsSuccess.start?.toInt() ?: 0) > 0) {
                    mSections.addAll(sections2)
                } else {
                    mSections.clear()
                    mSections.addAll(sections2)
                }

                sectionsAdapter.submitList(sections2, sectionsSuccess.start?.toInt() ?: 0)
            }

            // ANALYTICS
            sections.forEach { section ->
                if (section.sectionType == SectionTypes.CATEGORY.value) {
                    // For each category section, at most the first four products are logged as
                    // viewed. For example, 2 products give subList(0, 2) and 7 give subList(0, 4).
                    section.products?.let { products ->
                        val productsList =
                            products.subList(
                                0,
                                if (products.size < 4) products.size else 4,
                            )
                        analyticsEventsHelper.viewItemListEvent(
                            "home_list",
                            "Home List",
                            productsList,
                            _homeViewModel.getCurrentCart(),
                            pageType,
                        )
                    }
                }
            }

            // The list is shown only after a non-empty page has been merged.
            _binder.allItemsView.visibility = View.VISIBLE
        }
    }

    /**
     * Guests and signed-in users get different notify alert texts. Nothing is shown unless the
     * event is true.
     */
    private fun handleNotifyUser(userNotifyEvent: SingleEvent<Boolean>) {
        if (userNotifyEvent.getContentIfNotHandled() == true) {
            if (isGuestUser) {
                (activity as MainActivity).showSimpleAlert(
                    getString(R.string.notify_guest),
                    requireContext().getString(R.string.notify_guest_message),
                ).show()
            } else {
                (activity as MainActivity).showSimpleAlert(
                    getString(R.string.notify_me_title),
                    requireContext().getString(R.string.notify_me_message),
                ).show()
            }

        }
    }

    /**
     * A true event means no more stock and shows a dialog. A false event instead caches the
     * current cart's currency and id, if a cart exists.
     */
    private fun handleCartItemsErrorCount(cartItemsCountErrorEvent: SingleEvent<Boolean>) {
        cartItemsCountErrorEvent.getContentIfNotHandled()?.let {
            if (it) {
                SweetAlertDialog(context)
                    .setTitleText(resources.getString(R.string.no_more_stock))
                    .show()
            } else {
                val currentCart = _homeViewModel.getCurrentCart()
                currentCart?.let {
                    myCurrency = it.currency
                    cartId = it.id
                }
            }
        }
    }

    /**
     * true starts the shimmer placeholder; false stops the animation and hides it.
     */
    private fun handleShimmerView(showShimmerViewEvent: SingleEvent<Boolean>) {
        showShimmerViewEvent.getContentIfNotHandled()?.let {
            if (it) {
                _binder.homeShimmerViewContainer.showShimmer(true)
            } else {
                _binder.homeShimmerViewContainer.stopShimmer()
                _binder.homeShimmerViewContainer.hideShimmer()
            }
        }
    }

    private fun handleCategoriesProgressBar(showHome: SingleEvent<Boolean>) {
        // Only consumes the event
        showHome.getContentIfNotHandled()
    }

    /**
     * Single entry point for adds from product cells and promotions; each call is tagged with this
     * screen's pageType.
     */
    private fun addItemToCart(
        itemId: String,
        qty: Int,
    ) {
        _homeViewModel.addItemToCart(itemId, qty, pageType)
    }

    /**
     * The ViewPager.OnPageChangeListener callbacks take no action here.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * These unregister the three receivers registered in onViewCreated. They run before
     * super.onDestroyView while requireContext is still available.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(homeReloadBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productUpdateBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productFavoriteUpdateBroadcastReceiver)

        super.onDestroyView()
    }

    /**
     * Refreshes every section once the view model reports that a signed-in user's consent was
     * saved.
     */
    private fun ageConsentUpdateSuccess(consentUpdateSuccess: Boolean) {
        if (consentUpdateSuccess) sectionsAdapter.notifyDataSetChanged()
    }

    /**
     * A user whose type is "guestUser" has consent stored in preferences and the list refreshed at
     * once. Other users go through updateAgeConsent, whose result comes back via
     * ageConsentUpdateSuccess.
     */
    private fun showAgeConsentAlert() {
        (activity as MainActivity).setProductAgeConsentAlert(action = {
            if ((activity as BaseActivity).pref.getUserType() == "guestUser") {
                (activity as BaseActivity).pref.setGuestUserIsConsent(true)
                sectionsAdapter.notifyDataSetChanged()
            } else {
                _mainViewModel.updateAgeConsent()
            }
        })
    }

    /**
     * Same consent flow as showAgeConsentAlert, but opened through MainActivity's category alert.
     * It is used for banners and view-all.
     */
    private fun showCategoryAgeConsentAlert() {
        (activity as MainActivity).setCategoryAgeConsentAlert(action = {
            if ((activity as BaseActivity).pref.getUserType() == "guestUser") {
                (activity as BaseActivity).pref.setGuestUserIsConsent(true)
                sectionsAdapter.notifyDataSetChanged()
            } else {
                _mainViewModel.updateAgeConsent()
            }
        })
    }

    /**
     * adapter names the cell action that fired. "PRODUCTS_ADAPTER" opens details, behind the age
     * gate when product.ageGate is set and the cached user has not consented. "ADD_TO_WISHLIST"
     * opens the collection picker for logged-in users only. Other values do nothing.
     */
    override fun onItemClick(
        product: Product,
        adapter: String,
    ) {
        if (adapter == "PRODUCTS_ADAPTER") {
            if (product.ageGate) {
                // A missing cached user counts as not consented, since null is not equal to true.
                if ((userMemoryCacheClient.getUser()
                        ?.ageConsented((activity as BaseActivity).pref) != true)
                ) {
                    showAgeConsentAlert()
                    return
                }
            }
            // Checks the most recently added fragment in the activity's manager, so repeated taps
            // do not stack a second details sheet.
            val targetFragment = requireActivity().supportFragmentManager.fragments.last()

            // Open the product details unless they are already on top
            if (targetFragment !is ProductDetailsBottomSheetFragment) {
                val productId = product.id

                val bundle = Bundle().apply {
                    putString("productId", productId)
                }

                val productDetailsBottomSheetFragment = ProductDetailsBottomSheetFragment()
                productDetailsBottomSheetFragment.arguments = bundle
                productDetailsBottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    "ProductDetailsBottomSheetFragment",
                )

            }
        } else if (adapter == "ADD_TO_WISHLIST") {
            if (!_mainViewModel.checkLoggedInUser()) {
                (activity as MainActivity).showAlert(getString(R.string.create_account_for_wishlist))
                return
            }

            val productId = product.id

            // The cart quantity, or 0 when the cart or product is absent, goes with the id into
            // CollectionManager.
            val quantityInCart = _homeViewModel.getCurrentCart()?.getProductQuantity(product.id)

            val quantity = quantityInCart ?: 0

            val collectionManager = CollectionManager(arrayListOf(productId), listOf(quantity))

            collectionManager.show(requireActivity())
        }
    }

    /**
     * Opens the collection picker like ADD_TO_WISHLIST does, but without the login check.
     */
    override fun onFavoriteClicked(product: Product) {
        val quantityInCart = _homeViewModel.getCurrentCart()?.getProductQuantity(product.id)

        val quantity = quantityInCart ?: 0

        val collectionManager = CollectionManager(listOf(product.id), listOf(quantity))
        collectionManager.show(requireActivity())
    }

    /**
     * Pushes the whole current cart list to the adapter for the given product. If there is no cart
     * list, nothing is updated.
     */
    private fun updateCartItemsInSections(productId: String) {
        val currentCartItems = _homeViewModel.getCurrentCartProducts()

        currentCartItems?.let {
            sectionsAdapter.submitCartItems(productId, it)
        }
    }

    /**
     * Adds arrive through onAddItem; this callback takes no action.
     */
    override fun onAddItemClicked(productId: String) {
    }

    override fun onItemNotifyClicked(productId: String) {
        _homeViewModel.notifyUserWithProduct(productId)
    }


    /**
     * Removal is delegated with this screen's pageType; itemId may be null.
     */
    override fun onRemoveItem(
        cartItemId: String,
        itemId: String?,
    ) {
        _homeViewModel.removeItemFromCart(cartItemId, itemId, pageType = pageType)
    }

    override fun onRemoveItemClicked(
        productId: String,
        itemId: String,
        quantity: Int,
    ) {
    }

    /**
     * Forwards the new quantity to the view model. itemPosition is not passed on.
     */
    override fun onUpdateItemClicked(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemPosition: Int,
        itemId: String,
    ) {
        _homeViewModel.updateItemInCart(
            productId = productId,
            cartItemId = cartItemId,
            quantity = quantity,
            itemId = itemId,
            pageType = pageType
        )
    }

    override fun onAddItem(
        productId: String,
        quantity: Int,
    ) {
        addItemToCart(productId, quantity)
    }

    /**
     * Only "BANNER_ADAPTER" clicks are handled, and the banner at position must exist in
     * section.banners. An age-gated banner needs consent first. After that, ProductsActivity opens
     * filtered by tagId, and a promotion analytics event is sent.
     */
    override fun onItemClick(
        position: Int,
        adapter: String,
        tagId: String?,
        section: Section,
    ) {
        if (adapter == "BANNER_ADAPTER") {
            if (section.banners!!.banners!![position].ageGate == true) {
                if ((userMemoryCacheClient.getUser()
                        ?.ageConsented((activity as BaseActivity).pref) != true)
                ) {
                    showCategoryAgeConsentAlert()
                    return
                }
            }
            // A placeholder Category carrying only the tag id is serialized as the current
            // category for ProductsActivity.
            val noCategory = Category(tagId, null, null, false, null)
            val categoryJson: String? = Gson().toJson(noCategory)

            categoryJson?.let {
                val filter = section.banners!!.banners!![position].filter
                val intent = Intent(requireActivity(), ProductsActivity::class.java)
                // Only the exact filter "finelines" adds the extra flag. The c_tags filter is sent
                // in every case.
                if (filter == "finelines") {
                    intent.putExtra("finelines", true)
                }
                intent.putExtra("filter", "c_tags=$tagId")
                intent.putExtra("currentCategory", categoryJson)
                intent.putExtra("page", "Ads Offers")
                intent.putExtra("ads", true)
                intent.putExtra("promotion_name", section.banners!!.banners!![position].action ?: "")

                (activity as MainActivity).startProductDetailsForResult.launch(intent)
            }
            // Logged only after the launch. An age-gated banner without consent returns earlier
            // and logs nothing.
            analyticsEventsHelper.selectPromotionEvent(
                bannerImageAction = section.banners!!.banners!![position].action ?: "",
                bannerImage = section.banners!!.banners!![position].image,
                sectionType = section.sectionType,
                pageType,
            )
        }
    }

    override fun onItemLoaded(
        position: Int,
        adapter: String,
        section: Section,
    ) {
    }

    /**
     * A null categoryId does nothing. Otherwise, after the age gate, ProductsActivity opens
     * filtered by "cgid=<categoryId>", with the category, including its ageGate flag, passed as
     * JSON.
     */
    override fun onViewAllClicked(
        categoryId: String?,
        categoryName: String?,
        ageGate: Boolean,
    ) {
        if (categoryId != null) {
            if (ageGate) {
                if ((userMemoryCacheClient.getUser()
                        ?.ageConsented((activity as BaseActivity).pref) != true)
                ) {
                    showCategoryAgeConsentAlert()
                    return
                }
            }
            val category = Category(categoryId, categoryName, null, false, null, ageGate = ageGate)
            val categoryJson = Gson().toJson(category)

            categoryJson?.let {
                val intent = Intent(requireActivity(), ProductsActivity::class.java)
                intent.putExtra("filter", "cgid=$categoryId")
                intent.putExtra("currentCategory", categoryJson)
                (activity as MainActivity).startProductDetailsForResult.launch(
                    intent,
                )
            }
        }
    }
}
