/*
 * Holds the cart screen's state and hands it to the UI through read-only LiveData views backed by
 * private mutable fields. Item changes, open-cart loading and validity checks go to a CartManager,
 * which reports back through the CartManagerListener methods overridden here; setCart is where the
 * current cart, currency, product list and total are stored. Adding and removing promo codes and
 * fetching the basket call AddressUseCase directly as Rx Singles, subscribed on the "observed"
 * scheduler and observed on the "observer" scheduler, with each disposable added to the base
 * model. removePromoCode and the valid branch of setCartValidity assume setCart has already run,
 * while addPromoCode loads the cart instead when none is stored yet.
 */
package com.belsarix.drops.presentation.cart

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logRefreshCartError
import com.belsarix.drops.utilities.analytics.helpers.logRemovePromoCodeError
import com.belsarix.drops.utilities.analytics.helpers.logSetPromoCodeError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * Takes AddressUseCase twice: _addressUseCase serves the promo-code and basket calls below, and
 * addressUseCase is only passed on to CartManager.
 */
class CartViewModel @Inject constructor(
    private val _addressUseCase: AddressUseCase,
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    prefHelper: SharedPrefHelper,
    private val cartMemoryCache: CartMemoryCache,
    userMemoryCacheClient: UserMemoryCacheClient,
    private val userFromMemory: GetUserFromMemory,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val observer: Scheduler,
    @Named("observed") private val observed: Scheduler,
    private val context: Application
) : BaseViewModel(), CartManagerListener {

    /**
     * Filled only by setCart with the products of the latest cart.
     */
    private val cartProductsMutableLiveData = MutableLiveData<List<CartProductItem>>()
    val cartProductsLiveData: LiveData<List<CartProductItem>>
        get() = cartProductsMutableLiveData

    private val cartLoadingMutableLiveData = MutableLiveData<Boolean>()
    val cartLoadingLiveData: LiveData<Boolean>
        get() = cartLoadingMutableLiveData

    /**
     * Written both by setCart with cart.total and by updateTotalBill with a value from
     * CartManager.
     */
    private val totalBillMutableLiveData = MutableLiveData<Double>()
    val totalBillLiveData: LiveData<Double>
        get() = totalBillMutableLiveData

    private val noProductsInCartHintMutableLiveData = MutableLiveData<Unit>()
    val noProductsInCartHintLiveData: LiveData<Unit>
        get() =
            noProductsInCartHintMutableLiveData

    /**
     * Written by setCartValidity with the isValid flag.
     */
    private val cartValidMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val cartValidLiveData: LiveData<SingleEvent<Boolean>>
        get() = cartValidMutableLiveData

    private val cartCountErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>>
        get() =
            cartCountErrorMutableLiveData

    private val promoCodeMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val promoCodeLiveData: LiveData<SingleEvent<Boolean>>
        get() =
            promoCodeMutableLiveData

    private val promoCodeRemoveMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val promoCodeRemoveLiveData: LiveData<SingleEvent<Boolean>>
        get() =
            promoCodeRemoveMutableLiveData

    /**
     * Emitted by setCart with the whole Cart object.
     */
    private val cartMutableLiveData =
        MutableLiveData<SingleEvent<Cart>>()
    val cartLiveData: LiveData<SingleEvent<Cart>>
        get() =
            cartMutableLiveData

    /**
     * Emitted by getBasket when the basket request succeeds.
     */
    private val basketMutableLiveData =
        MutableLiveData<SingleEvent<Basket>>()
    val basketLiveData: LiveData<SingleEvent<Basket>>
        get() =
            basketMutableLiveData

    /**
     * Declared after all the LiveData fields, so they already exist when CartManager gets `this`
     * as its listener and begins calling back.
     */
    private val cartManager = CartManager(
        cartInteractor,
        addressUseCase,
        observer,
        observed,
        context,
        prefHelper,
        cartMemoryCache,
        userMemoryCacheClient,
        userFromMemory,
        analyticsEventsHelper,
        this
    )

    /**
     * Null until the first setCart call, which assigns both this and _currentCart.
     */
    private var _currency: String? = null
    val currency get() = _currency
    private var _currentCart: Cart? = null

    val currentCart get() = _currentCart

    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    override fun handleToast(message: String) {
        // Uses postValue, so CartManager may call this from any thread.
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleLoadingDialog(show: Boolean) {
        // Each loading change is posted as a plain Boolean, not a SingleEvent, so an observer that
        // subscribes later gets the last state.
        cartLoadingMutableLiveData.postValue(show)
    }

    override fun handleThrowableException(e: Throwable) {
        handleThrowable(e)
    }

    /**
     * Each result is wrapped in a new SingleEvent, like the validity and promo-code results.
     */
    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    override fun setCart(cart: Cart) {
        // Storing the cart here is what later lets addPromoCode, removePromoCode and
        // setCartValidity read currentCart.
        _currentCart = cart

        _currency = cart.currency

        val products = cart.products
        cartProductsMutableLiveData.postValue(products)
        totalBillMutableLiveData.postValue(cart.total)
        // Uses setValue, unlike the posts above, so CartManager must call setCart on the main
        // thread or LiveData throws.
        cartMutableLiveData.setValue(SingleEvent(cart))
    }

    override fun setCartValidity(isValid: Boolean, promoCode: String) {
        // The analytics event is sent only for a valid cart and needs setCart to have run first,
        // or the !! throws.
        if (isValid) analyticsEventsHelper.beginCheckoutEvent(currentCart!!, promoCode)
        cartValidMutableLiveData.postValue(
            SingleEvent(
                isValid
            )
        )
    }

    /**
     * Changes only the shown total; _currentCart keeps its old total until the next setCart.
     */
    override fun updateTotalBill(totalBill: Double) {
        totalBillMutableLiveData.postValue(totalBill)
    }

    /**
     * Each public cart operation below just forwards its arguments to CartManager, and results
     * come back through the listener overrides.
     */
    fun getOpenCart() {
        cartManager.getOpenCart()
    }

    fun checkForCartValidity(promoCode: String) {
        cartManager.checkForCartValidity(promoCode)
    }

    /**
     * The optional promotionName defaults to null and is passed to CartManager unchanged with
     * pageType.
     */
    fun addItemToCart(
        itemId: String,
        count: Int,
        pageType: String,
        promotionName: String? = null
    ) {
        cartManager.addItemToCart(itemId, count, pageType, promotionName)
    }

    fun updateItemInCart(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemId: String? = null,
        pageType: String,
        promotionName: String? = null
    ) {
        cartManager.updateItemInCart(productId, cartItemId, quantity, itemId, pageType, promotionName)
    }

    /**
     * isQueue defaults to false and is passed through as is.
     */
    fun removeItemFromCart(
        cartItemId: String,
        itemId: String? = null,
        isQueue: Boolean = false,
        pageType: String,
        promotionName: String? = null
    ) {
        cartManager.removeItemFromCart(cartItemId, itemId, isQueue, pageType, promotionName)
    }

    fun removeItemsListFromCart(itemsList: List<CartProductItem>,pageType :String) {
        cartManager.removeItemsListFromCart(itemsList,pageType)
    }


    /**
     * A user counts as a guest only when the user resource held in memory is UserResource.Guest.
     */
    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }

    /**
     * Returns a new list in which only the item at index has isSelected flipped. For example,
     * [a(false), b(true)] with index 0 gives [a(true), b(true)]. An index outside the list throws
     * at currentList[index].
     */
    fun selectedItems(currentList: List<CartProductItem>, index: Int): List<CartProductItem> {
        val updateItem = currentList[index]
        return currentList.mapIndexed { position, item ->
            if (index == position) {
                val updatedItemSelectedItem = updateItem.copy(isSelected = !updateItem.isSelected)
                return@mapIndexed updatedItemSelectedItem
            } else return@mapIndexed item
        }
    }


    fun addPromoCode(promoCode: String) {

        // With no stored cart, this only requests the open cart and drops the promo code, so the
        // caller has to submit it again after setCart runs.
        if (currentCart == null) {
            getOpenCart()
            return
        }
        // There is no null check here, but the check above makes currentCart non-null at this
        // point.
        _addressUseCase.addPromoCode(currentCart!!.id, promoCode)
            .subscribeOn(observed)
            .observeOn(observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    // The progress bar turns on at subscribe and turns off in both onSuccess and
                    // onError.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<Basket>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Only Success and DataError post a result; any other Resource type just hides
                    // the progress bar.
                    when (state) {
                        is Resource.Success<*> -> {
                            val response: Basket = state.data as Basket
                            promoCodeMutableLiveData.value = SingleEvent(true)
                        }
                        is Resource.DataError -> {
                            logSetPromoCodeError()
                            // Uses setValue, which LiveData allows only on the main thread, so the
                            // "observer" scheduler must deliver there; the same holds for each
                            // .value write below.
                            promoCodeMutableLiveData.value = SingleEvent(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A thrown error is logged and reported like a DataError, both with a false
                    // result.
                    logSetPromoCodeError()
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    promoCodeMutableLiveData.value = SingleEvent(false)

                }

            })
    }

    /**
     * Unlike addPromoCode, this has no null check, so calling it before setCart throws at
     * currentCart!!.
     */
    fun removePromoCode(promoCode: String) {

        _addressUseCase.removePromoCode(currentCart!!.id, promoCode)
            .subscribeOn(observed)
            .observeOn(observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<Basket>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (state) {
                        is Resource.Success<*> -> {
                            val response: Basket = state.data as Basket
                            promoCodeRemoveMutableLiveData.value = SingleEvent(true)
                        }
                        is Resource.DataError -> {
                            logRemovePromoCodeError()
                            promoCodeRemoveMutableLiveData.value = SingleEvent(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logRemovePromoCodeError()
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    promoCodeRemoveMutableLiveData.value = SingleEvent(false)
                }

            })
    }

    fun getBasket() {
        // Uses the cart id held in CartMemoryCache, not _currentCart; when that id is null the
        // method does nothing.
        val cartId = cartMemoryCache.currentCartId
        if (cartId != null) {
            _addressUseCase.getBasket(cartId)
                .subscribeOn(observed)
                .observeOn(observer)
                .subscribe(object : SingleObserver<Resource<Basket>> {
                    // No progress bar is shown for this request, so neither callback has one to
                    // hide.
                    override fun onSubscribe(d: Disposable) {
                        d?.let { addDisposable(it) }
                    }

                    override fun onSuccess(state: Resource<Basket>) {

                        when (state) {
                            is Resource.Success<*> -> {
                                val response: Basket = state.data as Basket
                                basketMutableLiveData.value = SingleEvent(response)
                            }

                            is Resource.DataError -> {
                                // An invalid customer or error code -1234 asks the app to restart
                                if (state.error.errorMessage.contains("InvalidCustomerException") || state.error.errorCode == -1234)
                                    // The "restart-app" action goes out through
                                    // LocalBroadcastManager, so only receivers in this app process
                                    // that registered for that action get it.
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                                        Intent(
                                            "restart-app"
                                        )
                                    )
                                else {
                                    // Any other data error is shown as a toast with its raw
                                    // message and logged with a "new checkout getBasket" prefix.
                                    val errorMsg = state.error.errorMessage
                                    toastMutableLiveData.value =
                                        SingleEvent(
                                            errorMsg
                                        )
                                    logRefreshCartError("new checkout getBasket $errorMsg")
                                }
                            }

                        }


                    }

                    override fun onError(e: Throwable) {
                        // A throwable with no message is dropped with no toast and no log.
                        e?.message?.let { it ->
                            toastMutableLiveData.value = SingleEvent(it)
                            logRefreshCartError("checkout getBasket crash $it")
                        }
                    }

                })
        }
    }
}
