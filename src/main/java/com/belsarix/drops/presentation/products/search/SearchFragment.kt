/*
 * Runs a product search screen. Text typed into a SearchView is trimmed, and a query of at least
 * two characters is sent to the view model for suggestions. The resulting brands, categories and
 * products fill three lists; a shorter query clears those lists and shows recent searches again.
 * Recent searches are kept in shared preferences as a JSON string array: they are read once at
 * setup and written by a timer task five seconds after the last valid keystroke. Cart and notify
 * taps from the product grid go to the view model, and three local broadcasts keep the cart badge,
 * cart quantities and favorite flags current. The guarded block in onViewCreated creates the
 * adapters and observers, so every handler below depends on it having run first.
 */
package com.belsarix.drops.presentation.products.search

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.databinding.FragmentSearchBinding
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.search.SuggestedSearch
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnItemNotifyClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.products.adapters.AvailableProductsAdapter
import com.belsarix.drops.presentation.products.adapters.RecentSearchAdapter
import com.belsarix.drops.presentation.products.adapters.SearchCategoriesAdapter
import com.belsarix.drops.presentation.products.barcodescanner.BarcodeScannerActivity
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.products.wishlist.SearchWishListManager
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.CollectionManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logNoMoreStockError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * The fragment implements the adapter click and cart listener interfaces itself. This lets the
 * same instance be passed to the brand, category and product adapters as their callback.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), AvailableProductsAdapter.OnItemClickListener,
    BrandsAdapter.OnItemClickListener, SearchCategoriesAdapter.OnItemClickListener,
    OnAddItemToCartClickListener, OnItemNotifyClickListener,
    OnRemoveFromCartClickListener,OnUpdateItemInCartClickListener {

    var start: Int = 0
    var hasNext: Boolean = true

    /**
     * Filled only in handleCartItemsErrorCount, from the view model's current cart, when the cart
     * event carries false.
     */
    private var cartId: String? = null
    var search: String? = null
    private var recentSearchesAdapter: RecentSearchAdapter? = null
    private var searchCategoriesAdapter: SearchCategoriesAdapter? = null
    private var brandsAdapter: BrandsAdapter? = null
    /**
     * Holds the last trimmed query sent for suggestions, or the recent search the user tapped.
     * handleSearchSuccess puts it into the no-results title.
     */
    private var currentSearchQuery: String = ""
    /**
     * Together with timer, this allows at most one pending recent-search save. A cancelled
     * java.util.Timer cannot schedule again, so the text listener replaces it with a new one.
     */
    var timerIsStarted = false
    var timer: Timer = Timer()

    private val _viewModel: SearchViewModel by viewModels()
    private lateinit var _binding: FragmentSearchBinding
    private lateinit var availableProductsAdapter: AvailableProductsAdapter

    /**
     * Set on the first onViewCreated, so the setup block, including the receiver registrations
     * that onDestroy undoes, runs once per fragment instance.
     */
    private var isInitialized: Boolean = false
    /**
     * itemId and price are written by the adapter's selected-product callback in initRecyclerView.
     */
    private var itemId: String? = null
    private var price: String? = null
    private var myCurrency: String? = null
    /**
     * Read from the view model before initRecyclerView because the adapter takes it as a
     * constructor argument. handleNotifyUser and onItemClick also use it to choose guest messages.
     */
    var isGuestUser = false
    @Inject
    lateinit var analyticsEventHelper: AnalyticsEventsHelper
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything inside this block runs only once for this fragment instance.
        if (!isInitialized) {
            isInitialized = true
            val window: Window = requireActivity().window
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.home_background)
            // Must be read before initRecyclerView builds the product adapter with it.
            isGuestUser = _viewModel.isGuestUser()

            showTitle(getString(R.string.search))
            _binding.cancelSearch.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // The stored value is the JSON array that saveRecentSearch writes. A null parse result
            // is tolerated by the checks below.
            val savedState = sharedPrefHelper.pref
                .getString("com.belsarix.drops.data.utils.RECENT_SEARCHES", "") as String
            // An anonymous TypeToken subclass keeps the ArrayList<String> generic type at runtime,
            // so Gson builds a list of strings.
            val monsterType = object : TypeToken<ArrayList<String>>() {}.type
            val listSavedState = Gson().fromJson<ArrayList<String>>(savedState, monsterType)
            // The adapter must exist before the saved list and the click listener are attached to
            // it.
            initRecentSearchesRecyclerview()
            if (listSavedState != null) {
                recentSearchesAdapter?.setRecentSearches(listSavedState)
            }
            // Tapping a recent search asks for suggestions straight away and puts the text in the
            // field without submitting it.
            recentSearchesAdapter?.setOnRecentSearchItemClickListener {
                _viewModel.getSearchSuggestions(it)
                currentSearchQuery = it
                _binding.searchBar.setQuery(it, false)
            }
            // The scanned code comes back through onActivityResult.
            _binding.imgBarcode.setOnClickListener {
                BarcodeScannerActivity.startInstanceForResult(this)
            }
            // Opens the full product list for the current query text. A RESULT_OK from it closes
            // this screen through startProductDetailsForResult.
            _binding.viewAll.setOnClickListener {
                val i = Intent(requireContext(), ProductsActivity::class.java)
                i.putExtra("searchText", _binding.searchBar.query.toString())
                i.putExtra("isSearch", true)
                startProductDetailsForResult.launch(i)
            }

            // Sets the initial visibility from the list parsed at setup: hidden when nothing is
            // saved.
            if (!listSavedState.isNullOrEmpty()) {
                _binding.recentSearchesParent.visibility = View.VISIBLE
            } else {
                _binding.recentSearchesParent.visibility = View.GONE
            }

            // Clear-all removes the preference and empties the same list object that the text
            // listener captured. Later calls to showRecentSearch then see it as empty.
            _binding.clearAllTextview.setOnClickListener {
                sharedPrefHelper.set("com.belsarix.drops.data.utils.RECENT_SEARCHES", null)
                listSavedState?.clear()
                recentSearchesAdapter?.setRecentSearches(arrayListOf())
                _binding.recentSearchesParent.visibility = View.GONE
            }
            _binding.searchBar.isActivated = true
            _binding.searchBar.queryHint = getString(R.string.search_product)
            // The query text field sits inside SearchView's internal nested layouts
            val searchText = (((_binding.searchBar.getChildAt(0) as LinearLayout)
                .getChildAt(2) as LinearLayout)
                .getChildAt(1) as LinearLayout)
                .getChildAt(0) as AutoCompleteTextView
            // Sets the typed text to 15sp. The cast chain above throws ClassCastException if the
            // SearchView's internal view nesting differs from what it expects.
            searchText.textSize = 15f
            // Expands the view and turns off iconified mode so the text field stays open.
            // clearFocus leaves it open but unfocused.
            _binding.searchBar.onActionViewExpanded()
            _binding.searchBar.isIconified = false
            _binding.searchBar.clearFocus()
            _binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true consumes the submit action. All searching is driven by
                // onQueryTextChange, including the barcode query set with submit true.
                override fun onQueryTextSubmit(p0: String?): Boolean {

                    return true
                }

                override fun onQueryTextChange(p0: String?): Boolean {
                    // With a blank query, the barcode button and recent searches show.
                    // handleSearchSuccess later reads the barcode button's visibility to tell
                    // whether the field is empty.
                    val isQueryEmpty = p0.isNullOrBlank()
                    _binding.imgBarcode.visibility = if (isQueryEmpty) View.VISIBLE else View.GONE
                    _binding.recentSearchesParent.visibility = if (isQueryEmpty) View.VISIBLE else View.GONE

                    // Only a query of two or more characters after trimming counts as valid. For
                    // example, " a " trims to "a" and is rejected, while "ab" is sent.
                    var isValidSearch = false
                    if (p0 != null) {
                        isValidSearch = p0.trim().length >= 2
                    }
                    // showRecentSearch runs after the VISIBLE set above. It hides the section
                    // again when the list captured at setup is null or empty; it does not re-read
                    // preferences.
                    if (!isValidSearch) {
                        availableProductsAdapter.clearList()
                        brandsAdapter?.clearList()
                        searchCategoriesAdapter?.clearList()
                        showRecentSearch(listSavedState)
                    } else {
                        // p0 cannot be null here, because isValidSearch can only be true when p0
                        // is non-null.
                        val query = p0!!.trim()
                        currentSearchQuery = query
                        _viewModel.getSearchSuggestions(query)
                        // Restart the delay so only the last query typed gets saved
                        if (timerIsStarted) {
                            // Cancelling drops the pending save, and a fresh Timer is needed
                            // because a cancelled one rejects new tasks.
                            timer.cancel()
                            timer = Timer()
                        }
                        // The untrimmed text is passed; the task trims it itself before storing.
                        val authTimerTask: TimerTask = saveRecentSearch(p0)
                        // The delay is 5000 ms. For example, typing "ab" and then "abc" within
                        // five seconds cancels the "ab" task, so only "abc" is saved. The task
                        // runs on the Timer's background thread.
                        timer.schedule(authTimerTask, 5000)
                        timerIsStarted = true
                    }
                    // Returning false tells SearchView that the listener has not claimed the
                    // change.
                    return false
                }

            })
            // Opens the cart in a bottom sheet through BottomSheetMangerWishListManager, using the
            // "cart" tag.
            _binding.cartFloatingButton.setOnClickListener {
                BottomSheetMangerWishListManager().showBaseFragment(
                    requireActivity(), "cart", null
                )
            }

            // The error title starts visible. handleSearchSuccess hides it once any list has
            // content.
            _binding.searchErrorTitle.visibility = View.VISIBLE
            // The cart is loaded here and requested again in every onResume.
            _viewModel.getUserCart()
            // initRecyclerView must run before observeViewModels, because the observers call into
            // availableProductsAdapter.
            initRecyclerView()
            observeViewModels()

            // All three receivers are registered inside the guarded block and unregistered in
            // onDestroy. This ties their lifetime to the fragment instance rather than to its
            // view.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                cartCountBroadcastReceiver, IntentFilter("reload-cart-count")
            )
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                productUpdateBroadcastReceiver, IntentFilter("product-update")
            )
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                productFavoriteUpdateBroadcastReceiver, IntentFilter("product_collection_updated")
            )
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(cartCountBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productUpdateBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productFavoriteUpdateBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * Shows the recent-searches section only for a non-null, non-empty list.
     */
    fun showRecentSearch(listSavedState: ArrayList<String>?) {
        if (listSavedState != null && listSavedState.isNotEmpty()) {
            _binding.recentSearchesParent.visibility = View.VISIBLE
        } else {
            _binding.recentSearchesParent.visibility = View.GONE
        }
    }


    /**
     * Refreshes the cart each time the screen returns, for example after checkout or product
     * details.
     */
    override fun onResume() {
        super.onResume()
        _viewModel.getUserCart()
    }

    /**
     * A missing "cart_count" extra reads as 0, which hides the badge.
     */
    private val cartCountBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cartCount: Int = intent.getIntExtra("cart_count", 0)
            handleCartItemsCount(cartCount)
        }
    }

    /**
     * Refreshes one product's cart state in the grid. A broadcast without "product_id" is ignored.
     */
    private val productUpdateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val productId = intent.getStringExtra("product_id")
            if (productId != null) {
                updateCartItems(productId)
            }
        }
    }

    /**
     * Re-reads the favorite flag for the product named in the broadcast and updates its card.
     */
    private val productFavoriteUpdateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val productId = intent.getStringExtra("product_id")
            if (productId != null) {
                handleUpdateWishListItem(productId)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. On RESULT_OK the host activity reports RESULT_OK with its own
     * intent and finishes, so a success on the product list closes search as well.
     */
    private val startProductDetailsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK, requireActivity().intent)
                requireActivity().finish()
            }
        }

    /**
     * Each handler except age consent goes through the project's observe helper. The age-consent
     * observer is bound directly to viewLifecycleOwner.
     */
    private fun observeViewModels() {
        observe(_viewModel.productsSearchLiveData, ::handleSearchSuccess)
        observe(_viewModel.cartCountErrorLiveData, ::handleCartItemsErrorCount)
        observe(_viewModel.userNotifyLiveData, ::handleNotifyUser)
        _viewModel.ageConsentLiveData.observe(viewLifecycleOwner, ::ageConsentUpdateSuccess)
        observe(_viewModel.toastLiveData, ::handleToast)
    }

    /**
     * getContentIfNotHandled hands out the message only once, so an event delivered again shows no
     * second toast.
     */
    fun handleToast(event: SingleEvent<String>?) {
        event?.getContentIfNotHandled()?.let {
            (activity as BaseActivity).showToast(it)
        }
    }

    /**
     * Passes the view model's current cart items to the adapter for one product id. Nothing
     * happens while the cart is null.
     */
    private fun updateCartItems(productId: String) {
        val cartItems = _viewModel.getCurrentCartProducts()
        if (cartItems != null) {
            availableProductsAdapter.updateItem(cartItems as ArrayList<CartProductItem>, productId)
        }
    }

    /**
     * The view model is the source of the favorite flag; the adapter only redraws the matching
     * product.
     */
    private fun handleUpdateWishListItem(productId: String) {
        val isFavorite = _viewModel.isProductFavorite(productId)
        availableProductsAdapter.updateFavoriteChanged(productId, isFavorite)
    }

    /**
     * Shows a different alert to guests and to registered users. A null or false event does
     * nothing.
     */
    internal fun handleNotifyUser(event: SingleEvent<Boolean?>) {
        val isSuccess = event.getContentIfNotHandled()
        if (isSuccess != null && isSuccess) {
            if (isGuestUser) {
                (requireActivity() as BaseActivity).showSimpleAlert(
                    getString(R.string.notify_guest),
                    getString(R.string.notify_guest_message)
                ).show()
            } else {
                (requireActivity() as BaseActivity).showSimpleAlert(
                    getString(R.string.notify_me_title),
                    getString(R.string.notify_me_message)
                ).show()
            }
        }
    }

    /**
     * True means the add failed for lack of stock: a dialog is shown and the error is logged.
     * False caches the cart's currency and id. A null or already handled event is ignored.
     */
    internal fun handleCartItemsErrorCount(cartItemsCountErrorEvent: SingleEvent<Boolean?>) {
        val cartEvent = cartItemsCountErrorEvent.getContentIfNotHandled()
        cartEvent?.let { e ->
            if (e) {
                SweetAlertDialog(requireContext()).setTitleText(resources.getString(R.string.no_more_stock))
                    .show()
                logNoMoreStockError()

            } else {
                val cart = _viewModel.getCurrentCart()
                cart?.let {
                    myCurrency = it.currency
                    cartId = it.id
                }
            }
        }
    }

    /**
     * The badge text is only ever written here from an Int, so toInt reads back the last shown
     * count. For example, a badge showing "3" that receives 4 animates and then shows "4".
     */
    private fun handleCartItemsCount(cartItemsCount: Int) {
        if (_binding.itemsCountTextView.text.toString().isNotEmpty()) {
            if (cartItemsCount != _binding.itemsCountTextView.text.toString().toInt()) {
                animateCartButtonUpdatePrompt()
            }
        }
        // A count of zero hides the badge but leaves its old text in place for the next
        // comparison.
        if (cartItemsCount == 0) {
            _binding.itemsCountTextView.visibility = View.GONE
        } else {
            _binding.itemsCountTextView.visibility = View.VISIBLE
            _binding.itemsCountTextView.text = cartItemsCount.toString()
        }
    }

    /**
     * Shrinks the cart button and badge to 70% over 200 ms, and then restores them over another
     * 200 ms. Both views animate at the same time.
     */
    private fun animateCartButtonUpdatePrompt() {
        _binding.cartFloatingButton.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f)
            .withEndAction {
                _binding.cartFloatingButton.animate().setDuration(200).scaleX(1.0f).scaleY(1.0f)
            }
        _binding.itemsCountTextView.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f)
            .withEndAction {
                _binding.itemsCountTextView.animate().setDuration(200).scaleX(1.0f).scaleY(1.0f)
            }
    }

    private fun initRecentSearchesRecyclerview() {
        recentSearchesAdapter = RecentSearchAdapter()
        _binding.recentSearchesRecyclerview.adapter = recentSearchesAdapter
    }

    /**
     * The adapter starts with an empty list and a snapshot of the current cart products, in a
     * two-column grid.
     */
    private fun initRecyclerView() {
        availableProductsAdapter = AvailableProductsAdapter(
            requireContext(), ArrayList(),
            this@SearchFragment, isGuestUser, _viewModel.getCurrentCartProducts() as ArrayList<CartProductItem>?,
            true, (requireActivity() as BaseActivity).pref, analyticsEventsHelper,
            userMemoryCacheClient = userMemoryCacheClient
        )
        _binding.productsRecyclerView.adapter = availableProductsAdapter
        _binding.productsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // These anonymous listeners apply until the first non-empty product result, when
        // handleSearchSuccess installs this fragment as the adapter's listeners instead.
        availableProductsAdapter.onAddItemToCartClickListener = object : OnAddItemToCartClickListener { override fun onAddItemClicked(productId: String) =
            addItemToCart(productId)
        }
        availableProductsAdapter.onItemNotifyClickListener = object : OnItemNotifyClickListener { override fun onItemNotifyClicked(productId: String) =
            _viewModel.notifyUserWithProduct(productId)
        }
        // A promotion tap adds the requested quantity rather than the default of 1.
        availableProductsAdapter.addOnAddPromotionClickListener { productId, quantity ->
            addItemToCart(productId, quantity)
        }
        availableProductsAdapter.setSelectedProduct { product ->
            itemId = product.id
            // The price is the first non-null value among the order-discount price, the discount
            // price and the base price. For example, a product with an order-discount price of 8.5
            // and a base price of 10.0 gives "8.5".
            price = if (product.priceAfterOrderDiscountDouble != null) {
                product.priceAfterOrderDiscountDouble.toString()
            } else if (product.priceAfterDiscountDouble != null) {
                product.priceAfterDiscountDouble.toString()
            } else {
                product.priceDouble.toString()
            }
        }
    }

    /**
     * The view model's suggestions for the current query arrive here. The event is consumed once.
     */
    internal fun handleSearchSuccess(event: SingleEvent<SuggestedSearch?>) {
        val searchEvent = event.getContentIfNotHandled()
        searchEvent?.let {

            // A visible barcode button means the field is blank, so a result arriving after the
            // user cleared the text shows recent searches instead of suggestions.
            if (_binding.imgBarcode.visibility == View.VISIBLE) {
                _binding.recentSearchesParent.visibility = View.VISIBLE
                _binding.suggestedSearchView.visibility = View.GONE
                availableProductsAdapter.clearList()
            } else {
                _binding.suggestedSearchView.visibility = View.VISIBLE
                _binding.recentSearchesParent.visibility = View.GONE

                // A null brands list leaves the brands section as it was. An empty list hides it.
                searchEvent.brands?.let { brands ->
                    if (brands.isNotEmpty()) {
                        _binding.brandsSection.visibility = View.VISIBLE
                        // A new adapter is built for each result, and onItemClick reads positions
                        // from this latest instance.
                        brandsAdapter =
                            BrandsAdapter(requireContext(), brandsList = brands, listener = this)
                        _binding.brandsRecyclerView.adapter = brandsAdapter
                        _binding.brandsRecyclerView.layoutManager =
                            LinearLayoutManager(
                                requireActivity(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                    } else {
                        _binding.brandsSection.visibility = View.GONE
                    }
                }

                searchEvent.categories?.let { categories ->
                    if (categories.isNotEmpty()) {
                        _binding.categoriesSection.visibility = View.VISIBLE
                        searchCategoriesAdapter =
                            SearchCategoriesAdapter(categoriesList = categories, listener = this)
                        _binding.categoriesRecyclerView.adapter = searchCategoriesAdapter
                        _binding.categoriesRecyclerView.layoutManager =
                            LinearLayoutManager(
                                requireActivity(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                    } else {
                        _binding.categoriesSection.visibility = View.GONE
                    }
                }

                searchEvent.products?.let { products ->
                    if (products.isNotEmpty()) {
                        // The cart snapshot is refreshed before submitting the products, so their
                        // quantities match the cart.
                        availableProductsAdapter.setCartProductItems(_viewModel.getCurrentCartProducts() as ArrayList<CartProductItem>?)
                        // Only the first four products are logged. For example, 10 results log 4,
                        // and 3 results log 3.
                        val countOfProducts = if (products.size < 4) products.size else 4
                        analyticsEventsHelper.viewItemListEvent(
                            listId = "search_result",
                            listName = "Search Result",
                            products = products.subList(0, countOfProducts),
                            cart = _viewModel.getCurrentCart(),
                            pageType = pageType,
                        )
                        // The favorite flag is set on each product from the view model before the
                        // list is submitted.
                        for (product in products) {
                            product.isFavorite = _viewModel.isProductFavorite(product.id)
                        }
                        _binding.productSection.visibility = View.VISIBLE
                        availableProductsAdapter.submitList(products, 0)
                        // From this point on the fragment itself handles add, notify, remove and
                        // update taps from the grid.
                        availableProductsAdapter.onAddItemToCartClickListener = this
                        availableProductsAdapter.onItemNotifyClickListener = this
                        availableProductsAdapter.onRemoveClickListener = this
                        availableProductsAdapter.onUpdateItemCart = this
                    } else {
                        _binding.productSection.visibility = View.GONE
                    }
                }
            }
            // No-results applies only when all three lists are non-null and empty. For example,
            // empty products with null brands skips this branch and hides the error views.
            if (searchEvent.products?.isEmpty() == true &&
                searchEvent.brands?.isEmpty() == true &&
                searchEvent.categories?.isEmpty() == true
            ) {
                _binding.searchErrorTitle.visibility = View.VISIBLE
                _binding.searchErrorDesc.visibility = View.VISIBLE
                _binding.searchErrorImage.visibility = View.VISIBLE

                // Builds the title from the resource text followed by the query in single quotes,
                // for example " 'abc'" appended.
                _binding.searchErrorTitle.text =
                    (getString(R.string.we_found_no_results_for) + " '" + currentSearchQuery + "'")
                return
            }
            _binding.searchErrorTitle.visibility = View.GONE
            _binding.searchErrorDesc.visibility = View.GONE
            _binding.searchErrorImage.visibility = View.GONE

        }
    }

    fun showTitle(title: String) {
        _binding.toolbarTitle.visibility = View.VISIBLE
        _binding.toolbarTitle.text = title
    }

    /**
     * The home button finishes the host activity. The super call still runs, and its result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A cart flagged eWallet blocks adding and offers to finish the wallet recharge. Otherwise the
     * item is added with the given quantity and the "search" page type.
     */
    private fun addItemToCart(itemId: String, qty: Int = 1) {
        val cart = _viewModel.getCurrentCart()
        if (cart?.eWallet == true) {
            (requireActivity() as BaseActivity).showAlert(
                getString(R.string.charging_wallet),
                getString(R.string.you_didnt_complete_recharge_wallet)
            ).also { dialog ->
                dialog.setCancelClickListener {
                    // Cancelling asks the view model for the open cart through
                    // getOpenCartAfterGift and closes the dialog.
                    _viewModel.getOpenCartAfterGift()
                    dialog.dismiss()
                }
                dialog.setConfirmClickListener {
                    val intent = Intent(requireContext(), CheckoutActivity::class.java)
                    intent.apply {
                        // NEW_TASK together with CLEAR_TASK clears the whole back stack, so
                        // checkout becomes the only screen in the task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                }
                dialog.show()
            }
        } else _viewModel.addItemToCart(itemId, qty, pageType)
    }

    override fun onUpdateItemClicked(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemPosition: Int,
        itemId: String
    ) {
        // Forwards the new quantity to the view model, tagged with this screen's page type.
        _viewModel.updateItemInCart(
            productId,
            cartItemId,
            quantity,
            itemId,
            pageType = pageType
        )
    }

    override fun onAddItem(productId: String, quantity: Int) {
        addItemToCart(productId, quantity)
    }

    override fun onItemNotifyClicked(productId: String) {
        _viewModel.notifyUserWithProduct(productId)
    }

    override fun onRemoveItem(cartItemId: String, itemId: String?) {
        _viewModel.removeItemFromCart(
            cartItemId = cartItemId,
            pageType = pageType
        )
    }

    /**
     * Only request code 42 with RESULT_OK is handled. A missing or empty BARCODE_SCANNER_RESULT
     * extra is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 42) {
            val barcode = data?.getStringExtra("BARCODE_SCANNER_RESULT").orEmpty()
            if (barcode.isNotEmpty()) {
                // Submitting with true still only searches through onQueryTextChange, because
                // onQueryTextSubmit does nothing.
                _binding.searchBar.setQuery(barcode, true)
            }
        }
    }

    /**
     * Observed from ageConsentLiveData. Redraws the grid so age-gated products reflect the new
     * consent.
     */
    private fun ageConsentUpdateSuccess(isSuccess: Boolean) {
        if (isSuccess) availableProductsAdapter.notifyDataSetChanged()
    }

    /**
     * Guests store their consent locally and the grid redraws at once. Other users update consent
     * through the view model, and the redraw waits for ageConsentUpdateSuccess.
     */
    private fun showAgeConsentAlert() {
        (activity as SearchActivity).setProductAgeConsentAlert {
           if (sharedPrefHelper.getUserType() == "guestUser") {
               sharedPrefHelper.setGuestUserIsConsent(true)
               availableProductsAdapter.notifyDataSetChanged()
           } else
               _viewModel.updateAgeConsent()
        }
    }

    /**
     * Records consent in the same way as for products, but does not reopen the category. The user
     * has to tap it again.
     */
    private fun showCategoryAgeConsentAlert() {
        (activity as SearchActivity).setCategoryAgeConsentAlert {
            if (sharedPrefHelper.getUserType() == "guestUser") {
                sharedPrefHelper.setGuestUserIsConsent(true)
            } else
                _viewModel.updateAgeConsent()
        }
    }

    /**
     * The adapter string selects the action: "ADD_TO_WISHLIST" or "PRODUCTS_ADAPTER". Any other
     * value is ignored.
     */
    override fun onItemClick(product: Product, adapter: String) {
        if (adapter == "ADD_TO_WISHLIST") {
            if (isGuestUser) {
                (requireActivity() as BaseActivity).showAlert(
                    getString(R.string.create_account_for_wishlist)
                )
            } else {
                // Passes the product's current cart quantity, or 0 when there is no cart.
                val manager =
                    SearchWishListManager(product.id, _viewModel.getCurrentCart()?.getProductQuantity(product.id) ?: 0)
                manager.show(requireActivity())
            }
        } else if (adapter == "PRODUCTS_ADAPTER") {
            val productId = product.id
            if (product.ageGate) {
                // A null user counts as not consented, so the alert is shown instead of the
                // details.
                if (userMemoryCacheClient.getUser()?.ageConsented(sharedPrefHelper) != true) {
                    return showAgeConsentAlert()
                }
            }
            val fragments = requireActivity().supportFragmentManager.fragments
            // The details sheet opens only when the top fragment is not already one, so a quick
            // double tap does not stack two sheets.
            val isOpened = fragments.last() !is ProductDetailsBottomSheetFragment
            if (isOpened) {
                val productDetailsBottomSheetFragment = ProductDetailsBottomSheetFragment().apply { arguments = Bundle().apply { putString("productId", productId) } }
                productDetailsBottomSheetFragment.show(
                    requireActivity().supportFragmentManager, "ProductDetailsBottomSheetFragment"
                )
            }
        }
    }

    /**
     * Opens the collection manager for this single product with its cart quantity, or 0 when there
     * is no cart.
     */
    override fun onFavoriteClicked(product: Product) {
        val manager = CollectionManager(
            productsIds = listOf(product.id),
            quantities = listOf(_viewModel.getCurrentCart()?.getProductQuantity(product.id) ?: 0)
        )
        manager.show(requireActivity())
    }

    /**
     * Positions index into the adapters built by the most recent handleSearchSuccess, which exist
     * before any of their rows can be tapped.
     */
    override fun onItemClick(position: Int, adapter: String) {
        if (adapter == "CATEGORY_ADAPTER") {
            val category = searchCategoriesAdapter!!.getList()[position]
            if (category.ageGate) {
                if (userMemoryCacheClient.getUser()?.ageConsented(sharedPrefHelper) != true)
                    return showCategoryAgeConsentAlert()
            }
            // The category is passed as JSON. Brands reuse the "currentCategory" key and add a
            // "brands" flag so that ProductsActivity can tell the two apart.
            val categoryString = Gson().toJson(category)
            if (categoryString != null) {
                val i = Intent(requireActivity(), ProductsActivity::class.java)
                i.putExtra("currentCategory", categoryString)
                i.putExtra("isSearch", true)
                startProductDetailsForResult.launch(i)
            }
        }
        if (adapter == "BRANDS_ADAPTER") {
            val gson = Gson()
            val brandString = gson.toJson(brandsAdapter!!.getList().get(position))
            if (brandString != null) {
                val i = Intent(requireActivity(), ProductsActivity::class.java)
                i.putExtra("currentCategory", brandString)
                i.putExtra("brands", true)
                i.putExtra("isSearch", true)
                startProductDetailsForResult.launch(i)
            }
        }
    }

    /**
     * Re-reads preferences when it runs, so searches saved by earlier tasks are kept. The trimmed
     * query is appended only if it is not already stored. For example, ["milk"] plus " milk "
     * stays unchanged, while "eggs" gives ["milk","eggs"].
     */
    private fun saveRecentSearch(p0: String) = object : TimerTask() {
        override fun run() {
            val savedState = sharedPrefHelper.pref
                .getString("com.belsarix.drops.data.utils.RECENT_SEARCHES", "") as String
            var listSavedState: ArrayList<String>?

            val monsterType = object : TypeToken<ArrayList<String>>() {}.type
            listSavedState = Gson().fromJson<ArrayList<String>>(savedState, monsterType)

            if (listSavedState == null) {
                listSavedState = arrayListOf()
            }
            if (!listSavedState.contains(p0.trim()))
                listSavedState.add(p0.trim())
            val json = Gson().toJson(listSavedState)
            sharedPrefHelper.set("com.belsarix.drops.data.utils.RECENT_SEARCHES", json)
        }
    }

    /**
     * Sent with every cart call and analytics event from this screen.
     */
    override val pageType: String get() {
        return "search"
    }

    override val screenName: String get() {
        return "Search"
    }

    override fun onAddItemClicked(productId: String) {
    }

}
