/*
 * Shows the open cart and lets the user change quantities, select, remove or collect items, apply
 * or remove a promo code, and go to checkout. Actions go to CartViewModel, and results come back
 * through LiveData observed on the view lifecycle, mostly as SingleEvent values that are consumed
 * once. A Cart event makes the fragment request the basket, and the basket's coupon state then
 * sets up the promo field. Two local broadcasts, registered for the life of the view, toggle edit
 * mode and reload the cart. isDataLoading, set when loading starts and by the loading observers,
 * blocks most actions while a request is running.
 */
package com.belsarix.drops.presentation.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.databinding.FragmentCartBinding
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.base.listener.OnCartClearedListener
import com.belsarix.drops.presentation.base.listener.OnCartItemClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.CollectionManager
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), OnCartItemClickListener {

    /**
     * Only handleTotalBill reads it, to look up the minimum order.
     */
    @Inject
    lateinit var memoryCache: MemoryCache

    /**
     * Assigned in onCreateView, and every handler and listener writes through it.
     */
    private lateinit var _binding: FragmentCartBinding
    private val _viewModel: CartViewModel by viewModels()

    /**
     * Read by the hosting sheet's edit button, which ignores taps while the list is empty or
     * loading.
     */
    val adapter: CartProductsAdapter by lazy { CartProductsAdapter(this, analyticsEventsHelper) }
    /**
     * Checked by the promo, checkout and delete buttons and by confirmRemoveItem, which all do
     * nothing while it is true.
     */
    var isDataLoading = false

    private var promotionName: String? = null
    /**
     * Null means no coupon is applied and the promo button applies the typed code; non-null means
     * the button removes this code.
     */
    private var appliedPromoCode: String? = null
    /**
     * Original button label, kept so it can be restored after handleBasket has replaced it with
     * the delete label.
     */
    private var applyPromoText: CharSequence? = null

    override val screenName: String
        get() = "Cart"

    override val pageType: String
        get() = "cart"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCartBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting sheet always passes the key, "" when there is no promotion.
        promotionName = arguments?.getString("promotion_name")?.takeIf { it.isNotEmpty() }
        initViews()
        observeViewModels()
        // The receivers live exactly as long as the view, since onDestroyView unregisters them, so
        // no broadcast reaches _binding while the view is gone.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(editCartBroadcastReceiver, IntentFilter("show_cart_edit"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(updateBasketBroadcastReceiver, IntentFilter("update-basket"))
        // Set before the first request so taps during the initial load are ignored until
        // handleCartLoading clears it.
        isDataLoading = true
        _binding.cartShimmerViewContainer.show()
        _viewModel.getOpenCart()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(editCartBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(updateBasketBroadcastReceiver)
        super.onDestroyView()
    }

    private val editCartBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A broadcast without the extra counts as false and leaves edit mode.
            handleCartEditView(intent.getBooleanExtra("edit-cart", false))
        }
    }

    private val updateBasketBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Any update-basket broadcast reloads the cart, whatever its extras.
            _viewModel.getOpenCart()
        }
    }

    private fun initViews() {
        _binding.cartItemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding.cartItemsRecyclerView.adapter = adapter
        // Read here, before any basket response can change the label.
        applyPromoText = _binding.cartApplyPromoBtn.text

        // The adapter reports quantities and removals from its debounce timer thread.
        adapter.onRemoveItemClickListener = object : OnRemoveItemFromCartClickListener {
            override fun onRemoveItemClicked(productId: String, itemId: String, quantity: Int) {
                // The view model call is posted to the main thread.
                requireActivity().runOnUiThread {
                    _viewModel.updateItemInCart(
                        productId, itemId, quantity, productId, pageType, promotionName
                    )
                }
            }
        }
        adapter.onRemoveClickListener = object : OnRemoveFromCartClickListener {
            override fun onRemoveItem(cartItemId: String, itemId: String?) {
                requireActivity().runOnUiThread { confirmRemoveItem(cartItemId, itemId) }
            }
        }
        adapter.onCartClearedListener = object : OnCartClearedListener {
            override fun onCartCleared() {
                // The empty state is shown straight away, without asking the view model for the
                // cart again.
                showEmptyCart()
            }
        }

        _binding.cartApplyPromoBtn.setOnClickListener {
            if (isDataLoading) return@setOnClickListener
            val appliedCode = appliedPromoCode
            // The button toggles: with a code applied it removes that code, otherwise it submits
            // the trimmed field text. For example, "  SAVE10 " is sent as "SAVE10", and blank
            // input is ignored without any message.
            if (appliedCode != null) {
                _viewModel.removePromoCode(appliedCode)
            } else {
                val promoCode = _binding.cartPromoCodeEditText.text.toString().trim()
                if (promoCode.isNotEmpty()) {
                    // Clears an earlier invalid-code error before the new request.
                    _binding.cartPromoCodeInputLayout.error = null
                    _viewModel.addPromoCode(promoCode)
                }
            }
        }

        _binding.checkoutButton.setOnClickListener {
            if (isDataLoading) return@setOnClickListener
            // An empty string is sent when no coupon is applied.
            _viewModel.checkForCartValidity(appliedPromoCode ?: "")
        }

        _binding.deleteLa.setOnClickListener {
            // The selection is read from the adapter's rows, which onItemChecked keeps current.
            val selectedItems = adapter.cartProducts.filter { it.isSelected }
            if (isDataLoading || selectedItems.isEmpty()) return@setOnClickListener
            _viewModel.removeItemsListFromCart(selectedItems, pageType)
        }

        _binding.addToCollectionButton.setOnClickListener {
            val selectedItems = adapter.cartProducts.filter { it.isSelected }
            if (selectedItems.isEmpty()) return@setOnClickListener
            // Guest users get the guest alert instead of the collection picker.
            if (_viewModel.isGuestUser()) {
                (activity as BaseActivity).guestAlert()
            } else {
                // Both lists are mapped from the same selection, so index i of each refers to the
                // same item.
                CollectionManager(
                    productsIds = selectedItems.map { it.productId },
                    quantities = selectedItems.map { it.quantity }
                ).show(requireActivity())
            }
        }

        _binding.addItemsToCart.setOnClickListener {
            val parent = parentFragment
            // Inside a dialog sheet, closing it returns to the screen below; otherwise
            // MainActivity opens home, and any other host does nothing.
            if (parent is DialogFragment) parent.dismiss() else (activity as? MainActivity)?.openHome()
        }
    }

    private fun observeViewModels() {
        // Observing on viewLifecycleOwner detaches the observers together with the view whose
        // binding they write to.
        viewLifecycleOwner.observe(_viewModel.cartProductsLiveData, ::handleCartProducts)
        viewLifecycleOwner.observe(_viewModel.totalBillLiveData, ::handleTotalBill)
        viewLifecycleOwner.observe(_viewModel.cartLoadingLiveData, ::handleCartLoading)
        // The hint's value is ignored; any emission shows the empty state.
        viewLifecycleOwner.observe(_viewModel.noProductsInCartHintLiveData) { showEmptyCart() }
        viewLifecycleOwner.observe(_viewModel.cartLiveData, ::handleCart)
        viewLifecycleOwner.observe(_viewModel.basketLiveData, ::handleBasket)
        viewLifecycleOwner.observe(_viewModel.cartValidLiveData, ::handleCartValidity)
        viewLifecycleOwner.observe(_viewModel.cartCountErrorLiveData, ::handleCartCountError)
        viewLifecycleOwner.observe(_viewModel.promoCodeLiveData, ::handlePromoCode)
        viewLifecycleOwner.observe(_viewModel.promoCodeRemoveLiveData, ::handlePromoCodeRemove)
        viewLifecycleOwner.observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        viewLifecycleOwner.observe(_viewModel.toastLiveData, ::handleToast)
        viewLifecycleOwner.observe(_viewModel.openLoginLiveData) { event ->
            event.getContentIfNotHandled()?.let { (activity as BaseActivity).guestAlert() }
        }
    }

    private fun handleCartProducts(products: List<CartProductItem>) {
        // The shimmer shown in onViewCreated is hidden once products arrive, whether or not the
        // list is empty.
        _binding.cartShimmerViewContainer.hide()
        adapter.setCartProducts(products)
        if (products.isEmpty()) showEmptyCart() else showCart()
    }

    private fun showEmptyCart() {
        _binding.emptyCartView.show()
        _binding.cartItemsRecyclerView.hide()
        _binding.cartPromoCodeContainer.hide()
        _binding.checkoutContainer.hide()
        _binding.orderLimitWarningContainer.hide()
        // showCart does not reopen the edit bar or the limit warning; handleCartEditView and
        // handleTotalBill decide those.
        _binding.buttonContainer.hide()
    }

    private fun showCart() {
        _binding.emptyCartView.hide()
        _binding.cartItemsRecyclerView.show()
        _binding.cartPromoCodeContainer.show()
        _binding.checkoutContainer.show()
    }

    /**
     * The total comes from the backend after every change; the checkout button stays disabled
     * while it is below the configured minimum order of the user's country.
     */
    private fun handleTotalBill(total: Double) {
        _binding.totalPriceTextView.text = displayPrice(total)
        // The limit is looked up by the warehouse's country code, and a null result means there is
        // no limit. With a minimum of 50, a total of 42.5 shows the warning with 50 and disables
        // checkout; a total of exactly 50 enables it, since the comparison is strict.
        val minimumOrder =
            memoryCache.getMinOrderConfigurations(userMemoryCacheClient.getUserWearHouse()?.countryCode)
        if (minimumOrder != null && total < minimumOrder) {
            _binding.orderLimitWarningContainer.show()
            _binding.orderLimit.text = displayPrice(minimumOrder)
            _binding.checkoutButton.isEnabled = false
            _binding.checkoutButton.alpha = 0.5f
        } else {
            _binding.orderLimitWarningContainer.hide()
            _binding.checkoutButton.isEnabled = true
            _binding.checkoutButton.alpha = 1.0f
        }
    }

    /**
     * Formats with the view model's currency, the language from R.string.lang and the warehouse
     * country.
     */
    private fun displayPrice(price: Double?): String =
        AppUtils().fastDisplayPrice(
            price,
            _viewModel.currency,
            getString(R.string.lang),
            userMemoryCacheClient.getUserWearHouse()?.countryCode
        )

    private fun handleCartLoading(isLoading: Boolean) {
        isDataLoading = isLoading
        if (isLoading) _binding.loadingDialogView.show() else _binding.loadingDialogView.hide()
        // The shimmer is hidden only when loading ends; later loads show the loading dialog over
        // the list instead.
        if (!isLoading) _binding.cartShimmerViewContainer.hide()
    }

    private fun handleProgressBar(event: SingleEvent<Boolean>) {
        // One-off progress events take the same path, so they also set isDataLoading.
        event.getContentIfNotHandled()?.let { handleCartLoading(it) }
    }

    private fun handleCart(event: SingleEvent<Cart>) {
        event.getContentIfNotHandled()?.let { cart ->
            analyticsEventsHelper.viewCartEvent(cart, pageType)
            // Each Cart event triggers a basket request, so the coupon state is refreshed whenever
            // the cart is reloaded.
            _viewModel.getBasket()
        }
    }

    /**
     * An applied coupon is shown in the promo field, and the button then removes it.
     */
    private fun handleBasket(event: SingleEvent<Basket>) {
        event.getContentIfNotHandled()?.let { basket ->
            appliedPromoCode = basket.couponItems?.firstOrNull { it.applied }?.code
            if (appliedPromoCode != null) {
                _binding.cartPromoCodeEditText.setText(appliedPromoCode)
                _binding.cartPromoCodeEditText.isEnabled = false
                _binding.cartApplyPromoBtn.text = getString(R.string.delete)
            } else {
                _binding.cartPromoCodeEditText.isEnabled = true
                _binding.cartApplyPromoBtn.text = applyPromoText
            }
        }
    }

    private fun handlePromoCode(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let { isApplied ->
            val promoCode = _binding.cartPromoCodeEditText.text.toString().trim()
            if (isApplied) {
                analyticsEventsHelper.codeApplied(promoCode, pageType)
                // A successful apply reloads the cart, and the chain through handleCart and
                // getBasket lets handleBasket lock the field.
                _viewModel.getOpenCart()
            } else {
                analyticsEventsHelper.codeFailed(promoCode, pageType)
                _binding.cartPromoCodeInputLayout.error = getString(R.string.error_promo_code_invalid)
            }
        }
    }

    private fun handlePromoCodeRemove(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let { isRemoved ->
            if (isRemoved) {
                // The field is emptied here; the basket that arrives after the reload re-enables
                // it and restores the label.
                _binding.cartPromoCodeEditText.setText("")
                _viewModel.getOpenCart()
            }
        }
    }

    /**
     * A valid cart goes on to checkout. Products no longer available are handed to the conflict
     * sheet for review.
     */
    private fun handleCartValidity(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let { isValid ->
            if (isValid) {
                // On success, the hosting sheet, if there is one, is dismissed once checkout
                // starts.
                startActivity(Intent(requireContext(), CheckoutActivity::class.java))
                (parentFragment as? DialogFragment)?.dismiss()
            } else {
                // An invalid cart with no unavailable products shows nothing.
                _viewModel.currentCart?.notAvailableProducts?.takeIf { it.isNotEmpty() }?.let {
                    BottomSheetMangerWishListManager().showBaseFragment(
                        requireActivity(), "conflict", ArrayList(it), isLocationChanged = false
                    )
                }
            }
        }
    }

    private fun handleCartCountError(event: SingleEvent<Boolean>) {
        // Comparing with true skips both an event that was already handled and a false value.
        if (event.getContentIfNotHandled() == true) {
            SweetAlertDialog(requireContext())
                .setTitleText(getString(R.string.no_more_stock))
                .show()
            // The rows already show the refused quantity, so the cart is read back.
            _viewModel.getOpenCart()
        }
    }

    private fun handleToast(event: SingleEvent<String>) {
        event.getContentIfNotHandled()?.let { (activity as BaseActivity).showToast(it) }
    }

    private fun handleCartEditView(showEditView: Boolean) {
        // The adapter switches mode even on an empty cart, but the containers are left alone then,
        // so the empty view stays uncovered.
        adapter.handleEditViw(showEditView)
        if (adapter.cartProducts.isEmpty()) return
        if (showEditView) {
            _binding.buttonContainer.show()
            _binding.checkoutContainer.hide()
            _binding.cartPromoCodeContainer.hide()
        } else {
            _binding.buttonContainer.hide()
            _binding.checkoutContainer.show()
            _binding.cartPromoCodeContainer.show()
        }
    }

    private fun confirmRemoveItem(cartItemId: String, itemId: String?) {
        if (isDataLoading) return
        // The wallet recharge item can't be removed from its cart.
        if (_viewModel.currentCart?.eWallet == true) {
            (activity as BaseActivity).showToast(getString(R.string.error_cannot_remove_recharge_item))
            return
        }
        // Kept in a local so the button lambdas can dismiss the same dialog.
        val dialog = SweetAlertDialog(requireContext())
        dialog.setTitleText(getString(R.string.delete_item))
            .setContentText(getString(R.string.are_you_sure_delete))
            .setCancelButton(getString(R.string.cancel)) { dialog.dismissWithAnimation() }
            .setConfirmButton(getString(R.string.confirm)) {
                _viewModel.removeItemFromCart(
                    cartItemId,
                    itemId,
                    pageType = pageType,
                    promotionName = promotionName
                )
                // The row is removed locally at once, without waiting for the server's reply.
                adapter.removeItemWithId(cartItemId)
                dialog.dismiss()
            }.show()
    }

    override fun onItemClicked(productId: String, title: String, isGiftVoucher: Boolean) {
        // Gift vouchers have no product page.
        if (isGiftVoucher) return
        ProductDetailsBottomSheetFragment().apply {
            arguments = Bundle().apply { putString("productId", productId) }
        }.show(requireActivity().supportFragmentManager, "ProductDetailsBottomSheetFragment")
    }

    override fun onItemChecked(index: Int) {
        // The view model builds a new row list from the current rows and the checked index, and
        // the adapter is reset with it.
        adapter.setCartProducts(_viewModel.selectedItems(adapter.cartProducts, index))
    }
}
