/*
 * Shows the cart items that conflict with a basket change and lets the user either revert or
 * accept the reported quantities. onCreateView subscribes to the activity-scoped view model and
 * registers two local broadcast receivers. onViewCreated passes the conflict list from the
 * arguments to the view model and requests the open cart. A non-empty cart list is stored and
 * followed by notifyConflict, and the conflict event then narrows the shown list to the
 * conflicting items. The revert button, the resolve button and onDetach each call closeConflict,
 * and actionTaken stops onDetach from calling it again after a button did.
 */
package com.belsarix.drops.presentation.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentCartConflictBinding
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BaseFragment
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnCartClearedListener
import com.belsarix.drops.presentation.base.listener.OnCartItemClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveItemFromCartClickListener
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show

import dagger.hilt.android.AndroidEntryPoint

/**
 * Passes itself to CartProductsAdapter as the click listener, so item clicks and checks from the
 * list come back to onItemClicked and onItemChecked.
 */
@AndroidEntryPoint
class CartConflictFragment :
    Hilt_CartConflictFragment(),
    OnCartItemClickListener {

    private lateinit var cartBinder: FragmentCartConflictBinding
    /**
     * Scoped to the activity through activityViewModels, so currentCart and the conflict set by
     * setCartConflict are shared with the activity and outlive this fragment's view.
     */
    private val _viewModel: CartConflictViewModel by activityViewModels()

    private lateinit var adapter: CartProductsAdapter
    /**
     * Written by both progress observers, so the latest emission from either one wins; while true,
     * taps on remove, revert and resolve are ignored.
     */
    private var isDataLoading = false
    /**
     * Null until the first non-empty product list arrives, then narrowed to conflicting items or
     * replaced by the selection result.
     */
    private var currentProductList: List<CartProductItem>? = null
    /**
     * onDetach calls closeConflict only while this is still false.
     */
    var actionTaken = false

    /**
     * Also passed as pageType to removeItemFromCart.
     */
    override val pageType: String get() {
        return "cart_conflict"
    }

    override val screenName: String get() {
        return "Cart Conflict"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        cartBinder = FragmentCartConflictBinding.inflate(layoutInflater, container, false)
        adapter = CartProductsAdapter(this, null)
        observe(_viewModel.cartProductsLiveData, ::handleCartProducts)
        observe(_viewModel.noProductsInCartHintLiveData, ::handleEmptyCart)
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        _viewModel.cartLoadingLiveData.observe(viewLifecycleOwner, ::handleCartLoadingProgressBar)
        observe(_viewModel.cartCountErrorLiveData, ::handleCartItemsErrorCount)
        observe(_viewModel.basketConflictLiveData, ::handleBasketConflict)
        // This sets the host activity's window, so ADJUST_PAN stays in effect after this fragment
        // is gone.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _viewModel.toastLiveData.observe(viewLifecycleOwner, ::handleToast)
        // Registered per view and unregistered in onDestroyView: "product-update" reloads the cart
        // and "show_cart_edit" switches edit mode.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                productUpdateBroadcastReceiver,
                IntentFilter("product-update"),
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(editCartBroadcastReceiver, IntentFilter("show_cart_edit"))
        return cartBinder.root
    }

    private val productUpdateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Broadcasts without a product_id extra are ignored.
                val productId = intent.getStringExtra("product_id")
                if (productId != null) {
                    updateCartItems(productId)
                }
            }
        }

    private val editCartBroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // A missing extra counts as false, which leaves edit mode.
                val isShowEditView = intent.getBooleanExtra("edit-cart", false)
                handleCartEditView(isShowEditView)
            }
        }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView, so a recreated view does not leave an extra
        // receiver registered.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productUpdateBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(editCartBroadcastReceiver)
        super.onDestroyView()
    }

    /**
     * The pair holds the conflicts and a flag that must be true for them to be applied; the event
     * is consumed on first delivery, so re-observing it does not filter the list twice.
     */
    private fun handleBasketConflict(basketConflictEvent: SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>) {
        val basketConflict = basketConflictEvent.getContentIfNotHandled()
        if (basketConflict != null && basketConflict.second) {
            if (currentProductList.isNullOrEmpty()) {
                cartBinder.buttonContainer.hide()
                cartBinder.cartItemsRecyclerView.hide()
            } else {
                // Keep only the conflicting items, with the quantity reported by the conflict
                val tempList: MutableList<CartProductItem> = mutableListOf()
                // Goes through the conflicts in order and mutates each matching cart item in
                // place; items with no conflict are dropped. For example, items A, B, C with
                // conflicts [C qty 1, A qty 0] give [C with 1, A with 0]. A productId listed twice
                // in the conflicts adds its item twice.
                basketConflict.first.map { conflict ->
                    currentProductList!!.map { item ->
                        if (item.productId == conflict.productId) {
                            item.quantity = conflict.quantity!!
                            item.isConflict = true
                            tempList.add(item)
                        }
                    }
                }
                // Later edit toggling and selection work only on this narrowed list.
                currentProductList = tempList.toList()
                adapter.setCartProducts(currentProductList!!)
                cartBinder.buttonContainer.show()
                cartBinder.cartItemsRecyclerView.show()
            }
        }
    }

    private fun updateCartItems(productId: String) {
        // Any product update reloads the whole open cart, and the new list comes back through
        // handleCartProducts.
        _viewModel.getOpenCart()
    }

    /**
     * Slides the view from the bottom over 200 ms, and only that view is animated.
     */
    private fun toggle(view: View, show: Boolean) {
        val transition: Transition =
            Slide(Gravity.BOTTOM)
        transition.duration = 200
        transition.addTarget(view)
        // Must start before the visibility change below so that the change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(
            cartBinder.root as ViewGroup,
            transition,
        )
        if (show) {
            view.show()
        } else {
            view.hide()
        }
    }

    private fun handleCartEditView(showEditView: Boolean) {
        // The adapter is told in every case, but the button container is animated only when there
        // are products.
        adapter.handleEditViw(showEditView)
        if (!currentProductList.isNullOrEmpty()) {
            if (showEditView) {
                toggle(cartBinder.buttonContainer, false)
            } else {
                // Hiding happens at once, while showing waits 100 ms.
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        {
                            toggle(cartBinder.buttonContainer, true)
                        },
                        100,
                    )
            }
        }
    }

    private fun handleCartItemsErrorCount(cartItemsCountErrorEvent: SingleEvent<Boolean>) {
        val showError = cartItemsCountErrorEvent.getContentIfNotHandled()
        // Only a true value shows the out-of-stock dialog.
        if (showError != null && showError) {
            SweetAlertDialog(context)
                .setTitleText(resources.getString(R.string.no_more_stock))
                .show()
        }
    }

    private fun handleToast(messageEvent: SingleEvent<String>?) {
        val message = messageEvent?.getContentIfNotHandled()
        // Needs the host activity to be a BaseActivity, or the cast fails.
        if (message != null) {
            (activity as BaseActivity).showToast(message)
        }
    }

    /**
     * The emitted value is not used; any emission hides the buttons but leaves the list in place.
     */
    private fun handleEmptyCart(hint: Unit) {
        showEmptyCart()
    }

    private fun showEmptyCart() {
        cartBinder.buttonContainer.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the serialized "conflicts" list and the "is_location_changed" flag; the hint text
        // stays visible only when the flag is true. Without arguments, neither step runs.
        arguments?.let {
            _viewModel.setCartConflict(
                it.getSerializable("conflicts") as ArrayList<BasketConflict>)
            if (!it.getBoolean("is_location_changed")) {
                cartBinder.hintText.visibility = View.GONE
            }
        }
        // The list and the button handlers are set up before the adapter listeners, and the cart
        // is requested last, so everything is wired before the results arrive.
        initViews()
        adapter.onRemoveClickListener =
            object : OnRemoveFromCartClickListener {
                override fun onRemoveItem(cartItemId: String, itemId: String?) {
                    if (isDataLoading) return
                    requireActivity().runOnUiThread(
                        Runnable {
                            // An eWallet cart blocks removal with a long toast, and no dialog is
                            // shown.
                            if (_viewModel.currentCart?.eWallet == true) {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.error_cannot_remove_recharge_item,
                                    Toast.LENGTH_LONG,
                                )
                                    .show()
                                return@Runnable
                            }

                            val dialog = SweetAlertDialog(requireContext())
                            dialog.setTitleText(getString(R.string.delete_item))
                                .setContentText(getString(R.string.are_you_sure_delete))
                                .setCancelButton(
                                    getString(R.string.cancel),
                                ) { sDialog ->
                                    dialog.dismissWithAnimation()
                                }
                                .setConfirmButton(getString(R.string.confirm)) { sDialog ->
                                    _viewModel.removeItemFromCart(
                                        cartItemId,
                                        pageType = pageType,
                                    )
                                    // The row is removed from the adapter as soon as the user
                                    // confirms, without waiting for the view model's result.
                                    adapter.removeItemWithId(cartItemId)
                                    dialog.dismiss()
                                }.show()
                        },
                    )
                }
            }
        adapter.onCartClearedListener =
            object : OnCartClearedListener {
                override fun onCartCleared() {
                    showEmptyCart()
                }
            }
        adapter.onAddClickListener =
            object : OnAddItemToCartClickListener {
                override fun onAddItemClicked(productId: String) {
                }
            }
        adapter.onRemoveItemClickListener =
            object : OnRemoveItemFromCartClickListener {
                override fun onRemoveItemClicked(
                    productId: String,
                    itemId: String,
                    quantity: Int,
                ) {
                }
            }
        // The loaded products reach handleCartProducts, which starts the conflict filtering.
        _viewModel.getOpenCart()
    }

    /**
     * Uses the consumed-once event form, and an already handled event changes nothing.
     */
    private fun handleProgressBar(showProgressEvent: SingleEvent<Boolean>) {
        val showProgress = showProgressEvent.getContentIfNotHandled()
        if (showProgress != null) {
            isDataLoading = showProgress
            if (isDataLoading) {
                cartBinder.progressBar.visibility = View.VISIBLE
            } else {
                cartBinder.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Plain Boolean form from cartLoadingLiveData, which writes the same isDataLoading flag as
     * handleProgressBar.
     */
    private fun handleCartLoadingProgressBar(showProgress: Boolean) {
        isDataLoading = showProgress
        if (isDataLoading) {
            cartBinder.progressBar.visibility = View.VISIBLE
        } else {
            cartBinder.progressBar.visibility = View.GONE
        }
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        cartBinder.cartItemsRecyclerView.layoutManager = layoutManager
        cartBinder.cartItemsRecyclerView.adapter = adapter

        // Revert closes the conflict without sending any quantities.
        cartBinder.revertButton.setOnClickListener {
            if (isDataLoading) return@setOnClickListener
            actionTaken = true
            _viewModel.closeConflict()
        }

        cartBinder.resolveChangesButton.setOnClickListener {
            if (isDataLoading) return@setOnClickListener
            actionTaken = true
            val conflict = ArrayList<BasketConflict>()
            // Builds the answer from the adapter's current rows, so any removals and selections
            // are included; resetConflict is called before closeConflict.
            adapter.cartProducts.map {
                conflict.add(BasketConflict(it.productId, it.quantity))
            }
            _viewModel.resetConflict(conflict)
            _viewModel.closeConflict()
        }
    }

    /**
     * Leaving without tapping a button is treated as a revert.
     */
    override fun onDetach() {
        if (!actionTaken) {
            _viewModel.closeConflict()
            actionTaken = true
        }
        super.onDetach()
    }

    private fun handleCartProducts(products: List<CartProductItem>) {
        // Empty lists are ignored and keep the previous list; the list is stored before
        // notifyConflict so any conflict event that follows filters the fresh list.
        if (products.isNotEmpty()) {
            currentProductList = products
            _viewModel.notifyConflict()
        }
    }

    override fun onItemClicked(
        productId: String,
        title: String,
        isGiftVoucher: Boolean,
    ) {
    }

    override fun onItemChecked(index: Int) {
        // Does nothing before a list exists; otherwise the view model computes the new selection
        // from the list and the index, and the result replaces both the stored list and the
        // adapter contents.
        val products = currentProductList ?: return
        currentProductList = _viewModel.selectedItems(products, index)
        adapter.setCartProducts(currentProductList!!)
    }
}
