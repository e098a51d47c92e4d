/*
 * Shows one wishlist's products and lets the user add them to the cart, pick items in an edit mode
 * to delete or add in bulk, and share the list as a dynamic link. The activity opens either from a
 * parcelable WishList extra or from a deep link that carries only an id. Both paths show
 * placeholder rows and then ask WishListDetailsViewModel for the products; its LiveData events
 * arrive through observeViewModels and replace the placeholders or show the empty hint.
 * currentProductList is the shared state: the isSelected flags on its items drive the select-all
 * label, the button dimming and the bulk actions. The cart badge is refreshed in onResume and by a
 * local broadcast registered in initViews and unregistered in onDestroy.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityCollectionDeatilsBinding
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.domain.models.wishList.WishListProductItem
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.base.listener.EditWishListObserver
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnCartItemClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionDetailsActivity : Hilt_CollectionDetailsActivity(), OnCartItemClickListener,
    OnUpdateItemInCartClickListener {
    /**
     * Supplies the product list, cart count, progress and stock-error events, and runs every cart
     * and wishlist mutation started here.
     */
    private val wishListDetailsViewModel: WishListDetailsViewModel by viewModels()
    private lateinit var _binding: ActivityCollectionDeatilsBinding
    private lateinit var adapter: CollectionProductsAdapter
    /**
     * Set from the parcelable extra, or from the "wishListId" extra on a deep link; bulk delete
     * needs it to be non-null.
     */
    var wishlistId: String? = null
    /**
     * When true, back and up navigation open MainActivity instead of returning to a previous
     * screen.
     */
    private var isDeeplink = false
    private var wishListItem: WishList? = null
    var isGuestUser = false
    /**
     * Tracks whether edit mode is on; the edit text's click handler flips it, and enableEditButton
     * reads it so the share button is not restored while editing.
     */
    private var isWishListEditable = false
    /**
     * Each entry is told the new edit state whenever the edit text is toggled.
     */
    private val observers = mutableListOf<EditWishListObserver>()
    /**
     * Holds the last real product list, including each item's isSelected flag; it stays null while
     * only the placeholders are showing, so the selection handlers do nothing until data arrives.
     */
    private var currentProductList: List<WishListProductItem>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityCollectionDeatilsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        // The parcelable extra is read before super.onCreate, so wishListItem is already set when
        // the base class continues setup.
        wishListItem = intent.getParcelableExtra<WishList>("WISH_LIST_DETAILS_INTENT")
        wishlistId = wishListItem?.id
        super.onCreate(savedInstanceState)
        adapter = CollectionProductsAdapter(this)
        val bundle = intent?.extras
        if (intent != null && bundle != null) {
            // A deep-link launch carries only the list id, so a WishList is built from that id
            // alone; the "wishListId" extra must be present or the non-null assertion throws.
            if (bundle.containsKey("deeplink")) {
                wishlistId = intent.getStringExtra("wishListId")
                isDeeplink = true
                wishListItem = WishList(wishlistId!!)
                initializeRecyclerView()
                wishListDetailsViewModel.getWishListProducts(listId = wishlistId!!)
            } else if (wishListItem != null) {
                initializeRecyclerView()
                wishListDetailsViewModel.getWishListProducts(listId = wishListItem!!.id)
            }
        }

        // The share link is built from wishListItem's id at click time, so the button depends on
        // wishListItem having been set in onCreate.
        _binding.shareButton.setOnClickListener {
            val shareLinkUrl = createShareUri(wishListItem!!.id)
            dynamicLink(shareLinkUrl)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so cart changes made on other screens are
        // fetched again.
        wishListDetailsViewModel.getUserCart()
    }

    /**
     * Remembers whether the last bulk action was select all, which decides what the selection
     * button does next; showProductsList resets it to false.
     */
    private var allItemsSelected = false

    override fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = null
        if (wishListItem != null) showToolbarTitle(wishListItem!!.name, _binding.toolbarTitle)
        else showToolbarTitle(getString(R.string.wishlist_details), _binding.toolbarTitle)

        _binding.editListTextView.setOnClickListener {
            // Ignored until loading finishes: isDataLoading starts true and is cleared by
            // showProductsList or by a false progress event.
            if (!isDataLoading) {
                if (!isWishListEditable) {
                    _binding.editListTextView.text = getString(R.string.cancel)
                    isWishListEditable = true
                    handleCollectionEditView(true)
                    _binding.editActionsLa.visibility = View.VISIBLE
                    _binding.selectionBtn.visibility = View.VISIBLE
                } else {
                    _binding.editListTextView.text = getString(R.string.edit)
                    isWishListEditable = false
                    handleCollectionEditView(false)
                    _binding.editActionsLa.visibility = View.GONE
                    _binding.selectionBtn.visibility = View.GONE
                }
                for (observer in observers) observer.onEditClicked(isWishListEditable)

                // Re-dims the bulk buttons so they match the current selection after edit mode is
                // switched on or off.
                updateButtonsState()
            }
        }
        _binding.selectionBtn.setOnClickListener {
            // Sets every item's flag to the same value and pushes the list back to the adapter.
            // For example, with 3 items and none selected, one tap marks all 3 and changes the
            // label to deselect all.
            currentProductList?.let { products ->
                if (allItemsSelected) {
                    // Deselect all items
                    products.forEach { it.isSelected = false }
                    allItemsSelected = false
                    _binding.selectionBtn.text = getString(R.string.select_all)
                } else {
                    // Select all items
                    products.forEach { it.isSelected = true }
                    allItemsSelected = true
                    _binding.selectionBtn.text = getString(R.string.deselect_all)
                }
                adapter.setCartProducts(products) // Refresh the RecyclerView
                updateButtonsState()
            }
        }
        _binding.cartFloatingButton.setOnClickListener {
            BottomSheetMangerWishListManager().showBaseFragment(this, "cart", null)
        }

        // Read once when the views are set up; the shown code only stores the value.
        isGuestUser = wishListDetailsViewModel.isGuestUser()

        adapter.onRemoveClickListener = object : OnRemoveFromCartClickListener {
            override fun onRemoveItem(cartItemId: String, itemId: String?) {
                // Asks for confirmation first; only the confirm button calls removeItemFromCart,
                // and it passes the cart item id.
                val dialog = SweetAlertDialog(this@CollectionDetailsActivity)
                dialog.setTitleText(getString(R.string.delete_item))
                    .setContentText(getString(R.string.are_you_sure_delete))
                    .setCancelButton(
                        getString(R.string.cancel)
                    ) { dialog.dismissWithAnimation() }
                    .setConfirmButton(getString(R.string.confirm)) { sDialog ->
                        wishListDetailsViewModel.removeItemFromCart(
                            cartItemId,
                            pageType = getPageType()
                        )
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        adapter.onAddClickListener = object : OnAddItemToCartClickListener {
            override fun onAddItemClicked(productId: String) {
                // Each add from a row adds exactly one unit of the product.
                wishListDetailsViewModel.addItemToCart(
                    productId,
                    1,
                    pageType = getPageType()
                )
            }
        }
        adapter.onRemoveItemClickListener = object : OnRemoveItemFromCartClickListener {
            override fun onRemoveItemClicked(productId: String, itemId: String, quantity: Int) {
                wishListDetailsViewModel.updateItemInCart(
                    productId,
                    itemId,
                    quantity,
                    productId,
                    getPageType()
                )
            }
        }
        adapter.onUpdateItemCart = this
        _binding.deleteLa.setOnClickListener {
            // Removes every selected item from the wishlist on the server, then updates the screen
            // without waiting for the replies.
            val selectedItems = currentProductList?.filter { it.isSelected }
            if (!selectedItems.isNullOrEmpty()) {
                // The calls are spread out over time: with 3 selected items, the removals run at
                // 0, 1000 and 2000 ms after the tap.
                selectedItems.forEachIndexed { index, item ->
                    // Delay each call by index * 1000ms (1 second)
                    Handler(Looper.getMainLooper()).postDelayed({
                        wishListDetailsViewModel.removeItemFromWishList(
                            item.id,
                            wishlistId!!
                        )
                    }, (index * 1000).toLong())
                }
                // Drops the selected items from the local list straight away, so the rows vanish
                // before the delayed calls have all run.
                currentProductList = currentProductList?.filter { !it.isSelected } ?: emptyList()
                adapter.setCartProducts(currentProductList!!) // Refresh the RecyclerView
                if (adapter.itemCount == 0) showNoProductsHint(SingleEvent(Unit))
                // Simulates a tap on the edit text, which leaves edit mode and resets the action
                // views and observers in the same way as a manual cancel.
                _binding.editListTextView.performClick()
            }
        }
        _binding.addToCartButton.setOnClickListener {
            val selectedItems = currentProductList?.filter { it.isSelected }
            if (!selectedItems.isNullOrEmpty()) {
                // Uses the same stagger as delete. Each selected product is added with quantity 1,
                // and the selection is kept afterwards.
                selectedItems.forEachIndexed { index, item ->
                    // Delay each call by index * 1000ms (1 second)
                    Handler(Looper.getMainLooper()).postDelayed({
                        wishListDetailsViewModel.addItemToCart(
                            item.productId,
                            1,
                            pageType = getPageType()
                        )
                    }, (index * 1000).toLong())
                }
            }
        }


        // Seeds the badge from the view model's cached count before any broadcast arrives.
        handleCartItemsCount(wishListDetailsViewModel.getCurrentCartProductsCount())
        // LocalBroadcastManager.getInstance always returns the one application-wide instance, so
        // registering through baseContext or through this reaches the same manager; onDestroy
        // unregisters each receiver the same way.
        LocalBroadcastManager.getInstance(baseContext)
            .registerReceiver(
                cartCountBroadcastReceiver,
                IntentFilter("reload-cart-count")
            )

        //To reload products data
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                productUpdateBroadcastReceiver,
                IntentFilter("product-update")
            )

    }

    /**
     * Any broadcast that carries a "product_id" reloads the whole wishlist; the id itself is not
     * used to pick which row to refresh.
     */
    private val productUpdateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            intent.getStringExtra("product_id")?.let {
                handleUpdatedCartItem(it)
            }
        }
    }
    private val cartCountBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing extra reads as 0, which hides the badge.
            val cartItemsCount = intent.getIntExtra("cart_count", 0)
            handleCartItemsCount(cartItemsCount)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(baseContext).unregisterReceiver(cartCountBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(productUpdateBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * Sets up the list and fills it with three placeholder products, so that rows are visible
     * while the real list loads.
     */
    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        _binding.productsRecyclerView.setLayoutManager(layoutManager)

        // Placeholder items shown while the real products load
        val productsList = mutableListOf<WishListProductItem>()
        for (i in 1..3) {
            productsList.add(WishListProductItem.createDummyWishListProduct())
        }
        adapter.setCartProducts(productsList)

        _binding.productsRecyclerView.adapter = adapter
    }

    /**
     * Routes each view model stream to its handler. Every stream is wrapped in a SingleEvent, so a
     * value that has already been consumed is not applied again, for example after a configuration
     * change.
     */
    override fun observeViewModels() {
        observe(wishListDetailsViewModel.noProductsHintLiveData) {
            showNoProductsHint(
                it
            )
        }
        observe(wishListDetailsViewModel.productsHintLiveData) {
            showProductsList(
                it
            )
        }

        observe(wishListDetailsViewModel.showProgressBarLiveData) {

            handleShimmerView(it)
        }
        observe(wishListDetailsViewModel.cartCountErrorLiveData) {
            handleCartItemsErrorCount(it)
        }
    }

    private fun showLoadingProgress(isShown: Boolean) {
        // Switches to the UI thread before touching the progress bar view.
        runOnUiThread {
            if (isShown) {
                _binding.progressBar.visibility = View.VISIBLE
            } else {
                _binding.progressBar.visibility = View.GONE
            }
        }
    }

    private var isDataLoading = true
    /**
     * Despite its name, this only sets isDataLoading and shows or hides the progress bar; an event
     * that was already handled is ignored.
     */
    internal fun handleShimmerView(singleEvent: SingleEvent<Boolean>?) {
        singleEvent?.getContentIfNotHandled()?.let {
            isDataLoading = it
            showLoadingProgress(isDataLoading)
        }
    }


    private fun handleUpdatedCartItem(
        productId: String
    ) {
        // Reloads the whole list for the current wishlist and does nothing when wishListItem is
        // null.
        if (wishListItem != null)
            wishListDetailsViewModel.getWishListProducts(listId = wishListItem!!.id)
    }

    internal fun handleCartItemsErrorCount(cartItemsCountErrorEvent: SingleEvent<Boolean>) {
        cartItemsCountErrorEvent.getContentIfNotHandled()?.let {
            // A true event means the cart rejected a quantity for lack of stock, so an alert with
            // that message is shown.
            if (it) {
                SweetAlertDialog(
                    this,
                ).setTitleText(resources.getString(R.string.no_more_stock)).show()
            }
        }
    }

    private fun handleCartItemsCount(cartItemsCount: Int) {
        // Compares the new count with the number the badge shows and pulses the cart button only
        // when they differ. For example, if the badge shows "2" and 3 arrives, the button pulses
        // and the text becomes "3". The text is only ever set from an Int here, so toInt parses
        // it.
        if (_binding.itemsCountTextView.text.toString().isNotEmpty()) {
            if (cartItemsCount != _binding.itemsCountTextView.text.toString()
                    .toInt()
            ) animateCartButtonUpdatePrompt()
        }

        // A count of 0 hides the badge but leaves the old text in place. If the badge showed "2",
        // a later count of 2 is then treated as unchanged and does not pulse.
        if (cartItemsCount == 0) _binding.itemsCountTextView.visibility = View.GONE
        else {
            _binding.itemsCountTextView.visibility = View.VISIBLE
            _binding.itemsCountTextView.text = cartItemsCount.toString()
        }
    }

    /**
     * Scales the button and the badge down to 70% over 200 ms, then back to full size over another
     * 200 ms, so one pulse lasts 400 ms.
     */
    private fun animateCartButtonUpdatePrompt() {
        _binding.cartFloatingButton.animate().setDuration(200)
            .scaleX(.7f)
            .scaleY(.7f).withEndAction {
                _binding.cartFloatingButton.animate().setDuration(200)
                    .scaleX(1f)
                    .scaleY(1f)
            }
        _binding.itemsCountTextView.animate().setDuration(200)
            .scaleX(.7f)
            .scaleY(.7f).withEndAction {
                _binding.itemsCountTextView.animate().setDuration(200)
                    .scaleX(1f)
                    .scaleY(1f)
            }
    }

    internal fun showProductsList(singleEvent: SingleEvent<ArrayList<WishListProductItem>>) {
        // Replaces the placeholders with the real list. The edit button is enabled only when there
        // is at least one product. Loading ends, and the select-all state is reset because the new
        // items arrive with their own flags.
        singleEvent.getContentIfNotHandled()?.let { wishListProductItems ->
            currentProductList = wishListProductItems
            adapter.setCartProducts(wishListProductItems)
            if (wishListProductItems.isEmpty()) enableEditButton(false)
            else enableEditButton(true)

            hideProgressDialog()
            _binding.emptyWishListHint.visibility = View.GONE
            _binding.addProductsTextView.visibility = View.GONE
            updateButtonsState()
            isDataLoading = false
            allItemsSelected = false
            _binding.selectionBtn.text = getString(R.string.select_all)
        }
    }

    /**
     * Enabling also shows the share button, but only outside edit mode. Disabling greys out the
     * edit text and always hides sharing.
     */
    private fun enableEditButton(isEnabled: Boolean) {
        if (isEnabled) {
            _binding.editListTextView.isEnabled = isEnabled
            _binding.editListTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.title_color
                )
            )
            if (!isWishListEditable)
                _binding.shareButton.visibility = View.VISIBLE
        } else {
            _binding.editListTextView.isEnabled = isEnabled
            _binding.editListTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.light_gray_hint
                )
            )
            _binding.shareButton.visibility = View.GONE
        }
    }

    /**
     * Consumes the event only to mark it handled, since the payload is Unit. It then clears the
     * adapter, disables editing and shows the empty hint together with a link to browse products.
     */
    internal fun showNoProductsHint(singleEvent: SingleEvent<Unit>) {
        // Mark the event as handled
        singleEvent.getContentIfNotHandled()
        hideProgressDialog()
        enableEditButton(false)
        adapter.setCartProducts(arrayListOf())
        _binding.emptyWishListHint.visibility = View.VISIBLE
        _binding.addProductsTextView.visibility = View.VISIBLE
        _binding.shareButton.hide()
        // Opens MainActivity with the "category" flag and clears activities above it, then
        // finishes this screen so that back does not return to the empty list.
        _binding.addProductsTextView.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("category", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }


    /**
     * Reuses an open product sheet when it is second from the top of the fragment stack. For
     * example, with fragments [A, ProductDetailsBottomSheetFragment, C], the sheet loads the new
     * product and C is removed. Otherwise, including when fewer than two fragments exist, a new
     * sheet opens with the id under "productId".
     */
    override fun onItemClicked(productId: String, title: String, isGiftVoucher: Boolean) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentList: List<Fragment> = fragmentManager.fragments
        var fragmentToRemove: Fragment? = null
        val emptyList = fragmentList.isEmpty()
        val listSize = fragmentList.size
        if (!emptyList && listSize > 1) {
            fragmentToRemove = fragmentList[listSize - 2]
        }
        if (fragmentToRemove != null && fragmentToRemove is ProductDetailsBottomSheetFragment) {
            (fragmentToRemove as ProductDetailsBottomSheetFragment?)!!.loadProduct(productId)
            fragmentManager.beginTransaction()
                .remove(fragmentList[listSize - 1])
                .commit()
        } else {
            val productFragment: ProductDetailsBottomSheetFragment =
                ProductDetailsBottomSheetFragment()
            val productIdBundle = Bundle()
            productIdBundle.putString("productId", productId)
            productFragment.arguments = productIdBundle
            productFragment.show(
                supportFragmentManager,
                "ProductDetailsBottomSheetFragment"
            )
        }
    }

    override fun onBackPressed() {
        // A deep-link launch may have nothing behind it in the task, so MainActivity is started
        // with clear-top instead of going back; this screen is not finished here.
        if (isDeeplink) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow mirrors the back behaviour for deep links and otherwise simply
        // finishes; the event is still passed on to super.
        if (item.itemId == android.R.id.home) {
            if (isDeeplink) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun createShareUri(wishlistId: String): Uri {
        return Uri.Builder()
            .scheme(getString(R.string.config_scheme))
            .authority(getString(R.string.config_host))
            .appendPath(getString(R.string.config_path_wishlist))
            .appendPath(wishlistId)
            .build()
    }

    private fun dynamicLink(linkUri: Uri) {
        // buildDynamicLink assembles a long dynamic link on the device, without a network call,
        // wrapping linkUri under the domain prefix together with Android and iOS parameters.
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(linkUri)
            .setDomainUriPrefix("https://links.shop.example/")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.example.shopapp").setAppStoreId("YOUR_APP_STORE_ID")
                    .build()
            )
            .buildDynamicLink()

        val shareBody =
            "Hey, check out this Wishlist:\n" + dynamicLink.uri

        // Create a share intent
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareBody)
            type = "text/plain"
        }

        // The text/plain ACTION_SEND intent is started directly, without wrapping it in a chooser.
        startActivity(shareIntent)
    }

    /**
     * Passed to every cart call made from this screen.
     */
    override fun getPageType(): String =
        "collection_details"
    override fun getScreenName(): String =
        "Collection Details"

    /**
     * Switches the adapter's rows in or out of edit mode; the share button and the action bar
     * animate only when the list has items.
     */
    private fun handleCollectionEditView(toStartActionMode: Boolean) {
        adapter.handleEditViw(toStartActionMode)
        currentProductList?.let {
            if (it.isNotEmpty()) {
                if (toStartActionMode) {

                    _binding.shareButton.hide()
                    // The 50 ms delay lets the adapter's edit-mode change run before the action
                    // bar slides in.
                    Handler(Looper.getMainLooper()).postDelayed({
                        toggle(_binding.editActionsLa, true)
                    }, 50)

                } else {
                    // The share button comes back only when the adapter still has rows, so it
                    // stays hidden after a delete that emptied the list.
                    if (adapter.itemCount > 0) _binding.shareButton.show()

                    toggle(_binding.editActionsLa, false)
                }
            }
        }
    }

    /**
     * Slides one view in or out from the bottom over 300 ms. beginDelayedTransition must be called
     * before the visibility change so that the change is captured and animated.
     */
    private fun toggle(view: View, isShown: Boolean) {
        val transition: Transition = Slide(Gravity.BOTTOM)
        transition.duration = 300
        transition.addTarget(view)
        TransitionManager.beginDelayedTransition(_binding.root as ViewGroup, transition)
        if (isShown) view.show() else view.hide()
    }


    override fun onItemChecked(index: Int) {
        val products = currentProductList ?: return
        // The view model returns the list with the selection at index changed, and that list
        // becomes the new shared state.
        currentProductList = wishListDetailsViewModel.selectedItems(products, index)

        adapter.setCartProducts(currentProductList!!)
        updateButtonsState()


        // Update the "Select All" / "Deselect All" button text based on the selection state
        currentProductList?.let { products ->
            var allSelected = true
            var noneSelected = true

            // A mixed selection clears both flags, so neither branch runs and the button label
            // stays as it was. With an empty list both flags stay true, and the later branch sets
            // deselect all.
            for (product in products) {
                if (!product.isSelected) {
                    allSelected = false
                }
                if (product.isSelected) {
                    noneSelected = false
                }
            }

            if (noneSelected) {
                allItemsSelected = false
                _binding.selectionBtn.text = getString(R.string.select_all)
            }

            if (allSelected) {
                allItemsSelected = true
                _binding.selectionBtn.text = getString(R.string.deselect_all)
            }
        }

    }

    override fun onUpdateItemClicked(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemPosition: Int,
        itemId: String,
    ) {
        // Forwards a quantity change from a row together with this screen's page type.
        wishListDetailsViewModel.updateItemInCart(productId, cartItemId, quantity, itemId, getPageType())
    }

    override fun onAddItem(productId: String, quantity: Int) {
        addItemToCart(productId, quantity)
    }

    private fun addItemToCart(itemId: String, qty: Int) {
        wishListDetailsViewModel.addItemToCart(itemId, qty, pageType = getPageType())
    }

    /**
     * The bulk add and delete buttons only fade to half opacity when nothing is selected; they
     * stay clickable, and their handlers then do nothing because the selection is empty.
     */
    private fun updateButtonsState() {
        val selectedItems = currentProductList?.filter { it.isSelected == true }

        selectedItems?.let {
            val hasSelectedItems = it.isNotEmpty()

            // Dim the buttons when no items are selected
            _binding.addToCartButton.alpha = if (hasSelectedItems) 1.0f else 0.5f
            _binding.deleteLa.alpha = if (hasSelectedItems) 1.0f else 0.5f
        }

    }
}
