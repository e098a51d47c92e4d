/*
 * Drives cart operations by subscribing to single-result streams from the cart use cases. These
 * include fetching, creating, validating, adding, updating and removing items. Each Resource
 * result is turned into calls on CartManagerListener, local broadcasts and analytics events. Work
 * is subscribed on the observed scheduler, and results are handled on the observer scheduler. The
 * fetch and create handlers share one error ladder: an invalid-customer message or code -1234
 * restarts the app, a 5xx code is retried once through an isRetry flag, and anything else is shown
 * or logged. Methods chain into each other, and a guest's cart reference is kept in
 * SharedPrefHelper between runs.
 */
package com.belsarix.drops.presentation.cart

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.data.entities.responses.APIFault
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.CartRequestItem
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.model.ErrorPageType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The listener receives the UI-facing effects: disposables to hold, the loading dialog, toasts,
 * the current cart, totals and error states. addressUseCase and userFromMemory may be null. With a
 * null userFromMemory, isGuestUser reports false. deleteCart dereferences addressUseCase with !!
 * for wallet-or-gift carts, so a manager built with a null addressUseCase must not reach that
 * branch.
 */
class CartManager(private val cartInteractor: CartInteractor,
                  private val addressUseCase: AddressUseCase?,
                  private val observer: Scheduler,
                  private val observed: Scheduler,
                  private val context: Application,
                  private val prefHelper: SharedPrefHelper,
                  private val cartMemoryCache: CartMemoryCache, private val userMemoryCacheClient: UserMemoryCacheClient,
                  private val userFromMemory: GetUserFromMemory?, private val analyticsEventsHelper: AnalyticsEventsHelper,
                  private val listener: CartManagerListener) {

    /**
     * Only sends a local broadcast for the "restart-app" action; LocalBroadcastManager delivers it
     * to receivers in this app process.
     */
    fun restartApp() {
        val local = Intent("restart-app")
        LocalBroadcastManager.getInstance(context).sendBroadcast(local)
    }

    /**
     * Used after a failed cart creation when the cached warehouse location id is null or empty.
     */
    fun openLocationChooser() {
        val local = Intent("open-location")
        LocalBroadcastManager.getInstance(context).sendBroadcast(local)
    }


    /**
     * Callers pass the number of entries in a cart's product list, not the sum of their
     * quantities, and it goes out as the "cart_count" extra. createCart and
     * createCartAfterDeleting send 0 after every response that reaches onSuccess.
     */
    fun broadCastCartCount(cartCount: Int) {
        val local = Intent("reload-cart-count")
        local.putExtra("cart_count", cartCount)
        LocalBroadcastManager.getInstance(context).sendBroadcast(local)
    }

    /**
     * Callers pass one product's quantity, sent as the "product_quantity" extra.
     * removeItemFromCart always sends 0.
     */
    fun broadCastProductQuantity(cartCount: Int) {
        val local = Intent("reload-product-quantity")
        local.putExtra("product_quantity", cartCount)
        LocalBroadcastManager.getInstance(context).sendBroadcast(local)
    }

    /**
     * A null productId sends nothing. As a result, updateItemInCart and removeItemFromCart skip
     * this broadcast when their optional itemId is absent.
     */
    fun broadCastProductUpdate(productId: String?) {
        productId?.let { id ->
            Intent("product-update").apply {
                putExtra("product_id", id)
                LocalBroadcastManager.getInstance(context).sendBroadcast(this)
            }
        }
    }

    /**
     * Every cart error goes to analytics under ErrorPageType.CART. errorCode is null for thrown
     * exceptions and is the Resource error code as text for data errors.
     */
    fun logCartError(errorMessage: String, errorCode: String?) {
        analyticsEventsHelper.errorOccurredEvent(ErrorPageType.CART.id, errorMessage, errorCode)
    }

    /**
     * False when userFromMemory is null or the stored user is any other UserResource kind. This
     * gate decides whether a cart reference is saved, checked or removed.
     */
    fun isGuestUser(): Boolean = userFromMemory?.getUserInfo() is UserResource.Guest

    /**
     * Writes a basket-to-customer pairing to preferences only for guests, and only when both the
     * cached user id and currentCartId are non-null; otherwise it does nothing. A later
     * getUserCart sees this stored reference and routes through checkCartReference.
     */
    fun saveCartReference() {
        if (isGuestUser()) {
            val customerId = userMemoryCacheClient.getUser()?.id
            val cartId = cartMemoryCache.currentCartId
            if (customerId != null && cartId != null) {
                val model = CartReferenceRequest(basketId = cartId, customerId = customerId)
                prefHelper.saveCartReference(model)
            }
        }
    }

    /**
     * Loads the open cart, hands it to the listener and broadcasts its product count. As an
     * example of the error ladder, a first errorCode of 503 calls getOpenCart(true). A second 503,
     * or any first code below 500 such as 404, is only logged. Each retry subscribes anew, so its
     * onSubscribe shows the loading dialog again.
     */
    fun getOpenCart(isRetry: Boolean = false) {
        cartInteractor.getOpenCartUseCase.getCart()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        // Handing the disposable to the listener lets the owner dispose the
                        // request; this manager keeps no reference to it.
                        d?.let { listener.addDisposableToModel(it) }
                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        cart?.let {
                            when (cart) {
                                is Resource.Success -> {
                                    listener.setCart(cart.data)
                                    broadCastCartCount(cart.data.products.size)
                                }
                                is Resource.DataError -> {
                                    // The invalid-customer check comes before the retry check, so
                                    // such an error restarts the app even when its code is 5xx.
                                    if (cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234) {
                                        restartApp()
                                    } else if (isRetry || cart.error.errorCode < 500) {
                                        logCartError("new Cart getOpenCart ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                    } else {
                                        getOpenCart(true)
                                    }
                                }
                            }
                        }

                        // Runs after both Success and DataError, including right after a retry has
                        // been started.
                        listener.handleLoadingDialog(false)
                    }

                    override fun onError(e: Throwable) {
                        e?.let { listener.handleThrowableException(it) }
                        listener.handleLoadingDialog(false)
                        e?.message?.let {
                            listener.handleToast(it)
                            logCartError("Cart getOpenCart crash $it", null)
                        }
                    }

                })
    }

    /**
     * Reloads the open cart to judge whether checkout can go on with promoCode, which is only
     * passed through to setCartValidity. An empty product list is invalid and shows the empty-cart
     * toast. A null or empty notAvailableProducts is valid. Any unavailable product makes the cart
     * invalid. A failed attempt reports no validity at all; it toasts the message, retries or
     * restarts instead.
     */
    fun checkForCartValidity(promoCode: String, isRetry: Boolean = false) {
        cartInteractor.getOpenCartUseCase.getCart()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let { listener.addDisposableToModel(it) }
                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        // Hidden before the result is handled, so a retry's new onSubscribe shows
                        // it again.
                        listener.handleLoadingDialog(false)
                        cart?.let {
                            when (cart) {
                                is Resource.Success -> {
                                    // The cart is handed over even when it is then judged invalid.
                                    listener.setCart(cart.data)
                                    when {
                                        cart.data.products.isEmpty() -> {
                                            listener.setCartValidity(false, promoCode)
                                            listener.handleToast(context.getString(R.string.error_cart_empty))
                                        }
                                        cart.data.notAvailableProducts.isNullOrEmpty() -> listener.setCartValidity(true, promoCode)
                                        else -> listener.setCartValidity(false, promoCode)
                                    }
                                }
                                is Resource.DataError -> {
                                    if (cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234) {
                                        restartApp()
                                    } else if (isRetry || cart.error.errorCode < 500) {
                                        listener.handleToast(cart.error.errorMessage)
                                        logCartError("new Cart checkForCartValidity ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                    } else {
                                        checkForCartValidity(promoCode, true)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e?.let { listener.handleThrowableException(it) }
                        listener.handleLoadingDialog(false)
                        e?.message?.let {
                            listener.handleToast(it)
                            logCartError("Cart checkForCartValidity crash $it", null)
                        }
                    }

                })
    }


    /**
     * Resolves which cart the user works with, looking only at the first cart in the list. For an
     * empty list, a guest with a saved reference goes to checkCartReference; anyone else gets
     * createCart. For a non-empty list, a guest with a reference still goes to checkCartReference.
     * If the first cart is flagged isWalletOrGift, the getOpenCartAfterGift loop starts. Otherwise
     * the cart is applied, its location compared, the reference saved and the count broadcast.
     */
    fun getUserCart(isRetry: Boolean = false) {
        cartInteractor.getUserCartUseCase.getUserCarts()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cartsList: Resource<List<Cart>>) {
                        listener.handleLoadingDialog(false)
                        cartsList?.let {
                            when (cartsList) {
                                is Resource.Success -> {
                                    if (cartsList.data.isEmpty()) {
                                        // For a guest with a saved reference and a cart already
                                        // cached in memory, no call is made, so neither a new cart
                                        // nor a count broadcast follows.
                                        if (isGuestUser() && prefHelper.getCartReference() != null) {
                                            if (cartMemoryCache.currentCart == null) {
                                                checkCartReference()
                                            }
                                        } else {
                                            createCart()
                                        }
                                    } else {
                                        if (isGuestUser() && prefHelper.getCartReference() != null) {
                                            // This does not loop forever: checkCartReference
                                            // deletes the stored reference before calling
                                            // getUserCart again, so the next pass takes one of the
                                            // other branches.
                                            checkCartReference()
                                        } else if (cartsList.data[0].isWalletOrGift) {
                                            getOpenCartAfterGift()
                                        } else {
                                            listener.setCart(cartsList.data[0])
                                            // updateCartLocation(true) means the cart's locationId
                                            // differs from the cached warehouse's. For example, a
                                            // cart at "A" with a warehouse at "B" gives true. A
                                            // missing warehouse gives true unless the cart's
                                            // locationId is also null.
                                            if (cartsList.data[0].locationId != userMemoryCacheClient.getUserWearHouse()?.locationId) {
                                                listener.updateCartLocation(true)
                                            } else
                                                listener.updateCartLocation(false)

                                            // Writes only for guests, using the cached user id and
                                            // currentCartId as they stand at this point.
                                            saveCartReference()
                                            broadCastCartCount(cartsList.data[0].products.size)
                                        }
                                    }
                                }

                                is Resource.DataError -> {
                                    // A message containing both "product_id" and "quantity" is
                                    // read as a JSON array of BasketConflict and passed to
                                    // handleCartConflict with true. If Gson cannot parse it, the
                                    // raw message is toasted and logged instead. This test runs
                                    // before the restart and retry checks, so such a message never
                                    // restarts the app or triggers a retry.
                                    if (cartsList.error.errorMessage.contains("product_id") &&
                                            cartsList.error.errorMessage.contains("quantity")) {
                                        // The anonymous TypeToken subclass keeps the
                                        // ArrayList<BasketConflict> type argument that Gson needs
                                        // at runtime; a plain class literal would lose it to
                                        // erasure.
                                        val cartObjType = object : TypeToken<ArrayList<BasketConflict>>() {}.type
                                        try {
                                            val conflictsList: ArrayList<BasketConflict> = Gson().fromJson(cartsList.error.errorMessage, cartObjType)
                                            listener.handleCartConflict(conflictsList, true)
                                        } catch (ex: Exception) {
                                            listener.handleToast(cartsList.error.errorMessage)
                                            logCartError("new CartsInfo getUserCart ${cartsList.error.errorMessage}", cartsList.error.errorCode.toString())
                                        }
                                    } else if (cartsList.error.errorMessage.contains("InvalidCustomerException") || cartsList.error.errorCode == -1234) {
                                        restartApp()
                                    } else if (isRetry || cartsList.error.errorCode < 500) {
                                        listener.handleToast(cartsList.error.errorMessage)
                                        logCartError("new CartsInfo getUserCart ${cartsList.error.errorMessage}", cartsList.error.errorCode.toString())
                                    } else {
                                        getUserCart(true)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                        // Thrown errors fall back to creating a cart. Code 1 restarts and code 3
                        // only toasts. Any other DropsThrowable code, or any other exception,
                        // calls createCart. The message, when present, is logged in every case.
                        if (e is DropsThrowable) {
                            when (e.code) {
                                1 -> restartApp()
                                3 -> e.message?.let {
                                    listener.handleToast(it)
                                }
                                else -> createCart()
                            }
                        } else {
                            createCart()
                        }
                        e?.message?.let {
                            logCartError("CartsInfo getUserCart crash $it", null)
                        }
                    }

                })
    }

    /**
     * Refreshes counts for one product. It broadcasts the first cart's product count and, if
     * productId is in that cart, that product's quantity; an absent product sends no quantity
     * broadcast. An empty cart list creates a cart instead.
     */
    fun getCartWithItemCount(productId: String, isRetry: Boolean = false) {
        cartInteractor.getUserCartUseCase.getUserCarts()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cartsList: Resource<List<Cart>>) {
                        listener.handleLoadingDialog(false)
                        cartsList?.let {
                            when (cartsList) {
                                is Resource.Success -> {

                                    if (cartsList.data.isEmpty()) {
                                        createCart()
                                    } else {
                                        cartsList.data[0].let { cart ->
                                            broadCastCartCount(cart.products.size)
                                            cart.products.map { product ->
                                                if (product.productId == productId) {
                                                    broadCastProductQuantity(product.quantity)
                                                }
                                            }
                                        }
                                    }
                                }

                                is Resource.DataError -> {
                                    if (cartsList.error.errorMessage.contains("InvalidCustomerException") || cartsList.error.errorCode == -1234) {
                                        restartApp()
                                    } else if (isRetry || cartsList.error.errorCode < 500) {
                                        listener.handleToast(cartsList.error.errorMessage)
                                        logCartError("new CartsInfo getCartWithItemCount ${cartsList.error.errorMessage}", cartsList.error.errorCode.toString())
                                    } else {
                                        getCartWithItemCount(productId, true)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                        e?.message?.let {
                            logCartError("CartsInfo getCartWithItemCount crash $it", null)
                        }

                        // Only codes 1 and 3 act here. Other thrown errors are logged above and
                        // otherwise ignored, whereas getUserCart would create a cart in that case.
                        if (e is DropsThrowable) {
                            when (e.code) {
                                1 -> restartApp()
                                3 -> e.message?.let {
                                    listener.handleToast(it)
                                }
                            }
                        }
                    }

                })
    }


    /**
     * Creates a new open cart without touching the loading dialog. After every response that
     * reaches onSuccess, whether Success or DataError, the cart count is broadcast as 0.
     */
    fun createCart(isRetry: Boolean = false) {
        cartInteractor.createCartUseCase.createCart()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        cart?.let {
                            when (cart) {
                                is Resource.Success -> {
                                    listener.setCart(cart.data)
                                }
                                is Resource.DataError -> {
                                    // The branches are tried in order: case-insensitive
                                    // out-of-stock text, invalid customer, basket quota, then the
                                    // retry rule. Because the quota test comes before the retry
                                    // rule, a 5xx quota error fetches the existing carts through
                                    // getUserCart instead of retrying the creation.
                                    when {
                                        cart.error.errorMessage.contains("isn't available for quantity", true) -> listener.handleCartCountError(true)
                                        cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234 -> restartApp()
                                        cart.error.errorMessage.contains("CustomerBasketsQuotaExceededException") -> {
                                            try {
                                                val model = Gson().fromJson(cart.error.errorMessage, APIFault::class.java)
                                                // The message must parse as an APIFault whose type
                                                // equals the quota exception name. A parse failure
                                                // toasts the raw text, while a parsed fault of
                                                // another type does nothing here.
                                                if (model.type == "CustomerBasketsQuotaExceededException") {
                                                    getUserCart()
                                                }

                                            } catch (ex: Exception) {
                                                listener.handleToast(cart.error.errorMessage)
                                            }
                                        }
                                        isRetry || cart.error.errorCode < 500 -> {
                                            listener.handleToast(cart.error.errorMessage)

                                        }
                                        else -> {
                                            createCart(true)
                                        }
                                    }
                                    // Runs after every DataError branch, including one that has
                                    // just started a retry, so each failed attempt is logged with
                                    // the warehouse location id. A null or empty id also opens the
                                    // location chooser. For example, a 503 with no warehouse logs,
                                    // opens the chooser and retries. If the retry fails the same
                                    // way, it toasts, logs and opens the chooser again.
                                    val locationId = userMemoryCacheClient.getUserWearHouse()?.locationId
                                    logCartError("new CartsInfo createCart $locationId ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                    if (locationId.isNullOrEmpty()) {
                                        openLocationChooser()
                                    }
                                }
                            }
                        }
                        // Sent for Success too, not only after errors.
                        broadCastCartCount(0)
                    }

                    override fun onError(e: Throwable) {
                        // Code 3 and any other code behave the same here; only code 1 differs, by
                        // restarting.
                        if (e is DropsThrowable) {

                            when (e.code) {

                                3 -> e.message?.let {
                                    listener.handleToast(it)
                                }
                                1 -> restartApp()
                                else -> e.message?.let {
                                    listener.handleToast(it)
                                }
                            }
                        } else {
                            e.message?.let {
                                listener.handleToast(it)
                            }
                        }
                        e.message?.let {
                            logCartError("CartsInfo createCart crash $it", null)
                        }
                    }

                })
    }

    /**
     * Adds count units of itemId to the open cart. On Success it calls
     * handleCartCountError(false), pushes the new total, and broadcasts the cart size and that
     * product's quantity. It also sends an add-to-cart event with the cached cart's currency, or
     * an empty string when none is cached, then reloads through getUserCart. A "No basket with ID"
     * error also goes to getUserCart, but the add itself is not repeated.
     */
    fun addItemToCart(itemId: String, count: Int, pageType: String, promotionName: String? = null) {
        cartInteractor.addItemToCartUseCase.addItemToOpenCart(CartRequestItem(itemId, count))
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        listener.handleLoadingDialog(false)

                        when (cart) {
                            is Resource.Success -> {
                                listener.handleCartCountError(false)
                                listener.updateTotalBill(cart.data.total)
                                cart.data.products.apply {
                                    broadCastCartCount(this.size)
                                    this.map { product ->
                                        if (product.productId == itemId) {
                                            broadCastProductQuantity(product.quantity)

                                            // The quantity reported is the product's quantity in
                                            // the returned cart, not count. promotionName falls
                                            // back to the product's own promotionName.
                                            analyticsEventsHelper.addToCartEvent(product, product.quantity,
                                                    pageType,
                                                    cartMemoryCache.currentCart?.currency
                                                            ?: "",
                                                    promotionName ?: product.promotionName)
                                        }
                                    }
                                    broadCastProductUpdate(itemId)
                                }
                                getUserCart()
                            }
                            is Resource.DataError -> {
                                if (cart.error.errorMessage.contains("isn't available for quantity", true)) {
                                    listener.handleCartCountError(true)
                                } else if (cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234) {
                                    restartApp()
                                } else if (cart.error.errorMessage.contains("No basket with ID")) {
                                    getUserCart()
                                } else {
                                    listener.handleToast(context.getString(R.string.error_add_item_to_cart))
                                    logCartError("new CartsInfo additemToCart ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                }
                                // Every DataError branch, including a restart, ends with a
                                // product-update broadcast for itemId.
                                broadCastProductUpdate(itemId)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                        broadCastProductUpdate(itemId)
                        // A DropsThrowable shows its own message, or nothing if it has none; any
                        // other error shows the generic add-item string.
                        if (e is DropsThrowable) {
                            e.message?.let {
                                listener.handleToast(it)
                            }

                        } else {
                            listener.handleToast(context.getString(R.string.error_add_item_to_cart))
                        }
                    }
                })
    }

    /**
     * Sets the cart line cartItemId to quantity units of productId. oldQuantity is read from the
     * memory cache before the request and defaults to 0 when the product is not cached; it only
     * picks which analytics event is sent. Unlike addItemToCart, a Success does not reload through
     * getUserCart.
     */
    fun updateItemInCart(productId: String, cartItemId: String, quantity: Int, itemId: String? = null, pageType: String, promotionName: String? = null) {
        var oldQuantity: Int = 0
        cartMemoryCache.currentCart?.getProduct(productId)?.let {
            oldQuantity = it.quantity
        }
        cartInteractor.updateItemInCartUseCase.updateItemInCart(cartItemId, CartRequestItem(productId, quantity))
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }

                        listener.handleLoadingDialog(true)

                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        listener.handleLoadingDialog(false)

                        when (cart) {
                            is Resource.Success -> {
                                listener.updateTotalBill(cart.data.total)

                                cart.data.products.apply {
                                    broadCastCartCount(this.size)
                                    this.map { product ->
                                        if (product.productId == productId) {
                                            broadCastProductQuantity(product.quantity)
                                            // For example, with 2 cached, a request for 3 sends
                                            // addToCartEvent, while a request for 1 or 2 sends
                                            // removeFromCartEvent. Both report the requested
                                            // quantity, not the quantity in the returned cart.
                                            if (oldQuantity < quantity) {
                                                analyticsEventsHelper.addToCartEvent(product, quantity,
                                                        pageType,
                                                        cartMemoryCache.currentCart?.currency ?: "",
                                                        promotionName ?: product.promotionName)
                                            } else {
                                                analyticsEventsHelper.removeFromCartEvent(product, quantity,
                                                        cartMemoryCache.currentCart?.currency
                                                                ?: "",
                                                        pageType, promotionName)
                                            }
                                        }
                                    }
                                    // Skipped when itemId is null; productId is not used for this
                                    // broadcast.
                                    broadCastProductUpdate(itemId)
                                }
                            }
                            is Resource.DataError -> {
                                if (cart.error.errorMessage.contains("isn't available for quantity", true)) {
                                    listener.handleCartCountError(true)
                                } else if (cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234) {
                                    restartApp()
                                } else if (cart.error.errorMessage.contains("No basket with ID")) {
                                    getUserCart()
                                } else {
                                    listener.handleToast(cart.error.errorMessage)
                                    logCartError("new CartsInfo updateItemInCart ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                }
                                broadCastProductUpdate(itemId)
                            }
                            else -> {
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                        broadCastProductUpdate(itemId)
                        // Only DropsThrowable messages are shown. Other thrown errors end with the
                        // dialog hidden and no message.
                        if (e is DropsThrowable) {
                            e.message?.let {
                                listener.handleToast(it)
                            }
                        }
                    }
                })
    }

    /**
     * Removes one cart line by cartItemId. When itemId is given, the cached product is captured
     * before the request so the removal can be reported after the cart changes. With isQueue true,
     * the loading dialog stays shown after the result, though onSubscribe shows it in both cases.
     */
    fun removeItemFromCart(cartItemId: String, itemId: String? = null, isQueue: Boolean = false, pageType: String, promotionName: String? = null) {
        var product: CartProductItem? = null
        itemId?.let {
            product = cartMemoryCache.currentCart?.getProduct(it)
        }
        cartInteractor.removeItemFromCartUseCase.removeItemFromOpenCart(cartItemId)
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }

                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        if (!isQueue) {
                            listener.handleLoadingDialog(false)
                        }
                        when (cart) {
                            is Resource.Success -> {
                                listener.updateTotalBill(cart.data.total)
                                cart.data.products.let { productList ->
                                    if (productList.isEmpty() && isGuestUser()) {
                                        prefHelper.removeCartReference()
                                    }
                                    broadCastProductUpdate(itemId)
                                    broadCastCartCount(productList.size)
                                    // Always 0, even when the product keeps some units in the
                                    // returned cart.
                                    broadCastProductQuantity(0)
                                    // The analytics quantity becomes the product's remaining
                                    // quantity in the returned cart, or 0 when it is gone; it is
                                    // written onto the captured product object. For example, with
                                    // 3 cached and 1 left, the event reports 1, and if the product
                                    // is gone it reports 0. Without itemId, product stays null and
                                    // no event is sent.
                                    product?.quantity = 0
                                    productList.map {
                                        if (it.productId == itemId && product != null) {
                                            product?.quantity = it.quantity
                                        }
                                    }
                                    product?.let {
                                        analyticsEventsHelper.removeFromCartEvent(it, it.quantity,
                                                cartMemoryCache.currentCart?.currency ?: "", pageType, promotionName)
                                    }

                                }

                                // Reloading the user's carts afterwards also reruns the
                                // guest-reference and location checks.
                                getUserCart()
                            }
                            is Resource.DataError -> {
                                if (cart.error.errorMessage.contains("isn't available for quantity", true)) {
                                    listener.handleCartCountError(true)
                                } else if (cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234) {
                                    restartApp()
                                } else if (cart.error.errorMessage.contains("No basket with ID")) {
                                    getUserCart()
                                } else {
                                    listener.handleToast(cart.error.errorMessage)
                                    logCartError("new CartsInfo removeItemFromCart ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                }
                                broadCastProductUpdate(itemId)
                            }
                            else -> {
                                broadCastProductUpdate(itemId)
                            }
                        }
                    }


                    // Thrown errors show no message; the product update is still broadcast.
                    override fun onError(e: Throwable) {
                        if (!isQueue) {
                            listener.handleLoadingDialog(false)
                        }
                        broadCastProductUpdate(itemId)
                    }
                })
    }

    /**
     * Removes several products in one request. The request sends their productId values, not
     * cart-item ids, and gets back a Basket rather than a Cart. On Success it starts both
     * getOpenCart and getUserCart and removes the items from the memory cache. It also sets each
     * passed item's quantity to 0 in place and reports each one as removed with quantity 0.
     */
    fun removeItemsListFromCart(itemsList: List<CartProductItem>, pageType: String) {


        cartInteractor.removeItemFromCartUseCase.removeItemsListFromOpenCart(itemsList.map { item ->
            item.productId
        })
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Basket>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }

                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(basket: Resource<Basket>) {
                        listener.handleLoadingDialog(false)
                        when (basket) {
                            is Resource.Success -> {
                                getOpenCart()
                                basket.data.productList.let { productList ->
                                    if (productList.isNullOrEmpty() && isGuestUser()) {
                                        prefHelper.removeCartReference()
                                    }
                                    // A null productList counts as 0 items.
                                    broadCastCartCount(basket.data.productList?.size ?: 0)
                                    // The memory cache is updated from itemsList, the requested
                                    // items, not from what the server returned.
                                    cartMemoryCache.removeItemsFromCart(itemsList)
                                    itemsList.map {
                                        it.quantity = 0
                                        broadCastProductUpdate(it.productId)
                                        analyticsEventsHelper.removeFromCartEvent(it, 0,
                                                cartMemoryCache.currentCart?.currency ?: "", pageType)
                                    }
                                }

                                getUserCart()
                            }
                            is Resource.DataError -> {
                                // A DataError here is only toasted and logged; there is no retry
                                // or restart check.
                                listener.handleToast(basket.error.errorMessage)
                                logCartError("new CartsInfo removeItemsListFromCart ${basket.error.errorMessage}", basket.error.errorCode.toString())
                            }
                            else -> {

                            }
                        }
                    }


                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                        e.message?.let {
                            listener.handleToast(it)
                        }
                    }
                })
    }

    /**
     * Does nothing when no reference is stored. Otherwise it sends the stored reference through
     * checkCartReference, ignores a successful result and logs a thrown error. Because of
     * doFinally, it then deletes the reference and calls getUserCart after success, error or
     * disposal.
     */
    fun checkCartReference() {
        prefHelper.getCartReference()?.let { cartReference ->
            cartInteractor.getUserCartUseCase.checkCartReference(cartReference)
                    .observeOn(observer)
                    .subscribeOn(observed)
                    .doOnSubscribe { disposable ->
                        listener.addDisposableToModel(disposable)
                    }
                    .doFinally {
                        // Deleting the reference is what ends the getUserCart and
                        // checkCartReference cycle: the next getUserCart pass finds no reference
                        // and creates or applies a cart instead.
                        prefHelper.removeCartReference()
                        getUserCart()
                    }
                    .subscribe({}, { e ->
                        e.message?.let { logCartError("CartsInfo checkCartReference crash $it", null) }
                    })
        }


    }

    /**
     * Only refreshes the cart count for the given cart id; the returned cart is not passed to the
     * listener. It never shows the loading dialog but hides it on any result. This closes the
     * dialog that getOpenCartAfterGift leaves shown on its success path.
     */
    fun getPreviousItems(id: String) {
        cartInteractor.getOpenCartUseCase.getCartItems(id)
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        listener.handleLoadingDialog(false)

                        if (cart is Resource.Success) {
                            broadCastCartCount(cart.data.products.size)
                        }
                    }

                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                    }
                })
    }

    /**
     * Walks the user's carts until the first one is not a wallet-or-gift cart. Such a cart is
     * handed to deleteCart, which calls this method again. The walk ends with setCart plus
     * getPreviousItems, or with createCartAfterDeleting once no carts remain. Each pass shows the
     * loading dialog in onSubscribe. On success it is hidden by getPreviousItems; on failure it is
     * hidden here, or by deleteCart.
     */
    fun getOpenCartAfterGift(isRetry: Boolean = false) {
        cartInteractor.getUserCartUseCase.getUserCarts()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                        listener.handleLoadingDialog(true)
                    }

                    override fun onSuccess(cartsList: Resource<List<Cart>>) {
                        cartsList?.let {
                            when (cartsList) {
                                is Resource.Success -> {
                                    if (cartsList.data.isEmpty()) {
                                        createCartAfterDeleting()
                                    } else {
                                        if (cartsList.data[0].isWalletOrGift) {
                                            // deleteCart calls back into this method once the
                                            // delete succeeds.
                                            deleteCart(cartsList.data[0])
                                        } else {
                                            listener.setCart(cartsList.data[0])

                                            getPreviousItems(cartsList.data[0].id)

                                        }
                                    }
                                }

                                is Resource.DataError -> {
                                    // Unlike getUserCart, this path also checks for the
                                    // case-insensitive out-of-stock text.
                                    listener.handleLoadingDialog(false)
                                    if (cartsList.error.errorMessage.contains("isn't available for quantity", true)) {
                                        listener.handleCartCountError(true)
                                    } else if (cartsList.error.errorMessage.contains("InvalidCustomerException") || cartsList.error.errorCode == -1234) {
                                        restartApp()
                                    } else if (isRetry || cartsList.error.errorCode < 500) {
                                        listener.handleToast(cartsList.error.errorMessage)
                                        logCartError("new CartsInfo getOpenCartAfterGift ${cartsList.error.errorMessage}", cartsList.error.errorCode.toString())
                                    } else {
                                        getOpenCartAfterGift(true)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        listener.handleLoadingDialog(false)
                        // Only codes 1 and 3 act; other thrown errors just hide the dialog.
                        if (e is DropsThrowable) {
                            when (e.code) {
                                1 -> {
                                    restartApp()
                                }
                                3 -> {
                                    e.message?.let {
                                        listener.handleToast(it)
                                    }
                                }
                            }
                        }
                    }

                })
    }

    /**
     * Works like createCart, with two differences. A Success reads back the count through
     * getPreviousItems, and thrown errors with codes other than 1 and 3 show nothing. The quota
     * branch still hands over to getUserCart, not back into the gift loop.
     */
    fun createCartAfterDeleting(isRetry: Boolean = false) {
        cartInteractor.createCartUseCase.createCart()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let {
                            listener.addDisposableToModel(it)
                        }
                    }

                    override fun onSuccess(cart: Resource<Cart>) {
                        cart?.let {
                            when (cart) {
                                is Resource.Success -> {
                                    listener.setCart(cart.data)
                                    getPreviousItems(cart.data.id)
                                }
                                is Resource.DataError -> {
                                    when {
                                        cart.error.errorMessage.contains("isn't available for quantity", true) -> listener.handleCartCountError(true)
                                        cart.error.errorMessage.contains("InvalidCustomerException") || cart.error.errorCode == -1234 -> restartApp()
                                        cart.error.errorMessage.contains("CustomerBasketsQuotaExceededException") -> {
                                            try {
                                                val model = Gson().fromJson(cart.error.errorMessage, APIFault::class.java)
                                                if (model.type == "CustomerBasketsQuotaExceededException") {
                                                    getUserCart()
                                                }

                                            } catch (ex: Exception) {
                                                listener.handleToast(cart.error.errorMessage)
                                            }
                                        }
                                        isRetry || cart.error.errorCode < 500 -> {
                                            listener.handleToast(cart.error.errorMessage)
                                        }
                                        else -> {
                                            createCartAfterDeleting(true)
                                        }
                                    }
                                    val locationId = userMemoryCacheClient.getUserWearHouse()?.locationId
                                    logCartError("new CartsInfo createCartAfterDeleting $locationId ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                    if (locationId.isNullOrEmpty()) {
                                        openLocationChooser()
                                    }
                                }
                            }
                        }
                        // Sent after every response that reaches onSuccess. For a Success, the
                        // getPreviousItems call started above broadcasts the count again when its
                        // own result arrives.
                        broadCastCartCount(0)
                    }

                    override fun onError(e: Throwable) {
                        if (e is DropsThrowable) {
                            when (e.code) {
                                1 -> restartApp()
                                3 -> {
                                    e.message?.let {
                                        listener.handleToast(it)
                                    }
                                }
                            }
                        }

                    }
                })
    }

    /**
     * This is the delete step of the gift loop. A null cart, or one not flagged isWalletOrGift,
     * skips deletion and goes straight to getOpenCartAfterGift. Only a flagged cart is deleted
     * through addressUseCase, which must then be non-null, or the !! throws a
     * NullPointerException.
     */
    fun deleteCart(currentCart: Cart?) {
        if (currentCart == null) {
            getOpenCartAfterGift()
        } else {
            if (currentCart.isWalletOrGift) {
                addressUseCase!!.deleteCart(currentCart.id)
                        .observeOn(observer)
                        .subscribeOn(observed)
                        .subscribe(object : SingleObserver<Resource<Boolean>> {
                            override fun onSubscribe(d: Disposable) {
                                d?.let {
                                    listener.addDisposableToModel(it)
                                }
                            }

                            // A DataError ends the chain with a message. Any other Resource counts
                            // as done and continues with getOpenCartAfterGift.
                            override fun onSuccess(cart: Resource<Boolean>) {
                                if (cart is Resource.DataError) {
                                    listener.handleLoadingDialog(false)
                                    listener.handleToast(cart.error.errorMessage)
                                    logCartError("new CartsInfo deleteCart ${cart.error.errorMessage}", cart.error.errorCode.toString())
                                } else {
                                    getOpenCartAfterGift()
                                }
                            }

                            // A thrown delete error ends the loop with the dialog hidden and no
                            // message.
                            override fun onError(e: Throwable) {
                                listener.handleLoadingDialog(false)
                            }
                        })
            } else {
                getOpenCartAfterGift()
            }
        }
    }
}
