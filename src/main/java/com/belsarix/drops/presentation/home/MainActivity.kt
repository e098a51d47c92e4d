/*
 * Hosts the app's main navigation graph, side drawer and a shared toolbar, and changes which
 * toolbar widgets show for each destination. Launch extras decide the first screens: a category,
 * orders or account destination, or a product details sheet. Two local broadcasts keep the cart
 * badge and the cart edit label in step with other screens; the activity also sends the edit
 * broadcast itself. Several view models feed address, billing, basket-conflict, toast and reorder
 * events into handlers that redraw the toolbar address or open bottom sheets. Receivers are
 * registered in onCreate and removed in onDestroy, while the destination listener is added in
 * onResume and removed in onPause.
 */
package com.belsarix.drops.presentation.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.base.listener.EditWishListObserver
import com.belsarix.drops.presentation.base.widgets.drawer.AdvanceDrawerLayout
import com.belsarix.drops.presentation.cart.CartConflictViewModel
import com.belsarix.drops.presentation.location.AddressBottomSheetFragment
import com.belsarix.drops.presentation.location.AddressMainViewModel
import com.belsarix.drops.presentation.location.LocationBottomSheetFragment
import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel
import com.belsarix.drops.presentation.login.LoginActivity
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.products.search.SearchActivity
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.WishListViewModel
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.facebook.login.LoginManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint

/**
 * A class MainActivity used to Activity Main View
 */

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Backs login state, user type, warehouse lookup, cart refresh and reorder calls for this
     * activity.
     */
    private val _viewModel: MainViewModel by viewModels()
    private val cartConflictViewModel: CartConflictViewModel by viewModels()
    /**
     * Every entry is told the new wish list edit state each time editWishList is tapped, in
     * insertion order.
     */
    private val observers = ArrayList<EditWishListObserver>()
    /**
     * Starts false, so the first tap on editWishList sends true to observers and shows the cancel
     * label.
     */
    private var isWishListEditable = false
    /**
     * Mirrors the cart edit mode. Both the edit label's click handler and handleCartEditView write
     * it, so a broadcast from another screen keeps the next tap's toggle correct.
     */
    private var isCartEditActive = false

    private val addressMainViewModel: AddressMainViewModel by viewModels()
    private val addressViewModel: AddressesViewModel by viewModels()
    private val wishListViewModel: WishListViewModel by viewModels()
    /**
     * Supplies the progress, toast and basket-conflict streams observed in observeViewModels.
     */
    private val locationSheetViewModel: LocationBottomSheetViewModel by viewModels()

    // google
    private lateinit var gso: GoogleSignInOptions
    /**
     * Both lateinit fields are set only inside signOut, so they hold no value until a Google
     * logout starts; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Each lazy view is looked up on first access, which must come after setContentView in
     * onCreate; before that findViewById finds nothing and the non-null property cannot be filled.
     */
    private val drawerLayout: AdvanceDrawerLayout by lazy { findViewById(R.id.drawer_layout) }

    // log out
    private val logoutLayout: LinearLayout by lazy { findViewById(R.id.logout) }

    // login layout
    private val loginLayout: LinearLayout by lazy { findViewById(R.id.login) }

    /**
     * The cast requires fragment_container in activity_home to hold a NavHostFragment;
     * navController below depends on this lookup.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }
    private val navController: NavController by lazy { navHostFragment.navController }
    private val navView: NavigationView by lazy { findViewById(R.id.nav_view) }

    private val toolbar: Toolbar by lazy { findViewById(R.id.app_toolbar) }

    private val editWishList: TextView by lazy { findViewById(R.id.editWishListTextView) }
    private val toolbarLogo: ImageView by lazy { findViewById(R.id.toolbar_logo) }
    private val toolbarAddressLa: ConstraintLayout by lazy { findViewById(R.id.la_address) }
    private val toolbarAddressShimmerView: ShimmerFrameLayout by lazy { findViewById(R.id.address_shimmer_view_container) }
    private val toolbarAddress: TextView by lazy { findViewById(R.id.address_tv) }
    private val addressFlag: ImageView by lazy { findViewById(R.id.home_address_iv) }
    private val toolbarTitle: TextView by lazy { findViewById(R.id.toolbar_title) }
    private val searchButton: ImageView by lazy { findViewById(R.id.search_button) }
    private val editCartTv: TextView by lazy { findViewById(R.id.edit_cart_tv) }
    private val editCollectionTv: TextView by lazy { findViewById(R.id.edit_collection_tv) }
    private val cartFloatingButton: FloatingActionButton by lazy { findViewById(R.id.cart_floating_button) }
    private val cartCountTextView: TextView by lazy { findViewById(R.id.items_count_textView) }

    /**
     * A broadcast with no "cart_count" extra reads as 0, which hides the badge and disables the
     * cart edit label.
     */
    private val cartCountBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cartItemsCount = intent.getIntExtra("cart_count", 0)
            handleCartItemsCount(cartItemsCount)
        }
    }
    /**
     * A missing "edit-cart" extra reads as false. This receiver also gets the broadcasts sent by
     * broadCastCartEdit in this activity, so its own taps come back here with the same value.
     */
    private val editCartBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val showEditView = intent.getBooleanExtra("edit-cart", false)
            handleCartEditView(showEditView)
        }
    }


    /**
     * The order matters: the layout must be inflated before any lazy view is read, and
     * setSupportActionBar must run before setupActionBarWithNavController, which needs an action
     * bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        setContentView(R.layout.activity_home)
        setSupportActionBar(toolbar)

        // Sets the drawer's layout direction to match the locale, so the START-gravity drawer
        // opens from the side that fits the reading direction.
        if (AppUtils().isRtl(this)) {
            ViewCompat.setLayoutDirection(drawerLayout, ViewCompat.LAYOUT_DIRECTION_RTL)
        } else {
            ViewCompat.setLayoutDirection(drawerLayout, ViewCompat.LAYOUT_DIRECTION_LTR)
        }
        // Starts the address load; the result arrives through addressLiveData in
        // handleAddressSuccess. handleSetCustomerAddressLiveData repeats the call with the same
        // arguments.
        addressMainViewModel.getAllAddresses(0, 20)


        // Links the action bar and the drawer menu to the nav controller, so menu taps navigate
        // and the checked item follows the destination.
        setupActionBarWithNavController(navController)
        navView.setupWithNavController(navController)
        // Setting Drawers
        drawerLayout.useCustomBehavior(Gravity.START)//assign custom behavior for "Start" LayoutDirection
        drawerLayout.useCustomBehavior(Gravity.END)//assign custom behavior for "End" LayoutDirection
        // Together with the two custom behaviors above, this sets the start drawer's view scale to
        // 1f.
        drawerLayout.setViewScale(Gravity.START, 1f)
        // Marks home as checked before any extras-driven navigation below runs.
        navView.setCheckedItem(R.id.homeFragment)

        // Guests get the reduced drawer with a login row; signed-in users get the logout row.
        if (!_viewModel.checkLoggedInUser())
            renderGuestUserViews()
        else
            renderLoggedInUserViews()

        //Handle notification launch main
        val arg = intent.extras

        // Several keys can each trigger a navigate call, and the last one stays on top. For
        // example, extras {checkout=true, category=true} navigate to orders and then to category,
        // so the category screen is shown.
        if (arg != null) {
            // Both conditions are needed: the key must be present and its boolean value true. A
            // value that is missing or not a boolean reads as false.
            val isFromDeepLink = arg.containsKey("deeplink") && arg.getBoolean("deeplink")

            if (isFromDeepLink && arg.containsKey("categoryId")) {
                // The whole extras bundle is passed along as the destination's arguments.
                navController.navigate(R.id.categoryFragment, arg)
            }

            // When a "checkout" key is present, "my_account" is never read, even if checkout is
            // false. A category deep link that already navigated for "categoryId" does not
            // navigate again for "category".
            if (arg.containsKey("checkout")) {
                if (arg.getBoolean("checkout", false)) {
                    navController.navigate(R.id.ordersFragment, arg)
                }
            } else if (arg.containsKey("my_account") && arg.getBoolean("my_account", false)) {
                navController.navigate(R.id.accountFragment, arg)
            }
            if (!(isFromDeepLink && arg.containsKey("categoryId")) && arg.containsKey("category") && arg.getBoolean("category", false)) {
                navController.navigate(R.id.categoryFragment, arg)
            }
        }
        // handle deep link of product
        if (arg != null) {
            val isFromDeepLink = arg.containsKey("deeplink") && arg.getBoolean("deeplink")
            if (isFromDeepLink && arg.containsKey("productId")) {
                // getString returns null when the value is missing or not a string; the sheet then
                // gets a null productId.
                val productId = arg.getString("productId")
                val bSheet = ProductDetailsBottomSheetFragment()
                val bundle = Bundle()
                // Writes to the activity's own intent, not to the sheet's bundle; the sheet only
                // receives productId.
                intent.putExtra("deeplink", true)
                bundle.putString("productId", productId)
                bSheet.arguments = bundle
                bSheet.show(supportFragmentManager, "ProductDetailsBottomSheetFragment")

            }
        }


        // Search runs in its own activity, which is pushed on top of this one.
        searchButton.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        // isCartEditActive follows taps on this label and the edit broadcasts received, including
        // the one hideEditCart sends.
        editCartTv.setOnClickListener {
            if (isCartEditActive) {
                // The broadcast goes out before the flag and label change; the receiver later
                // delivers the same value to handleCartEditView, which sets the same state again.
                broadCastCartEdit(false)
                isCartEditActive = false
                editCartTv.text = resources.getString(R.string.edit)
            } else {
                broadCastCartEdit(true)
                isCartEditActive = true
                editCartTv.text = resources.getString(R.string.cancel)

            }
        }
        // Edit mode toggles only when the wish lists are not loading and at least one list exists;
        // otherwise a tap does nothing.
        editCollectionTv.setOnClickListener {
            // Reads the current lists with peekContent, so the event stays available to its other
            // observers.
            val currentWishLists = (wishListViewModel.wishListLiveData.value)?.peekContent()
            if (!wishListViewModel.isDataLoading) {
                if (currentWishLists.isNullOrEmpty()) {
                    //No collections => don't change the edit view mode
                } else {
                    // A null flag counts as off, so the first tap turns edit mode on and shows the
                    // done label.
                    if (wishListViewModel.editWishListsLiveData.value == true) {
                        wishListViewModel.updateCollectionEditView(false)
                        editCollectionTv.text = resources.getString(R.string.edit)

                    } else {
                        wishListViewModel.updateCollectionEditView(true)
                        editCollectionTv.text = resources.getString(R.string.done)
                    }
                }
            }
        }

        cartFloatingButton.setOnClickListener {
            // Opens the cart sheet through the manager with the "cart" key and no data.
            BottomSheetMangerWishListManager().showBaseFragment(this, "cart", null)
        }

        editWishList.setOnClickListener {
            // Each tap flips the state and label. For example, the first tap shows cancel and
            // sends true to every observer, and the second shows edit and sends false.
            if (!isWishListEditable) {
                editWishList.text = getString(R.string.cancel)
                isWishListEditable = true

            } else {
                editWishList.text = getString(R.string.edit)
                isWishListEditable = false
            }
            for (obs in observers) {
                obs.onEditClicked(isWishListEditable)
            }

        }
        loginLayout.setOnClickListener { login() }
        logoutLayout.setOnClickListener { logout() }

        toolbar.setNavigationIcon(R.drawable.ic_menu_dark)
        // On the five listed inner screens the toolbar icon goes up one level; on every other
        // destination it opens or closes the start drawer.
        toolbar.setNavigationOnClickListener {
            when (navController.currentDestination!!.id) {
                R.id.buyGiftCardFragment,
                R.id.editPasswordFragment,
                R.id.ordersFragment,
                R.id.personalInfoFragment,
                R.id.walletFragment -> {
                    navController.navigateUp()
                }

                else -> {
                    if (drawerLayout.isDrawerOpen(Gravity.START))
                        drawerLayout.closeDrawer(Gravity.START)
                    else
                        drawerLayout.openDrawer(Gravity.START)
                }
            }
        }
        // Loads the wish lists that the collection edit click checks before it toggles edit mode.
        wishListViewModel.fetchProductLists()

        // Both receivers stay registered from onCreate until onDestroy, so broadcasts sent while
        // the activity is paused still update the badge and the edit label.
        LocalBroadcastManager.getInstance(baseContext)
            .registerReceiver(cartCountBroadcastReceiver, IntentFilter("reload-cart-count"))
        LocalBroadcastManager.getInstance(baseContext)
            .registerReceiver(editCartBroadcastReceiver, IntentFilter("show_cart_edit"))

    }

    /**
     * Sends "show_cart_edit" with the "edit-cart" flag to all local receivers, this activity's
     * editCartBroadcastReceiver included.
     */
    private fun broadCastCartEdit(editCart: Boolean) {
        val intent = Intent("show_cart_edit")
        intent.putExtra("edit-cart", editCart)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Removes both receivers before super.onDestroy so a finished activity stops getting cart
     * broadcasts.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(baseContext).unregisterReceiver(cartCountBroadcastReceiver)
        LocalBroadcastManager.getInstance(baseContext).unregisterReceiver(editCartBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * The only setup step here is the location permission check.
     */
    override fun initViews() {
        checkLocationPermission()

    }

    fun login() {
        openLogin()
    }

    /**
     * Picks the sign-out path by account type. The Google path finishes asynchronously, the
     * Facebook path at once, and the fallback only clears the stored user. Each path ends in
     * openLogin, which clears the user again.
     */
    fun logout() {
        when {
            _viewModel.isGoogleUser() -> {
                this.signOut()
            }
            _viewModel.isFaceBoolUser() -> {
                this.signOutFB()
            }
            else -> {
                _viewModel.clearUser()
                openLogin()
            }
        }
    }

    /**
     * Resets the guest consent flag, the user type and the stored user, then starts LoginActivity.
     * finish() removes this activity from the back stack.
     */
    fun openLogin() {
        pref.setGuestUserIsConsent(false)
        _viewModel.clearUserType()
        _viewModel.clearUser()
        this.let {
            startActivity(Intent(it, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Guests lose the wish list, account and vouchers items and see the login row instead of
     * logout.
     */
    private fun renderGuestUserViews() {
        val menu = navView.menu
        menu.findItem(R.id.wishlistFragment).isVisible = false
        menu.findItem(R.id.accountFragment).isVisible = false
        logoutLayout.visibility = View.GONE
        loginLayout.visibility = View.VISIBLE
        menu.findItem(R.id.vouchersFragment).isVisible = false
    }

    /**
     * Only swaps the login and logout rows; the menu items hidden for guests are not set visible
     * here.
     */
    private fun renderLoggedInUserViews() {
        loginLayout.visibility = View.GONE
        logoutLayout.visibility = View.VISIBLE
    }

    /**
     * Turns off the default action bar title and hides the custom title view, so no title shows.
     */
    private fun hideTitle() {
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbarTitle.hide()
    }

    private fun hideLogo() {
        toolbarLogo.hide()
    }

    private fun showAddress() {
        toolbarAddressLa.show()
    }

    /**
     * Also hides and stops the shimmer, so a loading placeholder does not stay visible on screens
     * without an address.
     */
    private fun hidAddress() {
        toolbarAddressLa.hide()
        toolbarAddressShimmerView.visibility = View.GONE
        toolbarAddressShimmerView.stopShimmer()
    }

    /**
     * Uses one color for both the status bar and the toolbar, so the two match.
     */
    private fun setToolbarColor(toolbarColor: Int) {
        window.statusBarColor = toolbarColor
        toolbar.setBackgroundColor(toolbarColor)
    }

    private fun showToolBar() {
        toolbar.show()
    }

    private fun hideCart() {
        cartFloatingButton.hide()
    }

    private fun hideSearch() {
        searchButton.hide()
    }

    private fun showEditCart() {
        editCartTv.show()
    }

    /**
     * Besides hiding the label, this broadcasts false, which through the receiver clears
     * isCartEditActive. Most destinations call it, so cart edit mode ends when those screens open.
     */
    private fun hideEditCart() {
        editCartTv.hide()
        broadCastCartEdit(false)
        editCartTv.text = resources.getString(R.string.edit)

    }

    private fun showEditCollection() {
        editCollectionTv.show()
    }

    /**
     * Also clears the view model's edit flag, so lists shown later start out of edit mode.
     */
    private fun hideEditCollection() {
        editCollectionTv.hide()
        wishListViewModel.updateCollectionEditView(false)
        editCollectionTv.text = resources.getString(R.string.edit)
    }

    private fun showSearch() {
        searchButton.show()
    }

    private fun showCart() {
        cartFloatingButton.show()

    }

    /**
     * A given title wins; if it is null, the current destination's label is used. The default
     * action bar title stays off, so only toolbarTitle shows text.
     */
    fun showTitle(title: String?) {
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbarTitle.show()
        toolbarTitle.text = title ?: navController.currentDestination?.label.toString()
    }

    /**
     * Billing updates come from two view models into the same handler, toasts come from two
     * sources, and basket conflicts come from addressMainViewModel and locationSheetViewModel into
     * one sheet.
     */
    override fun observeViewModels() {
        observe(addressMainViewModel.setCustomerAddressLiveData, ::handleSetCustomerAddressLiveData)

        observe(_viewModel.initiateCurrentBillingAddressLiveData, ::handleBillingAddress)
        observe(addressMainViewModel.updateBillingAddressLiveData, ::handleUpdateBillingAddress)

        observe(addressViewModel.initiateCurrentBillingAddressLiveData, ::handleBillingAddress)

        observe(_viewModel.toastLiveData, ::handleToast)
        observe(addressMainViewModel.basketConflictLiveData, ::handleBasketConflict)
        observe(cartConflictViewModel.resetAddressChangeLiveData, ::handleCloseConflict)
        observe(_viewModel.lastOrderPaidLiveData, ::handleOrderFailedPayment)
        observe(addressMainViewModel.addressLiveData, ::handleAddressSuccess)
        observe(addressMainViewModel.showAddressShimmerLiveData, ::handleAddressShimmerView)
        observe(_viewModel.reOrderLiveData, ::handleReOrder)
        observe(locationSheetViewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(locationSheetViewModel.toastLiveData, ::handleToast)
        observe(locationSheetViewModel.getBasketConflictLiveData(), ::handleBasketConflict)
    }

    /**
     * Acts once per event. When the pair's flag is true, the conflict list goes to the
     * customer-level resolve if the current address is null or has no id, and to the address-level
     * resolve otherwise.
     */
    internal fun handleCloseConflict(isClosedEvent: SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>) {
        val closed = isClosedEvent.getContentIfNotHandled()
        closed?.let {
            if (it.second) {
                val address = addressMainViewModel.currentAddress
                if (address?.id == null)
                    addressMainViewModel.resolveBasketFromCustomer(it.first)
                else
                    addressMainViewModel.resolveBasketAddressesFromCustomer(it.first)
            }
        }
    }

    /**
     * The event is used up even when its list is empty, in which case no sheet opens.
     */
    fun handleBasketConflict(conflictEvent: SingleEvent<ArrayList<BasketConflict>>) {
        val conflicts = conflictEvent.getContentIfNotHandled()
        conflicts?.let {
            if (it.isNotEmpty()) {
                BottomSheetMangerWishListManager().showBaseFragment(this, "conflict", conflicts)
            }
        }
    }

    /**
     * A false value does nothing. When the value is true, a missing billing address or one without
     * first_name shows the warehouse district and location with its flag image. Otherwise the
     * toolbar shows the bold title and a colored line made of city, street and building, and the
     * icon is picked from c_addressType.
     */
    internal fun handleUpdateBillingAddress(isUpdated: Boolean) {
        isUpdated.let {
            if (it) {
                addressMainViewModel.getUserBillingAddress()?.let {billingAddress ->
                    if (billingAddress.first_name == null) {
                        val address = _viewModel.getUserWearHouse()
                        address?.let { userWearHouse ->
                            toolbarAddress.text = setUserAddress(userWearHouse.districtName, userWearHouse.locationName)
                            Glide.with(this).load(userWearHouse.flag).into(addressFlag)
                        }

                    } else {
                        // The title goes through the same city_with_comma format as the city.
                        // Unlike handleBillingAddress, each part is formatted even when it is
                        // blank.
                        val type = String.format(getString(R.string.city_with_comma), billingAddress.title)
                        val city = String.format(getString(R.string.city_with_comma), billingAddress.city)
                        val street = String.format(getString(R.string.street), billingAddress.address1)
                        val buildNumber = String.format(getString(R.string.building_no), billingAddress.c_houseOrBuildingNumber)
                        toolbarAddress.text = SpannableStringBuilder().bold { append("$type ") }.color(getColor(R.color.street_details_color)) { append("$city $street $buildNumber") }

                        // An unknown or null address type leaves the icon that was set before.
                        when (billingAddress.c_addressType) {
                            "gift" -> addressFlag.setImageResource(R.drawable.ic_gilf_icon_primary)
                            "home" -> addressFlag.setImageResource(R.drawable.ic_home_primary)
                            "work" -> addressFlag.setImageResource(R.drawable.ic_work_icon_primary)
                            "other" -> addressFlag.setImageResource(R.drawable.ic_location_icon_primary)
                            else -> {}
                        }
                    }
                } ?: run {
                    val address = _viewModel.getUserWearHouse()
                    address?.let { userWearHouse ->
                        toolbarAddress.text = setUserAddress(userWearHouse.districtName, userWearHouse.locationName)
                        Glide.with(this).load(userWearHouse.flag).into(addressFlag)
                    }
                }

            }
        }
    }

    /**
     * The event argument is never read; the text always comes from the current billing address,
     * which is why updateAddressToolbar can pass an empty event.
     */
    internal fun handleBillingAddress(initiateBillingAddressEvent: SingleEvent<BillingAddress?>?) {
        addressMainViewModel.getUserBillingAddress()?.let {
            if (it.first_name == null) {
                val address = _viewModel.getUserWearHouse()
                address?.let { userWearHouse ->
                    toolbarAddress.text = setUserAddress(userWearHouse.districtName, userWearHouse.locationName)
                    Glide.with(this).load(userWearHouse.flag).into(addressFlag)
                }

            } else {
                // Blank parts become empty strings. For example, a null title, address1 "Main" and
                // no building number give a bold part that is only a space, then the formatted
                // city, the formatted street and a trailing space.
                val type = if (!it.title.isNullOrBlank()) String.format(getString(R.string.city_with_comma), it.title) else ""
                val city = String.format(getString(R.string.city_with_comma), it.city)
                val street = if (!it.address1.isNullOrEmpty()) String.format(getString(R.string.street), it.address1) else ""
                val buildNumber = if (!it.c_houseOrBuildingNumber.isNullOrEmpty()) String.format(getString(R.string.building_no), it.c_houseOrBuildingNumber) else ""
                toolbarAddress.text = SpannableStringBuilder().bold { append("$type ") }.color(getColor(R.color.street_details_color)) { append("$city $street $buildNumber") }

                when (it.c_addressType) {
                    "gift" -> addressFlag.setImageResource(R.drawable.ic_gilf_icon_primary)
                    "home" -> addressFlag.setImageResource(R.drawable.ic_home_primary)
                    "work" -> addressFlag.setImageResource(R.drawable.ic_work_icon_primary)
                    "other" -> addressFlag.setImageResource(R.drawable.ic_location_icon_primary)
                    else -> {}
                }
            }
        } ?: run {
            val address = _viewModel.getUserWearHouse()
            address?.let { userWearHouse ->
                toolbarAddress.text = setUserAddress(userWearHouse.districtName, userWearHouse.locationName)
                Glide.with(this).load(userWearHouse.flag).into(addressFlag)
            }
        }
    }

    /**
     * A successful set reloads the addresses, which ends in handleAddressSuccess choosing the
     * current address again.
     */
    internal fun handleSetCustomerAddressLiveData(isAddressSet: SingleEvent<Boolean>) {
        val isSet = isAddressSet.getContentIfNotHandled()
        isSet?.let {
            if (it) {
                addressMainViewModel.getAllAddresses(0, 20)
            }
        }
    }

    /**
     * Keeps the flag and the label in step with whichever screen sent the broadcast.
     */
    private fun handleCartEditView(showEditView: Boolean) {
        isCartEditActive = showEditView
        if (!showEditView) {
            editCartTv.text = resources.getString(R.string.edit)
        } else {
            editCartTv.text = resources.getString(R.string.cancel)
        }
    }

    /**
     * Reads with peekContent, so every emission is handled even if the event was consumed
     * elsewhere.
     */
    internal fun handleAddressSuccess(state: SingleEvent<Addresses>) {
        val address = state.peekContent()
        // With no saved addresses, a toolbar tap opens the location sheet and the text shows the
        // warehouse area.
        if (address.addressList.isNullOrEmpty()) {
            toolbarAddress.setOnClickListener {
                this.showLocationBottomSheet()
            }
            val addres = _viewModel.getUserWearHouse()
            addres?.let { userWearHouse ->
                toolbarAddress.text = this.setUserAddress(userWearHouse.districtName, userWearHouse.locationName)
            }
        } else {
            toolbarAddress.setOnClickListener {
                AddressBottomSheetFragment().show(supportFragmentManager, "AddressBottomSheetFragment")
            }
            // The current address is the saved one whose id equals the billing address's
            // c_addressId, or the first saved one if none match. For example, ids [5, 9] with
            // c_addressId 9 pick 9, and c_addressId 7 picks 5. With no billing address, setAddress
            // is not called.
            addressMainViewModel.getUserBillingAddress()?.let { billingAddress ->
                val matchedAddresses: List<Address> = address.addressList!!.filter { address -> address.id == billingAddress.c_addressId }
                if (matchedAddresses.isNotEmpty()) {
                    addressMainViewModel.setAddress(matchedAddresses[0])
                } else {
                    addressMainViewModel.setAddress(address.addressList!![0])
                }
            }
        }
    }

    private fun checkLocationPermission() {
        // Asks only when fine location is not yet granted, using request code 1.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // permission is denied
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    /**
     * Animates the button only when the badge already shows a number that differs from the new
     * count. When the count is 0 the badge is hidden but keeps its old text, so after "3" and then
     * 0, a later count of 3 does not animate.
     */
    fun handleCartItemsCount(cartItemsCount: Int) {
        val menu = navView.menu
        val cartItem = menu.findItem(R.id.cartFragment)
        // animate the cart button when the count changes
        val existedCartItemsCount = cartCountTextView.text.toString()
        if (existedCartItemsCount.isNotEmpty()) {
            if (cartItemsCount != existedCartItemsCount.toInt()) {
                animateCartButtonUpdatePrompt()
            }
        }
        if (cartItemsCount == 0) {
            cartCountTextView.visibility = View.GONE
            enableEditButton(false)

            // The drawer's cart item counter is updated only when that menu item has an action
            // view containing cart_counter.
            val counterTV = cartItem.actionView?.findViewById<TextView>(R.id.cart_counter)
            counterTV?.text = "0"
        } else {
            cartCountTextView.visibility = View.VISIBLE
            cartCountTextView.text = cartItemsCount.toString()
            enableEditButton(true)

            val counterTV = cartItem.actionView?.findViewById<TextView>(R.id.cart_counter)
            counterTV?.text = cartItemsCount.toString()
        }

    }

    /**
     * Shrinks the button and badge to 0.7 over 200 ms, then the end action grows them back to full
     * size over another 200 ms.
     */
    private fun animateCartButtonUpdatePrompt() {
        cartFloatingButton.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f).withEndAction {
            cartFloatingButton.animate().setDuration(200).scaleX(1f).scaleY(1f)
        }
        cartCountTextView.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f).withEndAction {
            cartCountTextView.animate().setDuration(200).scaleX(1f).scaleY(1f)
        }
    }

    /**
     * A true event refreshes the cart; a false or already handled event does nothing.
     */
    internal fun handleReOrder(reOrderNavigation: SingleEvent<Boolean>) {
        val reOrder = reOrderNavigation.getContentIfNotHandled()
        reOrder?.let {
            if (it) {
                _viewModel.getUserCart()
            }
        }
    }

    /**
     * This takes a plain Pair rather than an event. A null order is ignored. If eWallet is null or
     * false, the order is reordered using its number, which must not be null, and the pair's
     * string, and then the retrieve request is reset. If eWallet is true, the cart is opened after
     * the gift instead.
     */
    internal fun handleOrderFailedPayment(orderPaymentStatus: Pair<String, Order?>) {
        orderPaymentStatus.second?.let { order ->
            if (order.eWallet != true) {
                _viewModel.reOrderBasket(orderPaymentStatus.second!!.orderNumber!!, orderPaymentStatus.first)
                _viewModel.resetRetrieveRequest()
            } else {
                _viewModel.getOpenCartAfterGift()
            }
        }
    }

    /**
     * Adding the listener makes NavController call it at once with the current destination, so the
     * toolbar is set up again on every resume. The cart is also reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        _viewModel.getUserCart()
    }

    /**
     * The back arrow set by some branches is replaced with the menu icon on the next destination
     * unless that destination is personal info. Each branch changes only some widgets, so anything
     * it leaves alone, such as the cart button on buyGiftCard, stays as the previous screen set
     * it.
     */
    private val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id != R.id.personalInfoFragment) {
            toolbar.setNavigationIcon(R.drawable.ic_menu_dark)
        }

        when (destination.id) {
            R.id.accountFragment -> {
                showToolBar()
                hidAddress()
                hideLogo()
                hideSearch()
                showTitle(getString(R.string.my_account_title))
                hideCart()
                hideEditCart()
                hideEditCollection()
            }
            R.id.brandsFragment -> {
                showToolBar()
                showTitle(getString(R.string.shop_by_brand))
                hideLogo()
                hideSearch()
                setToolbarColor(ContextCompat.getColor(this, R.color.white))
                hidAddress()
                hideCart()
                hideEditCart()
                hideEditCollection()
            }
            R.id.buyGiftCardFragment -> {
                showToolBar()

                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                showTitle(getString(R.string.buy_a_gift_card))

                hideEditCart()
                hideEditCollection()
            }
            R.id.cartFragment -> {
                showToolBar()
                // Starts the cart screen outside edit mode, then shows the edit label instead of
                // hiding it.
                broadCastCartEdit(false)
                editCartTv.text = resources.getString(R.string.edit)


                showTitle(getString(R.string.drops_cart))
                hideLogo()
                hideCart()
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                hidAddress()
                hideSearch()
                showEditCart()
                hideEditCollection()

            }
            R.id.categoryFragment -> {
                showToolBar()
                showTitle(getString(R.string.drops_category))
                hideLogo()
                hidAddress()
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                hideSearch()
                hideCart()
                hideEditCart()
                hideEditCollection()

            }
            R.id.editPasswordFragment -> {
                showToolBar()
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                showTitle(getString(R.string.change_password))
                hideEditCart()
                hideEditCollection()
            }
            R.id.homeFragment -> {
                showToolBar()
                hideTitle()
                // Home is the only branch that shows the address bar, cart button and search.
                showAddress()
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                showCart()
                showSearch()
                hideEditCart()
                hideEditCollection()
            }
            R.id.ordersFragment -> {
                showToolBar()

                showTitle(resources.getString(R.string.my_orders))
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                hideLogo()
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                hidAddress()
                hideSearch()
                hideEditCart()
                hideEditCollection()
                hideCart()
            }
            R.id.personalInfoFragment -> {
                showToolBar()
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                showTitle(getString(R.string.personal_information))
                hideEditCart()
                hideEditCollection()
            }
            R.id.settingsFragment -> {
                showToolBar()
                hideLogo()
                hidAddress()
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                hideSearch()
                showTitle(getString(R.string.drops_settings))
                hideEditCart()
                hideEditCollection()
            }
            R.id.vouchersFragment -> {
                showToolBar()
                hideLogo()
                hidAddress()
                hideSearch()
                showTitle(getString(R.string.vouchers))
                hideEditCart()
                hideEditCollection()
            }
            R.id.walletFragment -> {
                showToolBar()

                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                showTitle(getString(R.string.wallet))
                hideSearch()
                hideLogo()
                hidAddress()
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                hideEditCart()
                hideEditCollection()
            }
            R.id.wishlistFragment -> {
                showToolBar()

                hideCart()
                showTitle(getString(R.string.wish_list))
                setToolbarColor(ContextCompat.getColor(this, R.color.home_background))
                hideEditCart()
                hideSearch()
                hidAddress()
                hideLogo()
                showEditCollection()
            }
        }
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts. A RESULT_OK
     * result opens the cart and checks it in the drawer; any other result is ignored.
     */
    val startProductDetailsForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navController.navigate(R.id.cartFragment)
                navView.setCheckedItem(R.id.cartFragment)
            }
        }


    /**
     * Back first closes an open drawer. Otherwise home is marked checked, a confirmation dialog
     * guards leaving from home, and any other screen goes back normally.
     */
    override fun onBackPressed() {
        // close the drawer if it is opened.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            navView.setCheckedItem(R.id.homeFragment)
            val currentDestination = navController.currentDestination
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.exit_app_title))
                builder.setMessage(getString(R.string.exit_app_msg))
                builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                    // When the user click yes button then app will close
                    super.onBackPressed()
                }
                // Display a negative button on alert dialog
                builder.setNegativeButton(getString(R.string.no)) { _, _ -> }

                // Finally, make the alert dialog using builder
                val dialog: AlertDialog = builder.create()

                // Display the alert dialog on app interface
                dialog.show()
            } else {
                super.onBackPressed()
            }
        }

    }


    /**
     * Passing the drawer layout lets navigateUp open the drawer on top-level destinations.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(drawerLayout)
    }


    fun isGuestUser(): Boolean {
        return _viewModel.isGuestUser()
    }

    /**
     * Redraws the toolbar address from the current billing address; the event's content is not
     * used.
     */
    fun updateAddressToolbar() {
        handleBillingAddress(SingleEvent(null))
    }

    /**
     * Each open method navigates and then marks the same item checked in the drawer.
     */
    fun openBrands() {
        navController.navigate(R.id.brandsFragment)
        navView.setCheckedItem(R.id.brandsFragment)
    }

    fun openHome() {
        navController.navigate(R.id.homeFragment)
        navView.setCheckedItem(R.id.homeFragment)
    }

    fun openCategories() {
        navController.navigate(R.id.categoryFragment)
        navView.setCheckedItem(R.id.categoryFragment)
    }

    fun showLocationBottomSheet() {
        LocationBottomSheetFragment().show(supportFragmentManager, "LocationBottomSheetFragment")
    }

    /**
     * The map sheet gets an empty argument bundle.
     */
    fun showAddAddressBottomSheet() {
        val bundle = Bundle()
        val fragment = AddressMapFragment()
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "AddressMapFragment")
    }


    /**
     * Builds email sign-in options and a client for this call only. Clearing the user and opening
     * login wait until sign-out completes, and the listener is tied to this activity's lifecycle.
     */
    private fun signOut() {
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut().addOnCompleteListener(this) {
            //Disconnect from google
            _viewModel.clearUser()
            openLogin()
        }
    }


    /**
     * Logs out of the Facebook SDK at once, then clears the user and goes to login.
     */
    private fun signOutFB() {
        LoginManager.getInstance().logOut()
        _viewModel.clearUser()
        openLogin()
    }

    /**
     * The governorate and a space are bold, and the region that follows is in the street details
     * color.
     */
    private fun setUserAddress(governorate: String?, region: String?): SpannableStringBuilder {
        return SpannableStringBuilder().bold { append("$governorate ") }.color(getColor(R.color.street_details_color)) {
            append(region)
        }
    }

    /**
     * Removing the listener here pairs with adding it in onResume, so repeated resumes never leave
     * two listeners registered.
     */
    override fun onPause() {
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
        super.onPause()
    }

    /**
     * An empty cart greys out and disables the edit label; a non-empty cart enables it with the
     * title color.
     */
    private fun enableEditButton(enable: Boolean) {
        if (enable) {
            editCartTv.isEnabled = enable
            editCartTv.setTextColor(ContextCompat.getColor(this, R.color.title_color))
        } else {
            editCartTv.isEnabled = enable
            editCartTv.setTextColor(ContextCompat.getColor(this, R.color.light_gray_hint))
        }

    }

    /**
     * True swaps the address bar for a running shimmer. False stops and hides the shimmer, and
     * brings the address back only when the current screen is home, so other screens stay without
     * it.
     */
    internal fun handleAddressShimmerView(showAddressShimmer: SingleEvent<Boolean>) {
        val showShimmer = showAddressShimmer.getContentIfNotHandled()
        showShimmer?.let {
            if (showShimmer == true) {
                toolbarAddressLa.hide()
                toolbarAddressShimmerView.visibility = View.VISIBLE
                toolbarAddressShimmerView.showShimmer(true)
            } else {
                if (navController.currentDestination!!.id == R.id.homeFragment) {
                    toolbarAddressLa.show()
                }
                toolbarAddressShimmerView.stopShimmer()
                toolbarAddressShimmerView.hideShimmer()
                toolbarAddressShimmerView.visibility = View.GONE
            }
        }
    }

    /**
     * Identifies this screen as "main" to the base activity.
     */
    override fun getPageType(): String {
        return "main"
    }

    override fun getScreenName(): String = "Main"


}
