/*
 * Shows a paged, two-column grid of products for a category, brand, offer list or search text
 * passed in the launching intent, and lets the user narrow it with category, sub-category and
 * brand or refinement chips, a sort/filter sheet, and cart and wishlist actions. initViews reads
 * the intent extras and asks ProductsViewModel for categories, products or offers;
 * observeViewModels routes the view model's live data back into handlers that rebuild chip rows
 * and fill mProducts, the list handed to AvailableProductsAdapter. Placeholder products with empty
 * ids are appended before each request and stripped when loading ends or results arrive. Each
 * request's filter list is built from the filters set plus the view model's own filter strings,
 * and local broadcasts keep the cart count, cart quantities and favourites in step.
 */
package com.belsarix.drops.presentation.products

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityProductsBinding
import com.belsarix.drops.domain.banners.Banners
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.UpdateSingleProduct
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnItemNotifyClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.products.adapters.AvailableProductsAdapter
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.products.search.SearchActivity
import com.belsarix.drops.presentation.products.sort.FilterBottomSheetFragment
import com.belsarix.drops.presentation.products.sort.FilterManager
import com.belsarix.drops.presentation.products.switchCategory.SwitchCategoriesBottomSheet
import com.belsarix.drops.presentation.products.wishlist.ProductsWishListManager
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.CollectionManager
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as its own listener for the product adapter, all three chip groups and the cart and notify
 * callbacks, so every tap in the grid or a chip row ends up in one of the override methods of this
 * class.
 */
@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity(), AvailableProductsAdapter.OnItemClickListener,
    ChipGroup.OnCheckedChangeListener, OnUpdateItemInCartClickListener,
    OnAddItemToCartClickListener, OnItemNotifyClickListener, OnRemoveFromCartClickListener,
    OnRemoveItemFromCartClickListener {
    /**
     * Activity-scoped view model. Every load goes through it, and its results come back only
     * through the observers registered in observeViewModels. It is internal rather than private,
     * so other code in the module can reach it.
     */
    internal val _viewModel: ProductsViewModel by viewModels()
    /**
     * Built in initRecyclerView, which runs from initViews and runs again once when the
     * cart-initiated event arrives. The second run replaces this instance and the recycler's
     * adapter.
     */
    private lateinit var availableProductsAdapter: AvailableProductsAdapter

    private lateinit var _binding: ActivityProductsBinding
    /**
     * Looked up lazily on first use in handleCartItemsCount, so the layout must already be set by
     * the time a cart-count broadcast arrives.
     */
    private val cartCountTextView by lazy {
        findViewById<TextView>(R.id.items_count_textView)
    }

    private lateinit var sortButton: AppCompatImageView
    private lateinit var sortContainer: ConstraintLayout
    /**
     * Assigned only when the intent carries "currentCategory"; every read of it sits inside that
     * branch of initViews.
     */
    private lateinit var category: Category
    private lateinit var subCategoriesChipsView: HorizontalScrollView
    private lateinit var subCategoriesChips: ChipGroup
    private lateinit var brandsChips: ChipGroup

    /**
     * Paging state. hasNext mirrors whether the last response had a nextItem, and itemsTotalNumber
     * is the server's total. start is the offset of the last response, and paginatedPage is the
     * highest offset already appended. A repeated response with the same start is therefore not
     * appended twice: start 20 arrives with paginatedPage 0, it is appended and paginatedPage
     * becomes 20, so a second start-20 response is skipped.
     */
    private var hasNext = true
    var itemsTotalNumber: Int = 0
    private var paginatedPage = 0
    private var start = 0

    private var products: Products? = null
    /**
     * Backing list given to the adapter when the adapter is built. It is changed in place,
     * followed by notifyDataSetChanged, and may hold placeholder entries whose id is empty while a
     * request is in flight.
     */
    private var mProducts: ArrayList<Product> = arrayListOf()

    /**
     * Filled from the main-categories response in handleCategories when the activity is opened in
     * drop-down mode.
     */
    internal var allCategories = arrayListOf<Category>()
    /**
     * The "all categories" entry for the currently checked top category. It carries that
     * category's id with the all-categories label and is built when a category chip is checked.
     * handleSubCategoriesSuccess puts it first in the sub-category row and falls back to its id
     * for the cgid filter.
     */
    private var allSubCatChip: Category? = null

    private var width = 0

    /**
     * Half the system display width in pixels. onCheckedChanged uses it to scroll a checked chip
     * toward the middle of its row.
     */
    private var screenCenterPx: Int = 0
    /**
     * True when the intent carried "brands"; handleProductsSuccess then checks the sub-category
     * state before showing brand chips.
     */
    private var isBrandSelected: Boolean = false
    /**
     * Becomes true after the first sub-category response; from then on handleCategories also
     * records the first main category in subCat.
     */
    private var initializedCategories: Boolean = false

    private var cartId: String? = null
    private var isInitialized = false

    /**
     * Set to false just before a brand or refinement chip is checked in code, so the
     * onCheckedChanged that follows does not ask for a reload. onCheckedChanged sets it back to
     * true after every brand-row check.
     */
    private var isReloadNeeded: Boolean = true
    /**
     * Once non-null, handleCategoriesSuccess ignores any sub-category from the intent, selects the
     * first returned category and clears the category row before rebuilding it.
     */
    private var subCat: Category? = null

    /**
     * Set after the brand or refinement chips have been built, which stops handleProductsSuccess
     * from rebuilding them on later pages. listenSortSelection clears it before a fresh first-page
     * load.
     */
    private var filteredBefore: Boolean = false
    /**
     * Ensures the cart-initiated event rebuilds the recycler only once for this activity instance.
     */
    private var cartIsInit: Boolean = false
    /**
     * Starts true and follows the product progress events. The search and sort buttons ignore taps
     * while it is true, and listenSortSelection skips its close-path reload.
     */
    private var isDataLoading = true
    private var promotionName: String? = null
    private var myCurrency: String? = null
    private var isFinelines: Boolean = false

    /**
     * used to filter to main filter and not the temporary filter
     * that changes when category changes
     * don't override within one category; a switch of category clears it
     * if it's not null it means scoped has filter
     * */
    internal var mainFilters: ArrayList<FilterOption>? = null

    private var isGuestUser: Boolean = false

    /**
     * Passed with every product and offers request; set to null when a response carries no sort
     * options.
     */
    internal var currentSort: SortingOption? = null
    /**
     * Replaced with a new set whenever the base category, brand or search scope changes. Only some
     * intent branches of initViews assign it, so getAllFilter, listenSortSelection and the
     * empty-result branch of handleProductsSuccess can only run after one of those branches or a
     * chip handler has set it.
     */
    internal lateinit var filters: HashSet<FilterOption>

    private var search: String? = null
    /**
     * Turns the raw search text into the query sent with requests, so "shoe" becomes "shoe*". Null
     * or empty text gives null.
     */
    val searchQuery: String?
        get() = if (search.isNullOrEmpty()) null else "$search*"

    private var price: String? = null
    private var isDeepLink: Boolean = false
    /**
     * Listens for "reload-cart-count" and updates the badges. A missing cart_count extra is read
     * as 0, which hides both badges.
     */
    private val cartCountBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val newCartCount = intent.getIntExtra("cart_count", 0)
            handleCartItemsCount(newCartCount)
        }
    }
    /**
     * Listens for "product-update" and refreshes that product's cart quantity in the grid; a
     * broadcast without product_id is ignored.
     */
    private val productUpdateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val productId = intent.getStringExtra("product_id")
            if (productId != null) updateCartItems(productId)
        }
    }

    /**
     * Listens for "product_collection_updated" and re-reads whether that product is a favourite; a
     * broadcast without product_id is ignored.
     */
    private val productFavoriteUpdateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val productId = intent.getStringExtra("product_id")
                if (productId != null) handleUpdateWishListItem(productId)
            }
        }
    /**
     * Used for SearchActivity. When it returns RESULT_OK, this activity hands its own launching
     * intent back as an OK result and finishes, so the OK result moves one level further back.
     */
    private val startProductDetailsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    /**
     * Set, together with price, by the adapter's selected-product callback registered in
     * initRecyclerView.
     */
    private var itemId: String? = null


    /**
     * The layout is set before super.onCreate, so any view lookup made during super already finds
     * the inflated views. promotionName is read only after super returns, and anything that reads
     * it earlier sees null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityProductsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
        promotionName = intent.getStringExtra("promotion_name")
    }

    /**
     * Guarded by isInitialized, so the body runs on the first call only and later calls just set
     * the flag again.
     */
    override fun initViews() {
        if (!isInitialized) {

            window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
            subCategoriesChipsView = findViewById(R.id.sub_categories_chips_view)
            subCategoriesChips = findViewById(R.id.sub_categories_chips)
            brandsChips = findViewById(R.id.brands_chips)
            sortButton = findViewById(R.id.sort_button)
            sortContainer = findViewById(R.id.sort_container)

            // Must follow the chip-view lookups above, because initRecyclerView sets scroll
            // options on subCategoriesChipsView.
            initRecyclerView()
            setSupportActionBar(_binding.appToolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = null
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The width is taken from the window's display, while screenCenterPx below uses the
            // system resources' metrics.
            width = displayMetrics.widthPixels

            // The adapter built just above got the default false; the rebuild in
            // handleCartItemsInitiate passes the value read here.
            isGuestUser = _viewModel.isGuestUser()
            subCategoriesChipsView.visibility = View.GONE

            screenCenterPx = Resources.getSystem().displayMetrics.widthPixels / 2

            // Branches on the intent extras. Several branches call showTitle, and the last call
            // wins, so a sub-category title or search text replaces the category name.
            intent?.let {
                if (intent?.extras != null) {
                    if (intent.extras!!.containsKey("deeplink")) {
                        isDeepLink = intent.extras!!.getBoolean("deeplink")
                    }

                    if (intent.extras!!.containsKey("finelines")) {
                        isFinelines = intent.extras!!.getBoolean("finelines")
                    }

                    // currentCategory is a Gson JSON of a Category. The main-category list is
                    // requested whatever the other extras are, and handleCategories uses it in
                    // drop-down mode.
                    if (intent.extras!!.containsKey("currentCategory")) {
                        _viewModel.getAllCategories()

                        val catId = intent.getStringExtra("currentCategory")
                        category = Gson().fromJson(catId, Category::class.java)

                        // Brand mode hides both chip rows and loads the first page filtered by
                        // brand name when opened from search, otherwise by the category's cgid.
                        if (intent.extras!!.containsKey("brands")) {
                            isBrandSelected = true
                            showTitle(category.name)
                            filters = hashSetOf()
                            subCategoriesChipsView.visibility = View.GONE
                            _binding.categoriesChipsView.visibility = View.GONE
                            val filter: FilterOption = if (intent.extras!!.containsKey("isSearch")) {
                                FilterOption("brand=" + category.name, null, null, null)
                            } else {
                                FilterOption("cgid=" + category.id, null, null, null)
                            }
                            filters.add(filter)
                            getProducts(0, searchQuery, currentSort, filters.toList())
                        }

                        // A preset filter string from the intent is combined with the view model's
                        // current filter strings, and the first page is loaded without chip rows.
                        if (intent.extras!!.containsKey("filter")) {
                            _binding.categoriesChipsView.visibility = View.GONE
                            subCategoriesChipsView.visibility = View.GONE
                            val filter = intent.getStringExtra("filter")
                            filters = hashSetOf()
                            filters.add(FilterOption(filter.toString(), null, null, null))
                            _viewModel.getFilters().forEach {
                                filters.add(FilterOption(it, null, null, null))
                            }
                            getProducts(0, searchQuery, currentSort, filters.toList())
                        } else {
                            showTitle(category.name)
                            // Offers mode hides both chip rows and the cart button and loads
                            // offers with no sort. This mode has no scroll paging; see
                            // initRecyclerView.
                            if (intent.extras!!.containsKey("offers")) {
                                filters = hashSetOf()
                                _binding.categoriesChipsView.visibility = View.GONE
                                subCategoriesChipsView.visibility = View.GONE
                                _binding.floatingActionButton.visibility = View.GONE
                                _viewModel.getOffersProducts(null)
                            } else if (!intent.extras!!.containsKey("brands")) {
                                if (!intent.extras!!.containsKey("isCatDropDown")) {
                                    _viewModel.getCategories(category)
                                }
                            }
                        }

                        if (intent.extras!!.containsKey("currentSubCategory")) {
                            val subCatJson = intent.getStringExtra("currentSubCategory")
                            showTitle(Gson().fromJson(subCatJson, Category::class.java).name)
                        } else {
                            showTitle(category.name)
                        }
                    }

                    // Search text is handled on its own, outside the category block: the title
                    // becomes the text and the first page is loaded with an empty filter set and
                    // the wildcard query.
                    if (intent.extras!!.containsKey("searchText")) {
                        search = intent.getStringExtra("searchText")
                        showTitle(search)
                        filters = hashSetOf()
                        getProducts(0, searchQuery, currentSort, filters.toList())
                    }
                }
            }
            // The cart is requested on every first init and again in onResume; its result feeds
            // handleCartItemsInitiate and handleCartItemsErrorCount.
            _viewModel.getUserCart()
            // Listeners are attached here, while the chips are created later by the observers, so
            // chips checked in code also reach onCheckedChanged.
            _binding.categoriesChips.setOnCheckedChangeListener(this)
            subCategoriesChips.setOnCheckedChangeListener(this)
            brandsChips.setOnCheckedChangeListener(this)

            // When this screen was itself opened with "isSearch", the search button goes back
            // instead of stacking another SearchActivity.
            _binding.searchButton.setOnClickListener {
                if (!isDataLoading) {
                    if (intent.extras!!.containsKey("isSearch")) {
                        onBackPressed()
                    } else {
                        val intent = Intent(this, SearchActivity::class.java)
                        startProductDetailsForResult.launch(intent)
                    }
                }
            }

            _binding.floatingActionButton.setOnClickListener {
                val bottomSheetMangerWishListManager = BottomSheetMangerWishListManager()
                bottomSheetMangerWishListManager.showBaseFragment(this, "cart", null, promotionName)
            }

            // Opens the filter sheet only when nothing is loading and the view model has filter
            // options, and not when the top fragment already is a FilterBottomSheetFragment.
            // mainFilters must be set by then; handleProductsSuccess captures it once filter
            // options exist. The handlers receive this activity and its intent.
            sortButton.setOnClickListener {
                if (!isDataLoading) {
                    if (!_viewModel.filtersLiveData.value.isNullOrEmpty()) {
                        val fragmentList = supportFragmentManager.fragments
                        if (fragmentList.lastOrNull() !is FilterBottomSheetFragment) {
                            val sortDialog = FilterManager(
                                mainFilters!!,
                                _viewModel.filtersLiveData.value!!,
                                SortSelectionHandler(this, intent)::invoke,
                                SortResetHandler(this, intent)::invoke
                            )
                            sortDialog.show(this)
                        }
                    }
                }
            }

            // The switch-category sheet is offered only while the drop-down arrow is visible,
            // which handleCategories turns on in drop-down mode.
            _binding.categoryTitleSection.setOnClickListener {
                if (_binding.categoryDropDown.visibility == View.VISIBLE) {
                    val bottomSheet = SwitchCategoriesBottomSheet()
                    bottomSheet.show(supportFragmentManager, "SwitchCategoriesBottomSheet")
                    bottomSheet.setOnCategorySelectedListener { selectedCategory, name ->
                        CategorySelectionHandler(this@ProductsActivity)(selectedCategory, name)
                    }
                }
            }

            // The cart badge opens the same cart sheet as the floating button.
            _binding.cartBadge.setOnClickListener {
                val bottomSheetMangerWishListManager = BottomSheetMangerWishListManager()
                bottomSheetMangerWishListManager.showBaseFragment(this, "cart", null, promotionName)
            }

            // Registered once per instance because of the init guard, and unregistered in
            // onDestroy.
            LocalBroadcastManager.getInstance(baseContext)
                .registerReceiver(cartCountBroadcastReceiver, IntentFilter("reload-cart-count"))
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(productUpdateBroadcastReceiver, IntentFilter("product-update"))
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    productFavoriteUpdateBroadcastReceiver,
                    IntentFilter("product_collection_updated")
                )

        }
        isInitialized = true
    }

    /**
     * @param start is the number of product start index, 0 to get the first products list
     */
    internal fun getProducts(
        start: Int,
        search: String?,
        sortingOption: SortingOption?,
        filters: List<FilterOption>?,
    ) {
        // Strips any old placeholders first, then adds one placeholder when rows are already shown
        // (a next page) or three when the grid is empty (a first load). Example: 40 real rows give
        // 41 rows; an empty grid gives 3 skeleton rows. Pages are always requested 20 at a time.
        val removeItems = mProducts.filter { it.id.isEmpty() }.toSet()
        mProducts.removeAll(removeItems)
        repeat(if (mProducts.size > 0) 1 else 3) {
            mProducts.add(Product.createDummyProduct())
        }
        availableProductsAdapter.notifyDataSetChanged()
        _viewModel.getProducts(start, 20, search, sortingOption, filters)
    }

    private fun initRecyclerView() {
        // Turning off change animations makes item updates rebind in place without the cross-fade.
        val animator = _binding.productsRecyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        subCategoriesChipsView.setScrollBarFadeDuration(800)
        _binding.categoriesChipsView.setScrollBarFadeDuration(800)
        subCategoriesChipsView.isSmoothScrollingEnabled = true
        _binding.categoriesChipsView.isSmoothScrollingEnabled = true
        // Marks favourites on whatever is already in the list before the adapter is built; this
        // matters on the rebuild, when the list may hold products.
        mProducts.forEach { product ->
            product.isFavorite =
                _viewModel.isProductFavorite(product.id)
        }

        availableProductsAdapter = AvailableProductsAdapter(
            context = this,
            products = mProducts,
            listener = this,
            isGuestUser = isGuestUser,
            isGridLayout = true,
            cartProductItems = _viewModel.getCurrentCartProducts() as ArrayList<CartProductItem>?,
            pref = pref,
            analyticsEventsHelper = analyticsEventsHelper,
            promotionName = promotionName,
            userMemoryCacheClient = userMemoryCacheClient

        )
        availableProductsAdapter.onAddItemToCartClickListener = this
        availableProductsAdapter.onItemNotifyClickListener = this
        availableProductsAdapter.onRemoveClickListener = this
        availableProductsAdapter.onUpdateItemCart = this
        availableProductsAdapter.addOnAddPromotionClickListener { productId, quantity ->
            addItemToCart(productId = productId, quantity = quantity)
        }
        _binding.productsRecyclerView.adapter = availableProductsAdapter
        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        _binding.productsRecyclerView.layoutManager = gridLayoutManager
        _binding.productsRecyclerView.setHasFixedSize(true)
        // Offers lists get no scroll paging.
        if (!intent.extras!!.containsKey("offers")) {
            _binding.productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Get the total amount of items in the list
                    val totalItemCount =
                        AppUtils().getIntOfString(availableProductsAdapter.getList().size.toString())

                    // Check if there are more items to load
                    if (itemsTotalNumber > totalItemCount && hasNext) {
                        // Check if the user has scrolled down to the end of the list
                        if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(
                                1
                            ) && newState == RecyclerView.SCROLL_STATE_IDLE
                        ) {
                            // Fires only when the list can scroll up but not down and has come to
                            // rest, that is, when it is at the bottom. Example: with a total of
                            // 57, 40 rows and start 20, it requests start 40.
                            getProducts(
                                start + 20,
                                searchQuery,
                                currentSort,
                                getAllFilter()
                            )
                        }
                    }
                }

            })
        }
        availableProductsAdapter.setSelectedProduct { product ->
            itemId = product.id
            // Picks the first available price: order-discount price, then discount price, then
            // base price. Example: with no order discount, a discount price of 8.5 and a base
            // price of 10, price becomes "8.5".
            price = when {
                product.priceAfterOrderDiscountDouble != null -> {
                    product.priceAfterOrderDiscountDouble.toString()
                }
                product.priceAfterDiscountDouble != null -> {
                    product.priceAfterDiscountDouble.toString()
                }
                else -> {
                    product.priceDouble.toString()
                }
            }
        }
    }

    override fun observeViewModels() {
        observe(_viewModel.productsLiveData, ::handleProductsSuccess)
        observe(_viewModel.categoriesLiveData, ::handleCategoriesSuccess)
        observe(_viewModel.categoriesMainLiveData, ::handleCategories)
        observe(_viewModel.subCategoriesLiveData, ::handleSubCategoriesSuccess)
        observe(_viewModel.selectedFiltersLiveData, ::listenSortSelection)
        observe(_viewModel.getBannerLiveData(), ::handleBanner)
        observe(_viewModel.cartCountErrorLiveData, ::handleCartItemsErrorCount)

        observe(_viewModel.showProductsProgressBarLiveData, ::handleProgressView)
        observe(_viewModel.userNotifyLiveData, ::handleNotifyUser)
        // Unlike handleProgressView, this event only toggles the progress bar and leaves
        // isDataLoading and the placeholders untouched.
        observe(_viewModel.showProgressBarLiveData) { event ->
            event.getContentIfNotHandled()?.let { showLoading ->
                _binding.progressBar.visibility = if (showLoading) View.VISIBLE else View.GONE
            }
        }
        observe(_viewModel.productsErrorLiveData, ::handleProductsError)
        observe(_viewModel.initiateCurrentCartLiveData, ::handleCartItemsInitiate)

        observe(_viewModel.updateSingleProductItemLiveData, ::updateProductItem)
        // Observed directly rather than through the observe helper, with a plain Boolean instead
        // of a SingleEvent.
        _viewModel.ageConsentLiveData.observe(this, ::ageConsentUpdateSuccess)
        observe(_viewModel.toastLiveData) { event ->
            event.getContentIfNotHandled()?.let { message ->
                Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Drives isDataLoading. When loading ends, it hides the bar and removes the placeholder rows.
     */
    internal fun handleProgressView(booleanSingleEvent: SingleEvent<Boolean>) {
        val requestVisibility = booleanSingleEvent.getContentIfNotHandled()
        if (requestVisibility != null) {
            isDataLoading = requestVisibility
            if (isDataLoading) {
                _binding.progressBar.visibility = View.VISIBLE
            } else {
                _binding.progressBar.visibility = View.GONE
                val removeIndexes = mProducts.indices.filter { index -> mProducts[index].id.isEmpty() }
                // Remove the elements at the found indexes in reverse order
                removeIndexes.sorted().reversed().forEach { index -> mProducts.removeAt(index) }
                availableProductsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Re-reads the favourite flag from the view model and hands it to the adapter for that product
     * only.
     */
    private fun handleUpdateWishListItem(itemId: String) {
        availableProductsAdapter.updateFavoriteChanged(itemId,
            _viewModel.isProductFavorite(itemId)
        )
    }

    /**
     * The first true event rebuilds the recycler, so the new adapter is built with the cart
     * products the view model now holds; later events do nothing.
     */
    internal fun handleCartItemsInitiate(cartInit: SingleEvent<Boolean>) {
        if (cartInit.getContentIfNotHandled() == true && !cartIsInit) {
            initRecyclerView()
            cartIsInit = true
        }
    }

    /**
     * Does nothing while the view model has no current cart products.
     */
    private fun updateCartItems(itemId: String) {

        _viewModel.getCurrentCartProducts()?.let { cartProducts ->
            availableProductsAdapter.updateItem(cartProducts as ArrayList<CartProductItem>, itemId)
        }

    }


    /**
     * Uses peekContent, so the quantity is applied even when the event was already consumed
     * elsewhere; events without a quantity are ignored.
     */
    internal fun updateProductItem(updatedItem: SingleEvent<UpdateSingleProduct>) {

        updatedItem.peekContent().let { cartProducts ->
            cartProducts.itemQuantity?.let {
                availableProductsAdapter.updateItemCount(it, cartProducts.updatedItemId)
            }
        }

    }


    /**
     * Once any page has loaded, errors are ignored. Otherwise a true error hides sorting and the
     * cart button, shows the empty message and drops placeholders, and false restores the
     * controls.
     */
    internal fun handleProductsError(booleanSingleEvent: SingleEvent<Boolean>) {
        booleanSingleEvent.getContentIfNotHandled().let { error ->
            if (error != null) {
                val productsList: List<Product>? = products?.products
                if (productsList != null && productsList.isNotEmpty()) return
                sortContainer.visibility = if (error) View.GONE else View.VISIBLE
                _binding.floatingActionButton.visibility = if (error) View.GONE else View.VISIBLE
                _binding.emptyProductsTextview.visibility = if (error) View.VISIBLE else View.GONE
                if (error)
                    mProducts.removeIf {
                        it.id.isEmpty()
                    }
            }
        }
    }


    /**
     * Acts only on the first non-empty main-category response, while the view model's
     * mainCategories is still empty. Drop-down mode needs both isCatDropDown and a
     * currentCategory; otherwise the drop-down arrow is hidden.
     */
    internal fun handleCategories(categoriesSingleEvent: SingleEvent<Categories>) {
        val categories = categoriesSingleEvent.getContentIfNotHandled()
        if (categories != null && categories.categories != null) {
            if (categories.categories!!.isNotEmpty() && _viewModel.mainCategories.isEmpty()) {
                _viewModel.setMainCategories(categories.categories!!)

                val intent = this.intent
                val isCatDropDown = intent.getBooleanExtra("isCatDropDown", false)
                val currentSubCategoryJson = intent.getStringExtra("currentSubCategory")
                val currentCategoryJson = intent.getStringExtra("currentCategory")

                if (!currentCategoryJson.isNullOrEmpty() && isCatDropDown) {
                    val currentCategory =
                        Gson().fromJson(currentCategoryJson, Category::class.java)
                    val currentSubCategory =
                        Gson().fromJson(currentSubCategoryJson, Category::class.java)

                    val subCategoryDropdownLayout = _binding.categoryDropDown
                    subCategoryDropdownLayout.visibility = View.VISIBLE


                    // The sub-category name is preferred for the title; Gson gives null when no
                    // sub-category JSON was passed.
                    if (currentSubCategory != null)
                        showTitle(currentSubCategory.name)
                    else showTitle(currentCategory.name)


                    categories.categories?.let { categoriesList ->
                        if (categoriesList.isNotEmpty()) {
                            allCategories = categories.categories!!
                            if (initializedCategories) {
                                subCat = categories.categories!![0]
                            }
                            categories.categories?.let { categ ->
                                _viewModel.setSwitchCategories(categ)
                            }
                            // Each category becomes a radio button under sort_radio. The one whose
                            // id matches the intent's category is checked, selected in the view
                            // model and has its category tree requested.
                            categories.categories?.forEach { category ->
                                val categoryCheckBox = createSortItem(sortId = category.id.toString(), sortTitle = category.name.toString())
                                if (category.id.toString() == currentCategory.id.toString()) {
                                    categoryCheckBox.isChecked = true
                                    _viewModel.setSelectedCategory(category)

                                    val categoryUpdated = category

                                    _viewModel.getCategories(categoryUpdated)
                                }
                            }
                        }
                    }
                } else {
                    val subCategoryDropdownLayout = _binding.categoryDropDown
                    subCategoryDropdownLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shown only for a true event, with a different message for guests and for signed-in users.
     */
    internal fun handleNotifyUser(request: SingleEvent<Boolean>) {
        val notifyMe = request.getContentIfNotHandled()
        if (notifyMe == true) {
            if(isGuestUser){
                val title = getString(R.string.notify_guest)
                val description = getString(R.string.notify_guest_message)
                showSimpleAlert(title, description).show()
            }else{
                val title = getString(R.string.notify_me_title)
                val description = getString(R.string.notify_me_message)
                showSimpleAlert(title, description).show()
            }

        }
    }

    /**
     * true means the requested quantity is out of stock; false caches the current cart's currency
     * and id.
     */
    internal fun handleCartItemsErrorCount(cartItemsCountErrorEvent: SingleEvent<Boolean>) {
        val cartItemsCountError = cartItemsCountErrorEvent.getContentIfNotHandled()
        cartItemsCountError?.let {
            if (it) {
                SweetAlertDialog(this).setTitleText(resources.getString(R.string.no_more_stock))
                    .show()
            } else {
                _viewModel.getCurrentCart()?.let { currentCart ->
                    myCurrency = currentCart.currency
                    cartId = currentCart.id
                }
            }
        }
    }

    /**
     * Only the first banner is shown; a null or empty list hides the banner view.
     */
    internal fun handleBanner(banners: Banners) {
        val banner = banners.banners
        if (banner != null && banner.isNotEmpty()) {
            Glide.with(this)
                .load(banner[0])
                .into(_binding.productsBanner)
            _binding.productsBanner.visibility = View.VISIBLE
        } else {
            _binding.productsBanner.visibility = View.GONE
        }
    }

    /**
     * Pulses the cart button only when the badge already shows a number and the new count differs.
     * Example: "3" to 4 pulses; "3" to 3 does not. A count of 0 hides both badges and leaves the
     * old text in place for later comparisons.
     */
    private fun handleCartItemsCount(cartItemsCount: Int) {
        if (cartCountTextView.text.isNotEmpty() && cartItemsCount != cartCountTextView.text.toString()
                .toInt()
        ) {
            animateCartButtonUpdatePrompt()
        }
        if (cartItemsCount == 0) {
            cartCountTextView.visibility = View.GONE
            _binding.cartBadgeTitle.visibility = View.GONE
        } else {
            cartCountTextView.visibility = View.VISIBLE
            cartCountTextView.text = cartItemsCount.toString()
            _binding.cartBadgeTitle.text = cartItemsCount.toString()
            _binding.cartBadgeTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Shrinks the cart button and badge to 70% over 200 ms, then grows them back over another 200
     * ms.
     */
    private fun animateCartButtonUpdatePrompt() {
        _binding.floatingActionButton.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f)
            .withEndAction {
                _binding.floatingActionButton.animate().setDuration(200).scaleX(1f).scaleY(1f)
            }
        cartCountTextView.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f)
            .withEndAction {
                cartCountTextView.animate().setDuration(200).scaleX(1f).scaleY(1f)
            }
    }

    /**
     * close false: reloads with the combined filters (offers reload with the current sort instead)
     * and then clears the view model's filter strings. close true: reloads only when nothing is
     * loading and keeps those strings.
     */
    internal fun listenSortSelection(close: Boolean) {
        if (!close) {
            val oldFilters = hashSetOf<FilterOption>()
            _viewModel.getFilters().forEach {
                filters.forEach { filterOption ->
                    if (filterOption.filter != it) {
                        oldFilters.add(filterOption)
                    }
                }
            }
            filters.addAll(oldFilters)
            if (intent.extras!!.containsKey("offers")) {
                _viewModel.getOffersProducts(currentSort)
            } else {
                filteredBefore = false
                getProducts(
                    start = 0,
                    search = searchQuery,
                    sortingOption = currentSort,
                    filters = getAllFilter()
                )
            }
            _viewModel.removeFilters()
        } else {
            if (!isDataLoading) {
                if (intent.extras!!.containsKey("offers")) {
                    _viewModel.getOffersProducts(currentSort)
                } else {
                    filteredBefore = false
                    getProducts(
                        start = 0,
                        search = searchQuery,
                        sortingOption = currentSort,
                        filters = getAllFilter()
                    )
                }
            }
        }
    }

    /**
     * Builds a new list of the filters set followed by one option per view-model filter string;
     * duplicates are not removed. Example: {cgid=12} and ["c_brandRefinement=7"] give [cgid=12,
     * c_brandRefinement=7].
     */
    private fun getAllFilter(): ArrayList<FilterOption> {
        val allBrands = arrayListOf<FilterOption>()
        allBrands.addAll(filters)
        _viewModel.getFilters().forEach {
            allBrands.add(FilterOption(it, null, null, null))
        }
        return allBrands
    }

    internal fun handleCategoriesSuccess(mainCategoriesResponse: SingleEvent<Categories>) {

        val intent = getIntent()

        val mainCategories = mainCategoriesResponse.getContentIfNotHandled()

        // The default selection is the first category, or the intent's sub-category when one is
        // given. When subCat is set, the first category wins and the row is cleared first.
        mainCategories?.let {
            var category = it.categories?.get(0)

            if (intent.extras!!.containsKey("currentSubCategory")) {
                val currentSubCategoryJson = intent.getStringExtra("currentSubCategory")
                category = Gson().fromJson(currentSubCategoryJson,
                    Category::class.java)
            }

            if (subCat != null) {
                category = it.categories?.get(0)
                _binding.categoriesChips.removeAllViews()
            }

            it.categories?.let { categories ->
                categories.forEach { cat ->
                    if (cat.name != null && cat.id != null) {
                        // Categories without a name or id get no chip. Only the first match is
                        // checked and has its sub-categories requested, because category is set to
                        // null once it has matched.
                        val chip: Chip =
                            createCategoryChip(cat.name!!, cat.id!!)
                        if (category != null && cat.id == category!!.id) {
                            _viewModel.getSubCategories(category!!)
                            chip.isChecked = true
                            category = null
                        }
                        _binding.categoriesChips.addView(chip)
                    }
                }
            }
        }
    }

    internal fun handleSubCategoriesSuccess(subCategoriesResponse: SingleEvent<Categories>) {

        val subCategories = subCategoriesResponse.getContentIfNotHandled()
        // A sub-category row is built only when the first result has its own sub-categories.
        // allSubCatChip goes in front and is checked, so the parent category is listed first;
        // names left empty are skipped. allSubCatChip must already be set by a category-chip
        // check.
        subCategories?.let {
            subCategoriesChips.removeAllViews()
            if (!it.categories.isNullOrEmpty() && it.categories!!.first().hasSubCategories) {
                it.categories!!.add(0, allSubCatChip!!)
                it.categories?.forEachIndexed { index, category ->
                    val name = category.name ?: ""
                    val id = category.id ?: ""
                    val chip: Chip =
                        createSubCategoryChip(name, id)
                    if (index == 0) {
                        chip.isChecked = true
                    }
                    if (name.isNotEmpty()) subCategoriesChips.addView(chip)
                }
                subCategoriesChipsView.visibility = View.VISIBLE
            } else {
                // Otherwise products are listed directly by the first returned category's id, or
                // the selected category's id when none is returned, plus the view model's
                // refinements.
                filters = hashSetOf()
                val catFilter =
                    FilterOption("cgid=" + (it.categories?.firstOrNull()?.id ?: allSubCatChip?.id),
                        null,
                        null,
                        null)
                filters.add(catFilter)
                _viewModel.getFilters().forEach {
                    filters.add(FilterOption(it, null, null, null))
                }
                getProducts(start = 0, search = searchQuery, sortingOption = currentSort, filters = filters.toList())
                subCategoriesChipsView.visibility = View.GONE
            }
            // Marks that at least one sub-category response has been handled.
            initializedCategories = true
        }
    }


    /**
     * Reveals the grid and drops placeholders before merging the page. The last response is kept
     * in products so handleProductsError can tell whether anything has loaded.
     */
    internal fun handleProductsSuccess(productsList: SingleEvent<Products>) {
        val myProductsList = productsList.getContentIfNotHandled()
        if (myProductsList != null) {
            sortContainer.visibility = View.VISIBLE
            _binding.floatingActionButton.visibility = View.VISIBLE
            _binding.emptyProductsTextview.visibility = View.GONE
            _binding.productsRecyclerView.visibility = View.VISIBLE

            val removeItems = mProducts.filter { it.id.isEmpty() }.toSet()
            mProducts.removeAll(removeItems)
            products = myProductsList
            if (!myProductsList.products.isNullOrEmpty()) {

                myProductsList.products?.let { listOfProducts ->
                    val subList =
                        listOfProducts.subList(0, if (listOfProducts.size < 4) listOfProducts.size else 4)
                    analyticsEventsHelper.viewItemListEvent(
                        "products_list",
                        "Products List",
                        subList,
                        _viewModel.getCurrentCart(),
                        getPageType(),
                        promotionName
                    )
                }

                hasNext = myProductsList.nextItem != null
                start = myProductsList.start?.toInt() ?: 0


                // A page with a positive start is appended only when it is newer than
                // paginatedPage; start 0 replaces the whole list. Any other start leaves mProducts
                // as it is. The adapter also receives the page and its offset.
                myProductsList.products?.let { listOfProducts ->
                    if (start > 0 && paginatedPage < start) {
                        mProducts.addAll(listOfProducts)
                        paginatedPage = start
                    } else if (start == 0) {
                        paginatedPage = 0
                        mProducts.clear()
                        mProducts.addAll(listOfProducts)
                    }
                    mProducts.forEach { product ->
                        product.isFavorite =
                            _viewModel.isProductFavorite(product.id)
                    }
                    availableProductsAdapter.submitList(listOfProducts, myProductsList.start?.toInt() ?: 0)
                }
                if (start == 0) {
                    _binding.productsRecyclerView.layoutManager!!.scrollToPosition(0)
                }
                // A missing or non-numeric total becomes 0, which stops scroll paging.
                itemsTotalNumber = myProductsList.totalItems?.toIntOrNull() ?: 0

                // sortOptions must be non-null here; an empty list clears currentSort.
                if (myProductsList.sortOptions!!.isNotEmpty()) {
                    _viewModel.setSortingOptions(myProductsList.sortOptions!!)
                    _viewModel.selectedSortingOption = myProductsList.selectedSortingOption
                } else {
                    currentSort = null
                }
                // Chips are shown by default. If brand mode is on, sub-category data exists or the
                // chips were already built, they are shown only when the first sub-category has no
                // children and the chips were not built before.
                var showFilterChips = true
                if (isBrandSelected || _viewModel.subCategoriesLiveData.value != null || filteredBefore) {
                    val subCat = _viewModel.subCategoriesLiveData.value?.peekContent()
                    val isLast = subCat?.categories?.get(0)?.hasSubCategories == false
                    if (!isLast || filteredBefore)
                        showFilterChips = false
                }
                if (showFilterChips) {
                    if (isFinelines) setRefinementsFilterInSubCat(myProductsList.filterOptions)
                    else setBrandsFilterInSubCat(myProductsList.filterOptions)
                }
            } else {
                // An empty page on an empty grid shows the empty message. The cart button stays
                // visible only when filters are applied. An empty later page keeps the rows and
                // updates paging state.
                if (availableProductsAdapter.getList().isEmpty()) {
                    if (filters.isEmpty()) {
                        sortContainer.visibility = View.GONE
                        _binding.floatingActionButton.visibility = View.GONE
                        _binding.emptyProductsTextview.visibility = View.VISIBLE
                        _binding.productsRecyclerView.visibility = View.GONE
                    } else {
                        sortContainer.visibility = View.GONE
                        _binding.floatingActionButton.visibility = View.VISIBLE
                        _binding.emptyProductsTextview.visibility = View.VISIBLE
                        _binding.productsRecyclerView.visibility = View.GONE
                    }

                } else {
                    hasNext = myProductsList.nextItem != null
                    start = myProductsList.start?.toInt() ?: 0
                    availableProductsAdapter.notifyDataSetChanged()
                }
            }
            // Captured from the first response with filter options, and again after a switch of
            // category (CategorySelectionHandler clears it). The sort button passes it to FilterManager.
            if (mainFilters == null && !_viewModel.filtersLiveData.value.isNullOrEmpty()) {
                mainFilters =
                    _viewModel.filtersLiveData.value!!
            }
        }
    }

    /**
     * Receivers are unregistered with the same contexts they were registered with; the intent is
     * cleared after super.onDestroy.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(baseContext)
            .unregisterReceiver(cartCountBroadcastReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(productUpdateBroadcastReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(productFavoriteUpdateBroadcastReceiver)
        super.onDestroy()
        intent = null
    }

    /**
     * Rebuilds the brand row from the "Brand" option: an all-brands chip with no id, then one chip
     * per value carrying "c_brandRefinement=" plus the value. Server-selected values are checked,
     * or the all chip when none is. isReloadNeeded is cleared first so these checks do not reload.
     * filteredBefore is set even when no brand option exists.
     */
    private fun setBrandsFilterInSubCat(it: ArrayList<FilterOption>? = null) {
        if (it != null) {
            it.forEach {
                if (it.label == "Brand") {
                    brandsChips.removeAllViews()
                    var selected = false
                    val chip: Chip =
                        createSubCategoryChip(getString(R.string.all_brands), null)
                    brandsChips.addView(chip)
                    it.values?.forEach { brand ->
                        val name = brand.label ?: ""
                        val id = brand.value ?: ""
                        val chip: Chip =
                            createSubCategoryChip(name, "c_brandRefinement=$id")
                        if (brand.isSelected == true) {
                            isReloadNeeded = false
                            selected = true
                            chip.isChecked = true
                        }
                        if (name.isNotEmpty()) brandsChips.addView(chip)
                    }
                    if (!selected) {
                        isReloadNeeded = false
                        chip.isChecked = true
                    }
                    subCategoriesChipsView.visibility = View.VISIBLE
                    brandsChips.visibility = View.VISIBLE
                }
            }
        }
        filteredBefore = true
    }

    /**
     * Same rebuild as setBrandsFilterInSubCat, but for the "FLCategories" option, with an
     * all-categories chip and "c_flCategoryRefinements=" ids.
     */
    private fun setRefinementsFilterInSubCat(it: ArrayList<FilterOption>? = null) {
        if (it != null) {
            it.forEach {
                if (it.label == "FLCategories") {
                    brandsChips.removeAllViews()
                    var selected = false
                    val chip: Chip =
                        createSubCategoryChip(getString(R.string.all_categories), null)
                    brandsChips.addView(chip)
                    it.values?.forEach { brand ->
                        val name = brand.label ?: ""
                        val id = brand.value ?: ""
                        val chip: Chip =
                            createSubCategoryChip(name, "c_flCategoryRefinements=$id")
                        if (brand.isSelected == true) {
                            isReloadNeeded = false
                            selected = true
                            chip.isChecked = true
                        }
                        if (name.isNotEmpty()) brandsChips.addView(chip)
                    }
                    if (!selected) {
                        isReloadNeeded = false
                        chip.isChecked = true
                    }
                    subCategoriesChipsView.visibility = View.VISIBLE
                    brandsChips.visibility = View.VISIBLE
                }
            }
        }
        filteredBefore = true
    }


    /**
     * The content description carries the category id, which onCheckedChanged reads back to build
     * the Category; the text is bold at 14sdp.
     */
    private fun createCategoryChip(chipText: String?, chipId: String?): Chip {

        return Chip(this).apply {
            text = chipText
            isCheckable = true
            contentDescription = chipId
            isCheckedIconEnabled = false
            chipStrokeWidth = resources.getDimension(R.dimen._1sdp)
            chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context,
                R.color.white))
            textAlignment = TEXT_ALIGNMENT_CENTER
            setChipBackgroundColorResource(R.color.white)
            textSize = resources.getDimension(R.dimen._14sdp)
            setTextAppearance(R.style.filterChipsBold)
        }
    }


    /**
     * Used for sub-category, brand and refinement chips. The content description holds the
     * category id or refinement string (null for an "all" chip), and the text is regular weight at
     * 12sdp.
     */
    private fun createSubCategoryChip(chipText: String?, chipId: String?): Chip {
        return Chip(this).apply {
            text = chipText
            isCheckable = true
            contentDescription = chipId
            isCheckedIconEnabled = false
            chipStrokeWidth = resources.getDimension(R.dimen._1sdp)
            chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context,
                R.color.white))
            textAlignment = TEXT_ALIGNMENT_CENTER
            setChipBackgroundColorResource(R.color.white)
            textSize = resources.getDimension(R.dimen._12sdp)
            setTextAppearance(R.style.filterChipsReg)
        }
    }

    /**
     * Inflates sort_item into the sort_radio container of this layout, then gives the view a fresh
     * id and sets the id string as its content description, the title as its text and an unchecked
     * state.
     */
    private fun createSortItem(sortId: String?, sortTitle: String?): RadioButton {
        val radioButton = LayoutInflater.from(this)
            .inflate(R.layout.sort_item,
                findViewById<ViewGroup>(R.id.sort_radio)) as RadioButton?
        radioButton?.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        radioButton?.id = View.generateViewId()
        radioButton?.contentDescription = sortId
        radioButton?.text = sortTitle
        radioButton?.isChecked = false
        return radioButton!!
    }


    /**
     * Walks every chip in the changed group, styling checked chips as selected and resetting the
     * others, and acts on each checked chip.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {

        when (group!!.id) {
            _binding.categoriesChips.id -> {
                group.children.forEach {
                    val chip = it as Chip
                    if (chip.isChecked) {

                        _binding.categoriesChips.post {
                            // Centres the chip: it scrolls to chip.left minus the screen centre
                            // plus half the chip width, or to 0 when the chip starts left of
                            // centre. Example: centre 540, left 800, width 200 gives 360. Posting
                            // waits until layout has given the chip its position.
                            _binding.categoriesChipsView.smoothScrollTo(if (chip.left < screenCenterPx) 0 else chip.left - screenCenterPx + (chip.width / 2),
                                chip.top)
                        }
                        chip.setTextColor(ContextCompat.getColor(this, R.color.primary))
                        chip.chipStrokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary))
                        // Checking a top category rebuilds allSubCatChip for it and requests its
                        // sub-categories; products load from handleSubCategoriesSuccess.
                        val chipCategory = Category(chip.contentDescription.toString(),
                            chip.text.toString(),
                            null)
                        allSubCatChip = Category(chip.contentDescription.toString(),
                            getString(R.string.all_categories),
                            null)
                        _viewModel.getSubCategories(chipCategory)
                    } else {
                        it.chipStrokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                        it.setTextColor(ContextCompat.getColor(this, R.color.black))
                    }
                }
            }
            subCategoriesChips.id -> {
                for (view: View in group.children) {
                    val chip = view as Chip
                    if (chip.isChecked) {
                        subCategoriesChips.post {
                            subCategoriesChipsView.smoothScrollTo(if (chip.left < screenCenterPx) 0 else chip.left - screenCenterPx + (chip.width / 2),
                                chip.top)
                        }
                        view.setTextColor(ContextCompat.getColor(this, R.color.white))
                        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(
                            this,
                            R.color.primary))

                        // A sub-category check replaces all filters with its cgid, shows that id's
                        // banner, clears the view model's filter strings and loads the first page.
                        // The all chip carries the parent id, so it lists the whole parent
                        // category.
                        filters = hashSetOf()
                        val filter = FilterOption("cgid=" + chip.contentDescription, null, null, null)
                        _viewModel.setBanner(chip.contentDescription.toString())
                        filters.add(filter)
                        _viewModel.removeFilters()
                        getProducts(
                            start = 0,
                            search = searchQuery,
                            sortingOption = currentSort,
                            filters = filters.toList()
                        )
                    } else {
                        view.chipStrokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                        view.setTextColor(ContextCompat.getColor(this, R.color.black))
                        view.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(
                            this,
                            R.color.white))
                    }
                }
            }
            brandsChips.id -> {
                for (view: View in group.children) {
                    val chip = view as Chip
                    if (chip.isChecked) {
                        // Brand chips are scrolled within subCategoriesChipsView, the view
                        // setBrandsFilterInSubCat shows together with them.
                        brandsChips.post {
                            subCategoriesChipsView.smoothScrollTo(if (chip.left < screenCenterPx) 0 else chip.left - screenCenterPx + (chip.width / 2),
                                chip.top)
                        }
                        view.setTextColor(ContextCompat.getColor(this, R.color.white))
                        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(
                            this,
                            R.color.primary))

                        // The checked chip's refinement becomes the only view-model filter string;
                        // the all chip has a null id and so clears them all.
                        val filtersList = arrayListOf<String>()
                        if (chip.contentDescription != null)
                            filtersList.add(chip.contentDescription.toString())
                        _viewModel.removeFilters()
                        filtersList.forEach {
                            _viewModel.addFilter(it)
                        }

                        // Only a user's check asks the view model to refresh; checks made in code
                        // arrive with isReloadNeeded false.
                        if (isReloadNeeded) {
                            _viewModel.notifyProductList(true)
                            _viewModel.resetSelectedItems()
                            _viewModel.setSelectedFilters()
                        }
                        isReloadNeeded = true
                    } else {
                        view.chipStrokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                        view.setTextColor(ContextCompat.getColor(this, R.color.black))
                        view.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(
                            this,
                            R.color.white))
                    }
                }
            }
        }
    }


    /**
     * "ADD_TO_WISHLIST" tells guests to create an account; other users get the wishlist sheet with
     * the product's cart quantity (0 when it is not in the cart).
     */
    override fun onItemClick(product: Product, origin: String) {
        when (origin) {
            "ADD_TO_WISHLIST" -> {
                if (isGuestUser) {
                    val message = getString(R.string.create_account_for_wishlist)
                    showAlert(message)
                } else {
                    val id = product.id
                    val quantity = _viewModel.getCurrentCart()?.getProductQuantity(id) ?: 0
                    ProductsWishListManager(id, quantity).show(this)
                }
            }
            "PRODUCTS_ADAPTER" -> {

                val id = product.id
                // An age-gated product opens nothing until the cached user has consented; a
                // missing user counts as not consented.
                if (product.ageGate) {
                    val userConsented =
                        userMemoryCacheClient.getUser()?.ageConsented(pref)
                    if (userConsented != true) {
                        showAgeConsentAlert()
                        return
                    }
                }
                // Pending adapter updates are applied before details open, and a second details
                // sheet is not stacked on top of one already showing.
                availableProductsAdapter.executeAnySuspendedUpdates()

                val fragmentList = supportFragmentManager.fragments
                if (fragmentList.lastOrNull() !is ProductDetailsBottomSheetFragment) {
                    val bottomSheet = ProductDetailsBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putString("productId", id)
                    bundle.putString("promotion_name", promotionName)

                    bottomSheet.arguments = bundle
                    bottomSheet.show(supportFragmentManager, "ProductDetailsBottomSheetFragment")
                }
            }
        }
    }

    /**
     * Opens the collection sheet for this one product with its current cart quantity, or 0 when it
     * is not in the cart.
     */
    override fun onFavoriteClicked(product: Product) {
        val quantity = _viewModel.getCurrentCart()?.getProductQuantity(product.id) ?: 0
        CollectionManager(listOf(product.id), listOf(quantity)).show(
            this)
    }

    override fun onUpdateItemClicked(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemPosition: Int,
        itemId: String,
    ) {
        // Forwards the change with this screen's page type and promotion name; the item position
        // is not passed on.
        _viewModel.updateItemInCart(productId, cartItemId, quantity, itemId, getPageType(), promotionName)

    }

    override fun onAddItem(productId: String, quantity: Int) {
        addItemToCart(productId, quantity)
    }

    override fun onItemNotifyClicked(productId: String) {
        _viewModel.notifyUserWithProduct(productId)
    }

    override fun onRemoveItem(cartItemId: String, itemId: String?) {
        _viewModel.removeItemFromCart(cartItemId, itemId, pageType = getPageType(),
            promotionName = promotionName)
    }

    /**
     * When the cart is flagged as an e-wallet recharge, adding is blocked by a dialog. Cancel asks
     * the view model to reopen a cart and dismisses; confirm opens checkout as a fresh task.
     * Otherwise the product is added with this page type and promotion.
     */
    private fun addItemToCart(productId: String, quantity: Int = 1) {
        val currentCart = _viewModel.getCurrentCart()
        if (currentCart?.eWallet == true) {
            val title = getString(R.string.charging_wallet)
            val description = getString(R.string.you_didnt_complete_recharge_wallet)

            val dialog = showAlert(title, description)
            dialog.setCancelClickListener {
                _viewModel.getOpenCartAfterGift()
                dialog.dismiss()
            }
            dialog.setConfirmClickListener {
                val intent = Intent(this, CheckoutActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            dialog.show()
        } else {
            _viewModel.addItemToCart(productId, quantity, getPageType(), promotionName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the cart again each time the screen returns to the front, so badges and
        // quantities catch up with changes made elsewhere.
        _viewModel.getUserCart()
    }

    /**
     * A null title is ignored, so the previous title stays. A non-null one replaces the action bar
     * title with the custom toolbar title section.
     */
    fun showTitle(title: String?) {
        if (title != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            _binding.toolbarTitle.visibility = View.VISIBLE
            _binding.categoryTitleSection.visibility = View.VISIBLE
            _binding.toolbarTitle.text = title
        }
    }

    override fun onBackPressed() {
        // A deep-linked screen has no screen of this app behind it, so back opens MainActivity as
        // a fresh task instead.
        if (isDeepLink) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A successful consent update redraws the grid so age-gated items refresh.
     */
    private fun ageConsentUpdateSuccess(success: Boolean) {
        if (success) {
            availableProductsAdapter.notifyDataSetChanged()
        }
    }

    private fun showAgeConsentAlert() {
        // Guests have consent stored in preferences and the grid redrawn at once; signed-in users
        // go through the view model, and ageConsentUpdateSuccess redraws on success.
        setProductAgeConsentAlert {
            if (pref.getUserType() == "guestUser") {
                pref.setGuestUserIsConsent(true)
                availableProductsAdapter.notifyDataSetChanged()
            } else {
                _viewModel.updateAgeConsent()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home always finishes this screen; for a deep link it first opens MainActivity as a fresh
        // task. The base result is still returned.
        if (item.itemId == android.R.id.home) {
            if (isDeepLink) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Page type sent with analytics and every cart call from this screen.
     */
    override fun getPageType(): String =
        "products"
    override fun getScreenName(): String =
        "Products"

    override fun onAddItemClicked(productId: String) {
    }

    override fun onRemoveItemClicked(productId: String, itemId: String, quantity: Int) {
    }


}
