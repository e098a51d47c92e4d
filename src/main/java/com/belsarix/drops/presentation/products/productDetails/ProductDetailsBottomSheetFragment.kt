/*
 * Shows one product in an expanded bottom sheet and drives its cart controls. It asks
 * ProductDetailsViewModel for the product, then fills in the price, discount labels, variant
 * chips, image pager and related products as each LiveData event arrives. Add and decrement taps
 * call the view model, then update the promotion progress and the add button's enabled state from
 * the current count plus or minus one. Local broadcasts keep the cart badge, product quantity,
 * related-list rows and favorite icon in step with changes made elsewhere. They are registered in
 * onViewCreated and unregistered in onDestroy. A stack of earlier product ids lets the close
 * button step back through related products opened in this same sheet, while a variant switch
 * replaces the current product without pushing.
 */
package com.belsarix.drops.presentation.products.productDetails

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.data.utils.ProductDetailsFragmentData
import com.belsarix.drops.databinding.ProductDetailsSheetBinding
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.UpdateSingleProduct
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.Variant
import com.belsarix.drops.domain.models.product.VariantAttribute
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BaseBottomSheetFragment
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener
import com.belsarix.drops.presentation.base.listener.OnItemNotifyClickListener
import com.belsarix.drops.presentation.base.listener.OnRemoveFromCartClickListener
import com.belsarix.drops.presentation.base.listener.OnUpdateItemInCartClickListener
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.login.LoginActivity
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.products.adapters.AvailableProductsAdapter
import com.belsarix.drops.presentation.products.adapters.ImageFragment
import com.belsarix.drops.presentation.products.adapters.ProductImagesAdapter
import com.belsarix.drops.presentation.products.adapters.ZoomOutPageTransformer
import com.belsarix.drops.presentation.products.wishlist.ProductsWishListManager
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.CollectionManager
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.belsarix.drops.utilities.toIntKeepingNumbersOnly
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject

/**
 * Hilt injects this fragment's dependencies, such as userMemoryCacheClient. The adapter listener
 * interfaces it implements route related-product list callbacks back to this class, and those
 * callbacks feed the same cart and view-model paths as the main product.
 */
@AndroidEntryPoint
class ProductDetailsBottomSheetFragment : Hilt_ProductDetailsBottomSheetFragment(),
    AvailableProductsAdapter.OnItemClickListener,
    OnAddItemToCartClickListener,
    OnItemNotifyClickListener,
    OnRemoveFromCartClickListener,
    OnUpdateItemInCartClickListener {

    /**
     * Scoped to this fragment by viewModels(). Holds the mutable stock value and
     * currentItemCountLiveData, which the click handlers read with !!. Reading that value before
     * the LiveData has one throws.
     */
    private val viewModel by viewModels<ProductDetailsViewModel>()

    /**
     * Set to true when a related product is picked through the adapter's setSelectedProduct
     * callback. Set back to false when cartCountErrorLiveData delivers false.
     */
    private var isRelated = false
    /**
     * True when the arguments carry a "deeplink" key. It is saved with each stack entry so
     * loadPreviousProduct can restore it. loadProduct resets it to false for the newly shown
     * product.
     */
    private var isDeeplink = false
    /**
     * Read once from viewModel.isGuestUser in initViews. Wishlist taps and the notify-me alert
     * text both branch on it.
     */
    private var isGuest = false
    /**
     * Guards initViews so listeners are attached at most once per flag reset. loadProduct sets it
     * back to false, but initViews is called only from onViewCreated.
     */
    private var isInitialized = false
    private var isDiscount = false
    /**
     * Assigned each time guestAlert runs. Its cancel and confirm listeners close over this field.
     */
    private lateinit var alertDialog: SweetAlertDialog

    // ProduactId and Promotion
    private var variantId: String? = null
    /**
     * Id of the product currently shown. It comes from the "productId" argument, loadProduct,
     * loadPreviousProduct or a variant chip. Reading it before any of these assign it throws, so
     * every click handler and loadProduct depends on it being set first.
     */
    private lateinit var productDetailsId: String
    /**
     * Number of units that completes one promotion round, with 0 meaning no promotion.
     * handleProductDetailsSuccess forces it to 0 when the required quantity is greater than the
     * stock.
     */
    private var promotionCount = 0
    /**
     * Copied from the "promotion_name" argument in onCreateView. It is forwarded unchanged to
     * every add, update and remove call and to the analytics events.
     */
    private var promotionName: String? = null
    /**
     * Latest product quantity received from the "reload-product-quantity" broadcast. The wishlist
     * button passes it to CollectionManager.
     */
    private var quantity = 0
    /**
     * Stays true until the first add or decrement tap. While true, handlePromotion updates the
     * progress bar but never plays the completion animation.
     */
    private var intialePromotion = true
    /**
     * Direction of the last tap. handlePromotion plays its completion animation only after an
     * increment, so removing an item down to a multiple of the promotion count stays silent.
     */
    private var lastActionIsIncrement = true

    /**
     * Injected by Hilt. It is read for the related-products adapter and for the age-gate check in
     * onItemClick.
     */
    @Inject
    lateinit var userMemoryCacheClient: UserMemoryCacheClient
    /**
     * Rebuilt as a fresh set for each product, holding only the primary-category filter.
     */
    private lateinit var filters: HashSet<FilterOption>
    /**
     * Created anew each time related products arrive. The broadcast handlers check
     * ::relatedProductsAdapter.isInitialized before touching it.
     */
    private lateinit var relatedProductsAdapter: AvailableProductsAdapter
    /**
     * Replaced only when the loaded product has a non-empty variants list, so otherwise it keeps
     * the previous list. addItemToCart and the chip listener both search it.
     */
    private var variantsList = arrayListOf<Variant>()
    /**
     * Maps attribute id to selected value. It is cleared for each loaded product, filled by
     * createVariantView and compared whole against Variant.variationValues in addItemToCart.
     */
    private val productSelectedVariant = hashMapOf<String, String>()
    /**
     * Runs when updateItemLiveData delivers true. It builds an UpdateSingleProduct from the typed
     * quantity and viewModel.stock and hands it to the view model. updateSingleProductItemLiveData
     * is observed by handleUpdateProductItem, which caps the quantity against the stock it
     * carries.
     */
    internal fun handleUpdateItem(updateEvent: SingleEvent<Boolean>) {
        updateEvent.getContentIfNotHandled()?.let { shouldUpdate ->
            if (shouldUpdate) {
                // toInt() needs the field to hold a plain integer, as handleItemsCountLocal writes
                // it.
                val itemQuantity = binding.cartItemsCount.text.toString().toInt()
                val maxQuantity = viewModel.stock
                val product = UpdateSingleProduct(
                    productDetailsId,
                    itemQuantity,
                    maxQuantity
                )

                viewModel.updateSingleProductItem(product)
            }
        }
    }

    /**
     * Shows a confirmation after a notify-me request event. Guests and signed-in users get
     * different title and message strings.
     */
    internal fun handleNotifyUser(notifiedUserLiveData: SingleEvent<Boolean>) {
        notifiedUserLiveData.getContentIfNotHandled()?.let { message ->
            if (message) {
                if (isGuest) {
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
    }

    /**
     * A true event shows the stock-limit alert with viewModel.stock formatted into the string. A
     * false event only clears isRelated.
     */
    internal fun handleCartItemsErrorCount(cartItemsCountErrorEvent: SingleEvent<Boolean>) {
        cartItemsCountErrorEvent.getContentIfNotHandled()?.let { error ->
            if (error) {
                SweetAlertDialog(requireContext()).setTitleText(
                    resources.getString(
                        R.string.no_more_stock_items,
                        viewModel.stock
                    )
                ).show()
            } else {
                isRelated = false
            }
        }
    }

    /**
     * Observer of currentItemCountLiveData. A count above zero swaps the add button for the count
     * controller. For example, 3 hides addToCart (INVISIBLE, so its layout space stays) and shows
     * the controller with "3", while 0 shows the add button again and removes the controller with
     * GONE.
     */
    internal fun handleItemsCountLocal(cartItemsCount: Int) {
        if (cartItemsCount > 0) {
            binding.addToCart.visibility = View.INVISIBLE
            binding.controllerCountView.visibility = View.VISIBLE
        } else {
            binding.addToCart.visibility = View.VISIBLE
            binding.controllerCountView.visibility = View.GONE
        }
        binding.cartItemsCount.setText("$cartItemsCount")
    }

    /**
     * Listens for "reload-cart-count" and reads the "cart_count" extra, defaulting to 0 when it is
     * missing.
     */
    private val cartCountBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val cartItemsCount = intent.getIntExtra("cart_count", 0) // Retrieve the data here
            handleCartItemsCount(cartItemsCount)
        }
    }
    /**
     * Stores the quantity for the wishlist button and redraws the promotion progress using the
     * last tap direction.
     */
    private fun handleItemsCount(cartItemsCount: Int) {
        quantity = cartItemsCount
        handlePromotion(cartItemsCount, promotionCount, lastActionIsIncrement)
    }
    /**
     * Pulses the cart button only when the badge already shows a number and the new count differs.
     * updateProductCount writes "0" to the badge, so, for example, 0 then 2 pulses, while a
     * repeated 2 does not.
     */
    private fun handleCartItemsCount(cartItemsCount: Int) {
        if (binding.itemsCountTextView.text.toString().isNotEmpty()) {
            if (cartItemsCount != binding.itemsCountTextView.text.toString().toInt()) {
                animateCartButtonUpdatePrompt()
            }
        }
        // Zero hides the badge. Any other count shows it with the new number.
        if (cartItemsCount == 0) {
            binding.itemsCountTextView.visibility = View.GONE
        } else {
            binding.itemsCountTextView.visibility = View.VISIBLE
            binding.itemsCountTextView.text = "$cartItemsCount"
        }
    }

    /**
     * Runs two concurrent animations on the cart button and its badge. Each shrinks to 70% over
     * 200 ms, then its end action grows it back to full size over another 200 ms.
     */
    private fun animateCartButtonUpdatePrompt() {
        binding.cartFloatingButton.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f)
            .withEndAction {
                binding.cartFloatingButton.animate().setDuration(200).scaleX(1.0f).scaleY(1.0f)
            }
        binding.itemsCountTextView.animate().setDuration(200).scaleX(0.7f).scaleY(0.7f)
            .withEndAction {
                binding.itemsCountTextView.animate().setDuration(200).scaleX(1.0f).scaleY(1.0f)
            }
    }

    /**
     * Listens for "reload-product-quantity". The "product_quantity" extra defaults to 0 and is
     * passed to handleItemsCount.
     */
    private val productQuantityBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val cartProductQuantity =
                intent.getIntExtra("product_quantity", 0) // Retrieve the data here
            handleItemsCount(cartProductQuantity)
        }
    }


    /**
     * Listens for "product-update". A missing "product_id" extra is ignored, and otherwise
     * updateCartItems refreshes the list rows and the count for that id.
     */
    private val productUpdateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val itemId =
                intent.getStringExtra("product_id") // Retrieve the data here
            itemId?.let { updateCartItems(it) }
        }
    }

    /**
     * Listens for "product_collection_updated" and refreshes the favorite state of the product id
     * it carries, both on the sheet and in the related list.
     */
    private val productFavoriteUpdateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val itemId =
                    intent.getStringExtra("product_id") // Retrieve the data here
                itemId?.let {
                    handleUpdateWishListItem(it) // update wishList product
                }
            }
        }


    /**
     * Reloads the user's cart every time the sheet resumes, so counts reflect changes made while
     * it was in the background.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserCart()
    }

    /**
     * Lets the view model run any updates it held back once the fragment leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.executeAnySuspendedUpdates()
    }

    /**
     * Reads promotion_name before inflating. binding is assigned here, so every binding access
     * elsewhere must happen after this method.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or a missing key leaves promotionName null.
        arguments?.let {
            if (it.containsKey("promotion_name")) {
                promotionName = it.getString(
                    "promotion_name"
                )
            }
        }
        binding = ProductDetailsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViews runs before observeViewModels, so productDetailsId and the click listeners exist
     * before any LiveData handler fires. The four local receivers are registered last, against the
     * fragment's context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModels()

        // Each registration is paired with an unregister in onDestroy. Registering without that
        // pairing would leave this fragment's receivers on the shared LocalBroadcastManager.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(cartCountBroadcastReceiver, IntentFilter("reload-cart-count"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(productQuantityBroadcastReceiver, IntentFilter("reload-product-quantity"))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(productUpdateBroadcastReceiver, IntentFilter("product-update"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            productFavoriteUpdateBroadcastReceiver, IntentFilter(
                "product_collection_updated"
            )
        )
    }

    /**
     * Receivers are removed before super.onDestroy(). The fragment is still attached at this
     * point, so requireContext() succeeds.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(cartCountBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productQuantityBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productUpdateBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(productFavoriteUpdateBroadcastReceiver)

        super.onDestroy()
    }

    /**
     * Parses the arguments, starts the product request and attaches every click and editor
     * listener. The isInitialized flag keeps this from running twice.
     */
    private fun initViews() {
        if (!isInitialized) {
            isInitialized = true
            isGuest = viewModel.isGuestUser
            arguments?.let {
                // An empty bundle skips all argument parsing, which leaves productDetailsId unset.
                if (it.isEmpty) return@let
                if (it.containsKey("deeplink")) {
                    isDeeplink = true
                }
                // The !! throws when the key exists but holds a null string.
                if (it.containsKey("productId")) {
                    productDetailsId = it.getString("productId")!!
                    viewModel.getProductDetails(productDetailsId)
                    // The shimmer stays visible and the content hidden until
                    // handleProductDetailsSuccess swaps them back.
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                }
            }

            // Get the product quantity from the current cart
            updateProductCount()
            binding.addToWishlist.visibility = View.VISIBLE
            // Steps back to the previously viewed product in this sheet, rather than closing it.
            binding.closeSheet.setOnClickListener {
                loadPreviousProduct()
            }

            // Closes the whole sheet, whatever is on the stack.
            binding.closeAllSheets.setOnClickListener { dismiss() }

            // Guests get the sign-in prompt. Other users open CollectionManager for the current
            // product, with the quantity last received by broadcast.
            binding.addToWishlist.setOnClickListener {
                if (isGuest) {
                    guestAlert()
                } else {
                    CollectionManager(
                        listOf(productDetailsId),
                        listOf(quantity)
                    )
                        .show(requireActivity())
                }
            }

            // Builds the app URI for the product, then wraps it in a dynamic link and opens the
            // share intent.
            binding.shareProduct.setOnClickListener {
                dynamicLink(createShareUri(productDetailsId))
            }

            // The button's text decides the action: the notify_me string set by isProductOrderAble
            // sends a notify request, and anything else adds one item. An add happens only once
            // variantId is set, and promotion progress is redrawn with the count plus one. The
            // enabled state is recomputed in both branches from the LiveData value plus one.
            binding.addToCart.setOnClickListener {
                intialePromotion = false
                if (binding.addToCart.text == getString(R.string.notify_me)) {

                    viewModel.notifyUserWithProduct(productDetailsId)
                } else {
                    variantId?.let {
                        lastActionIsIncrement = true
                        viewModel.addItem()
                        if (promotionCount != 0) {
                            handlePromotion(
                                viewModel.currentItemCountLiveData.value!! + 1,
                                promotionCount,
                                lastActionIsIncrement
                            )
                        }
                    }
                }
                updateAddingButton(viewModel.stock, viewModel.currentItemCountLiveData.value!! + 1)
            }

            // Same increment path as addToCart, without the notify-me and variantId checks.
            binding.addToCartImage.setOnClickListener {
                intialePromotion = false
                lastActionIsIncrement = true
                viewModel.addItem()
                if (promotionCount != 0) {
                    handlePromotion(
                        viewModel.currentItemCountLiveData.value!! + 1,
                        promotionCount,
                        lastActionIsIncrement
                    )
                }
                updateAddingButton(viewModel.stock, viewModel.currentItemCountLiveData.value!! + 1)
            }

            // Decrement path. It records the direction as a decrement, so handlePromotion will not
            // animate even when the count lands on a multiple of promotionCount.
            binding.decrementCountImage.setOnClickListener {
                intialePromotion = false
                lastActionIsIncrement = false
                viewModel.removeItem()
                if (promotionCount != 0) {
                    handlePromotion(
                        viewModel.currentItemCountLiveData.value!! - 1,
                        promotionCount,
                        lastActionIsIncrement
                    )
                }
                updateAddingButton(viewModel.stock, viewModel.currentItemCountLiveData.value!! - 1)
            }

            // Removes any cart-type base sheet already in the activity's fragment manager, then
            // opens a fresh one. This keeps at most one such cart sheet after the tap.
            binding.cartFloatingButton.setOnClickListener {

                //remove old base fragments
                val fragmentManager: FragmentManager? =
                    activity?.supportFragmentManager
                fragmentManager?.fragments?.let {
                    if (it.isNotEmpty()) it.forEachIndexed { index, fragment ->
                        if (index < it.size) {
                            // Only BaseBottomSheetFragment instances whose fragmentType is "cart"
                            // are removed; other fragments are left in place.
                            if (fragment is BaseBottomSheetFragment) //check is instance of shown fragment
                                if (fragment.fragmentType == "cart")
                                    fragmentManager?.beginTransaction()?.remove(fragment)?.commit()
                        }

                    }
                }



                // Opens the cart sheet with the "cart" type and a null third argument.
                BottomSheetMangerWishListManager().showBaseFragment(
                    requireActivity(),
                    "cart",
                    null
                )
            }

            //When quantity is changed
            binding.cartItemsCount.setOnEditorActionListener { v, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On Done, digits are pulled from the text with toIntKeepingNumbersOnly and
                    // sent as the new quantity, then the keyboard is hidden and focus cleared. Any
                    // other editor action rewrites the same text and still consumes the event.
                    viewModel.updateItemQuantity(
                        v.text.toString().toIntKeepingNumbersOnly()
                    )

                    // Hiding the keyboard uses the fragment view's window token.
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                    binding.cartItemsCount.clearFocus()
                    true
                } else {
                    binding.cartItemsCount.setText(v.text.toString())
                    true
                }
            }
        }
    }

    /**
     * Pops the last stacked product and reloads it, restoring its deeplink flag and cart count.
     * For example, with stack [A, B] while showing C, one tap shows B with the close button still
     * visible. A second tap shows A, empties the stack and hides the button.
     */
    private fun loadPreviousProduct() {
        if (!productsStack.empty()) {
            val previousProduct = productsStack.pop()

            isDeeplink = previousProduct.isDeeplink
            productDetailsId = previousProduct.productDetailsId
            updateProductCount()
            binding.scrollView.scrollTo(0, 0)
            viewModel.getProductDetails(productDetailsId)
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        }

        if (productsStack.empty()) {
            binding.closeSheet.hide()
        }
    }

    /**
     * Holds the products the user navigated away from by tapping related products. Variant
     * switches never push onto it.
     */
    private var productsStack = Stack<ProductDetailsFragmentData>()
    /**
     * Switches the sheet to another product. The outgoing product is pushed only when isVariant is
     * false, so variant switches do not lengthen the back history. The new product always starts
     * with isDeeplink false. productDetailsId must already be set, because the pushed entry reads
     * it.
     */
    fun loadProduct(productId: String, isVariant: Boolean = false) {
        val currentProduct =
            ProductDetailsFragmentData(
                isDeeplink = isDeeplink,
                productDetailsId = productDetailsId,
            )

        //true in case variant selection
        if (!isVariant) {
            //add new productDetails to stack when not from variant
            productsStack.push(currentProduct)

            binding.closeSheet.show()
        }

        // Resetting the flag does not rerun initViews, because initViews is invoked only from
        // onViewCreated.
        isInitialized = false
        isDeeplink = false
        productDetailsId = productId
        // Resets the count controls from the cached cart for the new id before its details arrive.
        updateProductCount()
        // Scrolls to the top so the new product starts at its header.
        binding.scrollView.scrollTo(0, 0)
        viewModel.getProductDetails(productDetailsId)
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    /**
     * Resets the controls to the add-button state and writes "0" into the badge. It then seeds the
     * view model's count from the cached cart line for productDetailsId, or 0 when the product
     * isn't in the cart or no cart is cached.
     */
    private fun updateProductCount() {
        binding.addToCart.visibility = View.VISIBLE
        binding.controllerCountView.visibility = View.GONE
        binding.itemsCountTextView.text = "0"

        val productQuantity =
            viewModel.getCurrentCartProducts()?.find { it.productId == productDetailsId }

        if (productQuantity != null) {
            viewModel.initItemCount(productQuantity.quantity)
        } else {
            viewModel.initItemCount(0)
        }
    }

    /**
     * Connects each view-model stream to its handler through the shared observe helper.
     * Age-consent results are observed with viewLifecycleOwner.
     */
    private fun observeViewModels() {
        observe(viewModel.productDetailsLiveData, ::handleProductDetailsSuccess)
        observe(viewModel.productsLiveData, ::handleRelatedProductsSuccess)
        observe(viewModel.showProductsProgressBarLiveData, ::handleRelatedProductsProgressBar)
        observe(viewModel.cartCountErrorLiveData, ::handleCartItemsErrorCount)
        observe(viewModel.currentItemCountLiveData, ::handleItemsCountLocal)
        observe(viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(viewModel.userNotifyLiveData, ::handleNotifyUser)
        observe(viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(viewModel.updateItemLiveData, ::handleUpdateItem)
        observe(viewModel.updateSingleProductItemLiveData, ::handleUpdateProductItem)
        viewModel.ageConsentLiveData.observe(viewLifecycleOwner) { success ->
            ageConsentUpdateSuccess(success)
        }
    }

    /**
     * Reads the product's current favorite state from the view model. It updates the sheet's icon
     * only when the id is the product shown, and always updates the related list once that list
     * exists.
     */
    private fun handleUpdateWishListItem(productId: String) {
        val isFavorite =
            viewModel.isProductFavorite(productId)

        if (productId == productDetailsId) {
            updateFavoriteIcon(isFavorite)
        }

        if (::relatedProductsAdapter.isInitialized) {
            relatedProductsAdapter.updateFavoriteChanged(productId, isFavorite)
        }
    }

    /**
     * A favorite shows ic_wishlist, otherwise ic_save.
     */
    private fun updateFavoriteIcon(updated: Boolean) {
        if (updated) {
            binding.addToWishlist.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_wishlist
                )
            )
        } else {
            binding.addToWishlist.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_save
                )
            )
        }
    }

    /**
     * Hides the progress bar, then shows a sign-in prompt. Cancel dismisses it, and confirm opens
     * LoginActivity.
     */
    private fun guestAlert() {
        binding.progressBar.hide()
        alertDialog = SweetAlertDialog(context)
            .setTitleText(getString(R.string.guest_user_sign_in_title))
            .setContentText(getString(R.string.guest_user_sign_in_body))
            .setConfirmText(getString(R.string.sign_in))
            .setCancelText(getString(R.string.cancel))

        alertDialog.setOnCancelListener {
            alertDialog.dismiss()
        }

        alertDialog.setConfirmClickListener {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the current task, so the login screen
            // becomes its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        alertDialog.show()
    }

    /**
     * Caps the requested quantity at the stock, then updates, removes or adds. For example, with 8
     * requested and 5 in stock, an alert shows and 5 is used. If the product is already in the
     * cart it is updated to 5, or removed when the amount is 0. Otherwise 1 or more is added, and
     * 0 does nothing.
     */
    internal fun handleUpdateProductItem(updateEvent: SingleEvent<UpdateSingleProduct>) {

        updateEvent.getContentIfNotHandled()?.let { data ->
            // Cap the quantity at the available stock
            var itemQuantity: Int? = data.itemQuantity
            // A null quantity skips both the cap and every cart call below.
            if (data.itemQuantity != null && data.itemQuantity > data.stock) {

                SweetAlertDialog(requireContext())
                    .setTitleText(
                        resources.getString(
                            R.string.no_more_stock_items,
                            data.stock
                        )
                    )
                    .show()
                itemQuantity = data.stock
            }

            itemQuantity?.let {
                val cartProduct =
                    viewModel.getCurrentCartProducts()
                        ?.firstOrNull {
                            it.productId == data.updatedItemId
                        }


                // The cart line is looked up by data.updatedItemId. Its presence decides between
                // update/remove and add.
                if (cartProduct != null) {
                    if (it >= 1) {
                        handlePromotion(
                            it,
                            promotionCount,
                            lastActionIsIncrement
                        )
                        viewModel.updateItemInCart(
                            cartProduct.productId,
                            cartProduct.id,
                            it,
                            data.updatedItemId,
                            pageType,
                            promotionName
                        )
                    } else {
                        viewModel.removeItemFromCart(
                            cartProduct.id, productDetailsId,
                            pageType = pageType,
                            promotionName = promotionName
                        )
                    }
                } else {
                    // The add uses productDetailsId, so addItemToCart's variant check applies.
                    if (it >= 1) addItemToCart(productDetailsId, it)
                }
            }
        }
    }

    /**
     * Adds only when the product has no variants or one variant's variationValues map equals the
     * selected map exactly. For example, the selection {color=red, size=M} matches only a variant
     * with exactly those two entries. A cart flagged eWallet shows a wallet alert instead: cancel
     * calls getOpenCartAfterGift, and confirm opens CheckoutActivity in a cleared task.
     */
    private fun addItemToCart(itemId: String, qty: Int) {

        val canSelect =
            variantsList.isEmpty() ||
                    variantsList.any {
                        it.variationValues == productSelectedVariant
                    }
        if (canSelect) {
            // A null cart or a null eWallet flag counts as false and falls through to the normal
            // add.
            if (viewModel.getCurrentCart()?.eWallet == true) {
                val alertDialog = (activity as BaseActivity).showAlert(
                    getString(R.string.charging_wallet),
                    getString(R.string.you_didnt_complete_recharge_wallet)
                )
                alertDialog.setCancelClickListener {
                    viewModel.getOpenCartAfterGift()
                    alertDialog.dismiss()
                }

                alertDialog.setConfirmClickListener {
                    val intent = Intent(requireActivity(), CheckoutActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

                alertDialog.show()
            } else {
                viewModel.addItemToCart(itemId, qty, pageType, promotionName)
            }
        } else {
            (activity as BaseActivity).showAlert(
                getString(
                    R.string.sorry_selected_variants_not_available
                )
            )
        }
    }

    /**
     * Shows or hides the related-products spinner on each unhandled event.
     */
    internal fun handleRelatedProductsProgressBar(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let { progressBar ->
            if (progressBar) {
                binding.relatedProgressBar.visibility = View.VISIBLE
            } else {
                binding.relatedProgressBar.visibility = View.GONE

            }
        }
    }

    /**
     * Shows or hides the main progress bar on each unhandled event.
     */
    internal fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let { progressBar ->
            if (progressBar) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE

            }
        }
    }

    /**
     * Renders one loaded product: promotion, stock and orderable state, brand link,
     * related-products request, images, prices, description, variant chips, favorite icon and
     * add-button state. It finishes with a view-item analytics event. It also hides the shimmer
     * shown by the load calls.
     */
    internal fun handleProductDetailsSuccess(productDetailsLiveData: SingleEvent<Product>) {
        productDetailsLiveData.getContentIfNotHandled()?.let { productDetails ->
            binding.shimmerViewContainer.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE

            //Handle promotion
            productDetails.promotion?.getOrNull(0)?.let {
                // Only the first promotion is used, and only when it has a call-out message.
                if (it.callOutMsg != null) {
                    binding.promotionLa.show()
                    binding.promotionLabel.text = it.callOutMsg
                    // A promotion needing more units than the stock is dropped. For example, 6
                    // needed with a stock of 4 gives 0 and hides the label. A null stock counts as
                    // 0, so any positive requirement is dropped.
                    it.quantityForPromotion?.let { it1 ->
                        promotionCount = if (it1 > (productDetails.stock ?: 0)) {
                            0
                        } else {
                            it1
                        }
                        if (promotionCount == 0) {
                            binding.promotionLa.hide()
                        }

                        // Draws the starting progress from the product's quantity field. No
                        // animation plays, because intialePromotion is still true.
                        handlePromotion(
                            productDetails.quantity?.toInt() ?: 0,
                            promotionCount,
                            lastActionIsIncrement
                        )
                    }
                }
            }

            // Setting variantId is what lets the addToCart tap actually add.
            variantId = productDetails.id
            // A null stock becomes 0. isProductOrderAble can then set it to 0 again for
            // non-orderable products.
            viewModel.stock = productDetails.stock ?: 0
            isProductOrderAble(productDetails.orderable)

            viewModel.getCartWithItemCount(productDetails.id)

            // Set the category text
            binding.categoryTv.visibility = View.GONE
            // Shows the brand label when present. Tapping it closes the sheet and opens
            // ProductsActivity with the brand id and name in one "currentCategory" string, plus
            // brands=true.
            if (!productDetails.brand.isNullOrEmpty()) {
                binding.categoryTv.visibility = View.VISIBLE
                binding.categoryTv.text = productDetails.brand

                binding.categoryTv.setOnClickListener {
                    // move to brand products
                    dismiss()
                    val intent = Intent(requireActivity(), ProductsActivity::class.java)
                    intent.putExtra(
                        "currentCategory",
                        "{\"id\" = \"${productDetails.brandId}\", \"name\" = \"${productDetails.brand}\"}"
                    )
                    intent.putExtra("brands", true)
                    requireActivity().startActivity(intent)
                }
            }

            // Load related products from the primary category
            if (!productDetails.primaryCategoryId.isNullOrEmpty()) {
                // Requests the first 20 products (start 0) of the primary category through a
                // single "cgid=" filter. The result arrives at handleRelatedProductsSuccess.
                binding.relatedProducts.visibility = View.VISIBLE
                filters = hashSetOf()
                val filterOption =
                    FilterOption("cgid=${productDetails.primaryCategoryId}", null, null, null)
                filters.add(filterOption)
                viewModel.getProducts(
                    start = 0,
                    count = 20,
                    search = null,
                    sortingOption = null,
                    filters = filters.toList()
                )
            } else {
                // Without a primary category, both the related list and the brand label are
                // hidden, overriding the brand visibility set above.
                binding.relatedProducts.visibility = View.GONE
                binding.categoryTv.visibility = View.GONE
            }

            // The !! throws when the product has no image list. An empty list gets one empty
            // entry, so the pager has a page to show.
            val imagesList = productDetails.imagesList!!
            if (imagesList.isEmpty()) imagesList.add("")

            //Get the best price
            price = when {

                //Price after order discount
                productDetails.priceAfterOrderDiscountDouble != null ->
                    productDetails.priceAfterOrderDiscountDouble.toString()

                //Price after discount
                productDetails.priceAfterDiscountDouble != null ->
                    productDetails.priceAfterDiscountDouble.toString()

                //Normal price (Default)
                else -> productDetails.priceDouble.toString()
            }

            // The same list, including any padded entry, is handed to the pager.
            productDetails.imagesList?.let { imagesUrl ->
                //Setup the ViewPager of details Images
                setupImagesListPager(imagesUrl)
            }

            // Set the productDetails data to the views
            binding.productTitle.text = productDetails.name
            // A null display price shows an empty string.
            binding.productPrice.text = productDetails.displayPrice ?: ""


            //Setup Product Size
            if (!productDetails.size.isNullOrEmpty()) {
                // The size text is shown only when non-empty.
                binding.productSize.text = productDetails.size
                binding.productSize.visibility = View.VISIBLE
            } else {
                binding.productSize.visibility = View.GONE
            }
            // The product counts as discounted only when priceAfterDiscount is set and differs
            // from price. The discounted layout picks the discount variant of the out-of-stock
            // label. A null orderable leaves both labels as they were.
            if (productDetails.priceAfterDiscount != null && productDetails.priceAfterDiscount != productDetails.price) {

                isDiscount = true
                if (productDetails.orderable != null) {
                    if (!productDetails.orderable!!) {
                        binding.outOfStockTitle.visibility = View.GONE
                        binding.outOfStockTitleDiscount.visibility = View.VISIBLE
                    } else {
                        binding.outOfStockTitle.visibility = View.GONE
                        binding.outOfStockTitleDiscount.visibility = View.GONE
                    }
                }
                binding.discountedPrice.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the regular price's layout space while the
                // discount pair shows.
                binding.productPrice.visibility = View.INVISIBLE
                binding.beforeDiscountPrice.visibility = View.VISIBLE
                binding.beforeDiscountPrice.text = productDetails.displayPrice ?: ""
                binding.discountedPrice.text = productDetails.discountDisplayPrice ?: ""

            } else {
                if (productDetails.orderable != null) {
                    if (!productDetails.orderable!!) {
                        binding.outOfStockTitle.visibility = View.VISIBLE
                        binding.outOfStockTitleDiscount.visibility = View.GONE
                    } else {
                        binding.outOfStockTitle.visibility = View.GONE
                        binding.outOfStockTitleDiscount.visibility = View.GONE
                    }
                }

                binding.discountedPrice.visibility = View.INVISIBLE
                binding.productPrice.visibility = View.VISIBLE
                binding.beforeDiscountPrice.visibility = View.INVISIBLE
            }

            // An empty or null description shows the not-available string.
            if (productDetails.description.isNullOrEmpty()) {
                binding.productDescription.text =
                    getString(R.string.p_description_not_available)
            } else {
                binding.productDescription.text = productDetails.description
            }

            // Only a non-empty variants list replaces the stored one.
            if (!productDetails.variants.isNullOrEmpty()) {
                variantsList = productDetails.variants!!
            }

            // The selection map must be empty before the chip rows are built, because
            // createVariantView preselects from the current product's variant only while the map
            // is still empty.
            productSelectedVariant.clear()
            binding.variantsContainer.removeAllViews()
            if (!productDetails.variantsAttributes.isNullOrEmpty()) {
                for (variant in productDetails.variantsAttributes!!) {

                    binding.variantsContainer.addView(
                        createVariantView(
                            variant,
                            productDetails.variants,
                            productDetails.id
                        )
                    )
                }

            }

            // Same icon choice as updateFavoriteIcon, for the freshly loaded product.
            val isFavorite =
                viewModel.isProductFavorite(productDetails.id)

            if (isFavorite) {
                binding.addToWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_wishlist
                    )
                )
            } else {
                binding.addToWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_save
                    )
                )
            }

            // Compares the stock with the number in the count field. toInt() needs that field to
            // hold a plain integer.
            productDetails.stock?.let {
                //Disable adding button when the stock is reached

                updateAddingButton(it, binding.cartItemsCount.text.toString().toInt())
            }

            // Sends the analytics event with the product's cart quantity, defaulting to 0, and the
            // cart currency, defaulting to an empty string.
            val quantityForAnalytics = viewModel.getCurrentCart()
                ?.getProductQuantity(productDetails.id) ?: 0
            analyticsEventsHelper.viewItemEvent(
                productDetails,
                quantityForAnalytics,
                pageType,
                bannerImageAction = promotionName,
                currency = viewModel.getCartCurrency() ?: ""
            )
        }
    }

    /**
     * Builds one chip row for a variant attribute and picks which chip starts checked. For
     * example, with rows color and size and the current product P2 = {color=red, size=M}: the
     * color row runs while the map is empty, and orderable P2 gives {color=red}. The size row then
     * takes the other branch because the map is no longer empty, matches P2 by productDetailsId
     * and adds size=M. The !! accesses throw when variants is null or a variant lacks this
     * attribute.
     */
    private fun createVariantView(
        variant: VariantAttribute,
        variants: ArrayList<Variant>?,
        productId: String?
    ): ConstraintLayout {
        // The activity's variant_base view is passed only for layout parameter inflation, and the
        // row is not attached to it. Its layout params are replaced below.
        val view = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.variant_view,
                requireActivity().findViewById(R.id.variant_base),
                false
            ) as ConstraintLayout

        //Selected Variant
        var queryMap: HashMap<String, String> = hashMapOf()

        // attrKey is the attribute id that keys both queryMap and productSelectedVariant.
        val attrKey = variant.id
        if (variants!!.isNotEmpty()) {
            variants.forEach {

                val values = it.variationValues
                if (it.productId.equals(productId) && productSelectedVariant.isEmpty()) {
                    if (!values.isNullOrEmpty() && it.orderable != null && it.orderable!!) {
                        queryMap[attrKey!!] = values[variant.id]!!
                        productSelectedVariant.put(
                            attrKey,
                            queryMap[variant.id]!!
                        )
                    }
                } else {
                    if (!values.isNullOrEmpty() && it.productId == productDetailsId) {
                        queryMap[attrKey!!] = values[variant.id]!!
                        productSelectedVariant.put(
                            attrKey,
                            queryMap[variant.id]!!
                        )
                    }
                }
            }
        }
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val variantTitle = view.findViewById<TextView>(R.id.variant_title)
        variantTitle.text = variant.name

        // Set to the chip whose value equals the selected value, ignoring case, so it can be
        // checked after the listener is attached.
        var chipToSelect: Chip? = null
        val chipGroup = view.findViewById<ChipGroup>(R.id.variants_chips)
        variant.values?.let { attributeValues ->

            for (attributeValue in attributeValues) {

                // Each attribute value must have both a display name and a value string, or the !!
                // throws.
                val chipText = attributeValue.name!!
                val chipId = attributeValue.values!!
                val chip = createVariantChip(chipText, chipId)
                if (queryMap.isNotEmpty() && attributeValue.values.equals(
                        queryMap[variant.id!!],
                        true
                    )
                ) {
                    chipToSelect = chip
                }


                chipGroup.addView(chip)
                // The group's contentDescription is set to the attribute id on every loop pass.
                chipGroup.contentDescription = variant.id!!

            }

        }

        // Restyles every chip in the group on each change: checked chips get primary text and
        // stroke on white, and unchecked ones get the disabled colors. For the checked chip, it
        // scans variantsList for the first… in fact every orderable-known variant whose productId
        // contains the chip's value as a substring. A match that differs from the current product
        // loads it as a variant switch, which pushes no history.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            if (group.id == chipGroup.id) {

                group.children.forEach { chip ->
                    val chip1 = chip as Chip


                    if (chip1.isChecked) {
                        chip1.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.primary
                            )
                        )
                        chip1.setChipBackgroundColorResource(R.color.white)
                        chip1.setChipStrokeColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.primary
                                )
                            )
                        )
                        //Load the product of the selected variant
                        val selectedVariant = chip1.contentDescription.toString()
                        variantsList.forEach {
                            if (it.productId!!.contains(selectedVariant)
                                && it.orderable != null
                            ) {


                                // Comparing with productDetailsId skips reloading the product
                                // already shown.
                                if (productDetailsId != it.productId) {
                                    productDetailsId = it.productId!!
                                    loadProduct(
                                        it.productId!!,
                                        isVariant = true
                                    )

                                }
                            }
                        }
                    } else {
                        chip1.setChipStrokeColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.disabled_chip
                                )
                            )
                        )
                        chip1.setChipBackgroundColorResource(R.color.disabled_chip)
                        chip1.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    }
                }
            }
        }


        // Checking the chip after the listener is attached fires that listener. This applies the
        // checked styling and may load a variant if a matching productId differs from the current
        // one.
        chipToSelect?.let {
            it.isChecked = true
        }
        return view
    }

    /**
     * Builds an unchecked, checkable chip in the disabled colors with no check icon. The value
     * string is stored in contentDescription, which the group listener reads back to find the
     * variant.
     */
    private fun createVariantChip(chipText: String, chipId: String): Chip {
        val chip = Chip(requireContext())
        chip.text = chipText
        chip.isCheckable = true
        chip.contentDescription = chipId
        chip.isCheckedIconEnabled = false
        chip.chipCornerRadius = resources.getDimension(R.dimen._3sdp)
        chip.chipStrokeWidth = resources.getDimension(R.dimen._1sdp)
        chip.chipStrokeColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disabled_chip
                )
            )
        chip.setChipBackgroundColorResource(R.color.disabled_chip)
        chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        chip.textSize = resources.getDimension(R.dimen._14sdp)
        chip.setTextAppearance(R.style.filterChipsBold)

        return chip
    }

    /**
     * The plus button stays enabled only while the stock exceeds the count. For example, stock 5
     * with count 4 is enabled at full alpha, while count 5 dims it to 0.3 and disables it. A stock
     * of 0 from a non-orderable product always disables it.
     */
    private fun updateAddingButton(stock: Int, addedItemsCount: Int) {
        if (stock > addedItemsCount) {
            binding.addToCartImage.alpha = 1F
            binding.addToCartImage.isEnabled = true
        } else {
            binding.addToCartImage.alpha = 0.3F
            binding.addToCartImage.isEnabled = false
        }
    }

    /**
     * Marks each related product's favorite flag, logs a list-view analytics event for at most the
     * first two products, then builds a new horizontal adapter wired back to this fragment. The !!
     * throws when the products list is null.
     */
    internal fun handleRelatedProductsSuccess(productsLiveData: SingleEvent<Products>) {
        productsLiveData.getContentIfNotHandled()?.let { products ->

            products.products!!.forEach {
                it.isFavorite = viewModel.isProductFavorite(it.id)
            }

            // subList(0, min(size, 2)) yields, for example, 1 item from a 1-item list and nothing
            // from an empty list.
            products.products?.let { productsList ->
                val relatedProducts =
                    productsList.subList(0, if (productsList.size < 2) productsList.size else 2)

                analyticsEventsHelper.viewItemListEvent(
                    listId = "related_products",
                    listName = "Related Products",
                    products = relatedProducts,
                    cart = viewModel.getCurrentCart(),
                    pageType = "product_details",
                    bannerImageAction = promotionName
                )
            }

            // The cached cart lines are cast to ArrayList. A non-null value of another list type
            // would throw ClassCastException here.
            relatedProductsAdapter = AvailableProductsAdapter(
                requireContext(),
                products.products!!,
                this,
                viewModel.isGuestUser,
                viewModel.getCurrentCartProducts() as ArrayList<CartProductItem>?,
                false,
                (activity as BaseActivity).pref,
                analyticsEventsHelper,
                promotionName,
                userMemoryCacheClient
            )

            relatedProductsAdapter.let { adapter ->

                adapter.onAddItemToCartClickListener = this
                // The listeners point at this fragment, so related-list notify, remove and update
                // actions go through the same view-model calls as the main product.
                adapter.onItemNotifyClickListener = this
                adapter.onRemoveClickListener = this
                adapter.onUpdateItemCart = this

                adapter.addOnAddPromotionClickListener { productId, count ->
                    addItemToCart(productId, count)
                }

                // This assignment replaces the one to this made above, so add-to-cart taps from
                // the list go to RelatedProductsAddToCartListener.
                adapter.onAddItemToCartClickListener = RelatedProductsAddToCartListener()

                adapter.onItemNotifyClickListener = this

                // Picking a related product sets isRelated and variantId and recomputes price with
                // the same precedence as for the main product: order discount first, then
                // discount, then the plain price.
                adapter.setSelectedProduct { product ->
                    isRelated = true
                    variantId = product.id
                    price = when {

                        product.priceAfterOrderDiscountDouble != null ->
                            product.priceAfterOrderDiscountDouble.toString()

                        //Just a price before any discount
                        product.priceAfterDiscountDouble != null ->
                            product.priceAfterDiscountDouble.toString()

                        //Normal Price
                        else -> product.priceDouble.toString()
                    }
                }
                // The adapter is notified, then attached with a horizontal LinearLayoutManager,
                // not reversed.
                adapter.notifyDataSetChanged()
                binding.relatedRecyclerView.adapter = adapter
                binding.relatedRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Builds the sheet dialog. Back key presses are routed to setupProductsImageFragmentContainer,
     * which closes the full-screen image viewer first and otherwise dismisses. When shown, the
     * sheet gets a transparent background, a height set by AppUtils and the expanded state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@OnKeyListener false

            when (keyCode) {
                // Only ACTION_DOWN reaches this point, so one press acts once. Returning true
                // consumes the back key, so the dialog's default back handling does not run on top
                // of it.
                KeyEvent.KEYCODE_BACK -> { // Back
                    setupProductsImageFragmentContainer()
                    true
                }
                else ->
                    false
            }
        })

        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                AppUtils().setupBottomSheetHeight(bottomSheet, requireActivity())
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun createShareUri(productId: String): Uri {

        val builder = Uri.Builder()
        return builder
            .scheme(getString(R.string.config_scheme))
            .authority(getString(R.string.config_host))
            .appendPath(getString(R.string.config_path_products))
            .appendPath(productId)

            .build()
    }

    /**
     * Builds a long dynamic link around the product URI with buildDynamicLink, which creates the
     * link locally without a network call. It then sends it as plain text through an ACTION_SEND
     * intent, started directly without a chooser.
     */
    private fun dynamicLink(link: Uri) {

        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(link)
            .setDomainUriPrefix("https://links.example/")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID")
                    .build()
            )
            .buildDynamicLink()

        val dynamicLinkUri = dynamicLink.uri
        val message = "Hey, check out this Product:\n" + dynamicLinkUri
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }


    /**
     * Refreshes the related-list row for the broadcast id from the cached cart lines. When that id
     * is the shown product, it reseeds the view model's count and redraws the controls, using 0
     * when the product has no cart line. Nothing happens without a cached cart.
     */
    private fun updateCartItems(itemId: String) {
        val cartItems =
            viewModel.getCurrentCartProducts()

        if (cartItems != null) {
            if (::relatedProductsAdapter.isInitialized) {
                relatedProductsAdapter.updateItem(
                    cartItems as ArrayList<CartProductItem>?,
                    itemId
                )
            }

            if (itemId == productDetailsId) {
                val product = cartItems.firstOrNull {
                    it.productId == productDetailsId
                }

                val quantity = product?.quantity ?: 0
                viewModel.initItemCount(quantity)
                handleItemsCountLocal(quantity)
            }

        }
    }


    /**
     * Each image tap shows the child container with an ImageFragment for the full list starting at
     * the tapped image. It also sets the activity's isImageFragmentOpened flag, which the back
     * handling reads. The dots indicator follows the same pager.
     */
    private fun setupImagesListPager(imagesList: ArrayList<String>) {
        binding.imagesViewPager.apply {

            adapter =
                ProductImagesAdapter(
                    context,
                    imagesList
                ) { img ->
                    binding.productsImageFragmentContainer.visibility = View.VISIBLE
                    (requireActivity() as BaseActivity).isImageFragmentOpened = true
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.products_image__fragment_container,
                            ImageFragment.newInstance(
                                imagesList,
                                img
                            )
                        )
                        .commit()
                }
            setPageTransformer(ZoomOutPageTransformer())
        }
        binding.dotsIndicator.setViewPager2(binding.imagesViewPager)
    }

    /**
     * A non-orderable product switches the button to the notify_me text, which the addToCart click
     * checks, in orange on the notify background with no icon. It also disables count editing and
     * zeroes viewModel.stock, which keeps the plus button disabled. An orderable product restores
     * the add styling and icon. A null value changes nothing.
     */
    private fun isProductOrderAble(orderable: Boolean?) {
        orderable?.let {
            if (!it) {
                binding.cartItemsCount.isEnabled = false
                binding.addToCart.text = getString(R.string.notify_me)
                binding.addToCart.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.discount_orange_light
                    )
                )
                binding.addToCart.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.notify_button_background
                )
                // Passing nulls clears any icon left from the orderable styling.
                binding.addToCart.setCompoundDrawables(null, null, null, null);
                viewModel.stock = 0
            } else {
                binding.cartItemsCount.isEnabled = true
                binding.addToCart.text = getString(R.string.add_to_cart)
                binding.addToCart.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.addToCart.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.add_to_cart_button_background
                )
                binding.addToCart.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_white,
                    0
                )
            }
        }
    }

    /**
     * Back first closes an open image viewer and clears the activity flag; only the next back
     * dismisses the sheet.
     */
    private fun setupProductsImageFragmentContainer() { // Hide the full screen view of the products images if its showen
        val baseActivity = (requireActivity() as BaseActivity)
        if (baseActivity.isImageFragmentOpened) {
            baseActivity.isImageFragmentOpened = false
            binding.productsImageFragmentContainer.visibility = View.INVISIBLE
        } else {
            dismiss()
        }
    }

    /**
     * Notify requests from the related list go through the same view-model call as the main
     * button, with the related product's id.
     */
    override fun onItemNotifyClicked(productId: String) {

        viewModel.notifyUserWithProduct(productId)
    }

    /**
     * Assigned in onCreateView, and read by every handler and listener in this class.
     */
    private lateinit var binding: ProductDetailsSheetBinding
    /**
     * Best price string of the latest product or selected related product. For example, with an
     * order-discount price set, it wins over both the discount price and the plain price.
     */
    private var price: String? = null

    companion object {
        const val TAG = "ProductDetailsBottomSheetFragment"
    }

    /**
     * Removal from the related list carries this sheet's pageType and promotionName.
     */
    override fun onRemoveItem(cartItemId: String, itemId: String?) {
        viewModel.removeItemFromCart(
            cartItemId,
            itemId,
            pageType = pageType,
            promotionName = promotionName
        )
    }

    /**
     * Related-list quantity changes go straight to the view model with this sheet's pageType and
     * promotionName.
     */
    override fun onUpdateItemClicked(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemPosition: Int,
        itemId: String
    ) {
        viewModel.updateItemInCart(
            productId,
            cartItemId,
            quantity,
            itemId,
            pageType,
            promotionName
        )
    }

    /**
     * Adds from the related list pass through addItemToCart, so the same variant and e-wallet
     * checks apply as for the main product.
     */
    override fun onAddItem(productId: String, quantity: Int) {
        addItemToCart(productId, quantity)
    }

    override fun onAddItemClicked(productId: String) {

    }

    /**
     * Redraws the related rows after a successful consent update so age-gated items reflect the
     * new state.
     */
    private fun ageConsentUpdateSuccess(success: Boolean) {
        if (success) {
            relatedProductsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the age consent alert
     * */
    private fun showAgeConsentAlert() {
        (activity as MainActivity).setProductAgeConsentAlert {
            // Needs the host activity to be MainActivity. Guests get their consent stored straight
            // in preferences and the list refreshed. Registered users go through the view model,
            // whose result returns via ageConsentLiveData.
            if ((activity as BaseActivity).pref.getUserType() == "guestUser") {
                (activity as BaseActivity).pref.setGuestUserIsConsent(true)
                relatedProductsAdapter.notifyDataSetChanged()
            } else {
                viewModel.updateAgeConsent()
            }
        }
    }

    /**
     * Routes related-list taps by adapter tag. In a deep-linked sheet, back is pressed on the
     * dialog first. A wishlist tap opens ProductsWishListManager with the cart quantity, or an
     * alert for guests. A product tap opens it in this sheet, pushing the current one, once the
     * age gate passes. Any other tag does nothing.
     */
    override fun onItemClick(product: Product, adapter: String) {
        if (isDeeplink)
            dialog?.onBackPressed()

        when (adapter) {
            "ADD_TO_WISHLIST" -> {
                if (isGuest) {
                    (activity as BaseActivity).showAlert(getString(R.string.create_account_for_wishlist))
                } else {
                    val qty = viewModel.getCurrentCart()
                        ?.getProductQuantity(product.id) ?: 0
                    val productWishlist =
                        ProductsWishListManager(
                            product.id,
                            qty
                        )
                    productWishlist.show(requireActivity())
                }
            }
            "PRODUCTS_ADAPTER" -> {
                val productDetailsId = product.id
                // Products without an age gate are always allowed. Gated products need a cached
                // user whose ageConsented check passes, and no cached user counts as not allowed,
                // which shows the consent alert.
                val allowedByAge = if (product.ageGate) {
                    userMemoryCacheClient.getUser()?.ageConsented(
                        (activity as BaseActivity).pref
                    ) ?: false
                } else {
                    true
                }
                if (!allowedByAge)
                    showAgeConsentAlert()
                else
                    loadProduct(productDetailsId)
            }
            else -> {}
        }
    }

    /**
     * Fills the progress bar with quantity wrapped into 1..promotionCount. For example, with a
     * count of 3, quantity 7 goes 7, 4, 1 to give 1, while 6 stops at 3 for a full bar. The done
     * animation plays only on increments after the first tap, when quantity is a positive multiple
     * of the count: 6 plays it, 7 does not.
     */
    private fun handlePromotion(
        quantity: Int,
        promotionCount: Int,
        lastActionIsIncrement: Boolean
    ) {

        if (promotionCount == 0) {
            binding.promotionProgress.hide()
        } else {
            binding.promotionProgress.show()
            binding.promotionProgress.max = promotionCount
            var quantityNormalised = quantity
            // The loop stops at a value equal to the count, so exact multiples show a full bar
            // instead of an empty one.
            while (quantityNormalised > promotionCount)
                quantityNormalised -= promotionCount


            binding.promotionProgress.progress = quantityNormalised
        }
        if (promotionCount != 0 && quantity != 0 && quantity % promotionCount == 0 && lastActionIsIncrement && !intialePromotion) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.activate)
            // repeatCount 2 plays the animation three times in a row. The label is swapped out at
            // the start and restored at the end.
            animation.repeatCount = 2
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(arg0: Animation) {
                    binding.promotionLa.hide()
                    binding.promotionDone.show()
                }

                override fun onAnimationEnd(arg0: Animation) {
                    binding.promotionDone.hide()
                    binding.promotionLa.show()
                }

                override fun onAnimationRepeat(arg0: Animation) {}
            })
            binding.promotionDone.startAnimation(animation)
        }
    }

    /**
     * Opens CollectionManager for the tapped related product with its cart quantity, or 0 when
     * there is no cart line.
     */
    override fun onFavoriteClicked(product: Product) {
        CollectionManager(
            listOf(product.id),
            listOf(viewModel.getCurrentCart()?.getProductQuantity(product.id) ?: 0)
        )
            .show(requireActivity())
    }

    override val screenName = "Product Details"
    /**
     * Passed as the page type to every cart update, removal and view-item analytics call made from
     * this sheet.
     */
    override val pageType: String = "product_details"
}
