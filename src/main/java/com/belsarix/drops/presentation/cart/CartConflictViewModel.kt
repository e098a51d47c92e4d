/*
 * Backs a cart conflict screen by building a CartManager with this view model as its listener and
 * forwarding cart commands to it. The manager's callbacks are republished as LiveData. Cart,
 * loading, toast and count-error updates use postValue, so they can arrive from any thread.
 * Conflict and reset events assign value directly and must be raised on the main thread. The
 * latest cart and its currency are kept for the checkout analytics call and for readers. Conflict
 * state moves as a SingleEvent holding a conflict list and a flag, which notifyConflict re-emits
 * with the flag set.
 */
package com.belsarix.drops.presentation.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class CartConflictViewModel @Inject constructor(
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    prefHelper: SharedPrefHelper,
    cartMemoryCache: CartMemoryCache,
    userMemoryCacheClient: UserMemoryCacheClient,
    private val userFromMemory: GetUserFromMemory,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val observer: Scheduler,
    @Named("observed") private val observed: Scheduler,
    context: Application
) : BaseViewModel(), CartManagerListener {

    private val cartProductsMutableLiveData = MutableLiveData<List<CartProductItem>>()
    val cartProductsLiveData: LiveData<List<CartProductItem>> = cartProductsMutableLiveData

    private val cartLoadingMutableLiveData = MutableLiveData<Boolean>()
    val cartLoadingLiveData: LiveData<Boolean> = cartLoadingMutableLiveData

    private val noProductsInCartHintMutableLiveData = MutableLiveData<Unit>()
    val noProductsInCartHintLiveData: LiveData<Unit> = noProductsInCartHintMutableLiveData

    private val cartCountErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>> = cartCountErrorMutableLiveData

    private val closeConflictMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val closeConflictLiveData: LiveData<SingleEvent<Boolean>> = closeConflictMutableLiveData

    /**
     * The flag is the isConflict given to handleCartConflict, false from setCartConflict, and true
     * after notifyConflict.
     */
    private val basketConflictMutableLiveData =
        MutableLiveData<SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>>()
    val basketConflictLiveData: LiveData<SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>> =
        basketConflictMutableLiveData

    /**
     * Holds the given conflicts with true, or an empty list with false when cleared by the
     * no-argument resetConflict.
     */
    private val resetAddressChangeMutableLiveData =
        MutableLiveData<SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>>()
    val resetAddressChangeLiveData: LiveData<SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>> =
        resetAddressChangeMutableLiveData


    private var _currency: String? = null
    val currency: String?
        get() = _currency

    private var _currentCart: Cart? = null
    val currentCart: Cart?
        get() = _currentCart

    /**
     * Declared after every LiveData field, so those fields are already initialised when the
     * manager receives this as its listener and may call back.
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

    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleLoadingDialog(show: Boolean) {
        cartLoadingMutableLiveData.postValue(show)
    }

    override fun handleThrowableException(e: Throwable) {
        handleThrowable(e)
    }

    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    /**
     * The cart is stored before its products are posted, so setCartValidity can read it
     * afterwards.
     */
    override fun setCart(cart: Cart) {
        _currentCart = cart
        _currency = cart.currency
        cartProductsMutableLiveData.postValue(cart.products)
    }

    /**
     * Needs an earlier setCart call, because the not-null assertion on _currentCart throws if no
     * cart has been stored yet. An invalid cart sends no event.
     */
    override fun setCartValidity(isValid: Boolean, promoCode: String) {
        if (isValid)
            analyticsEventsHelper.beginCheckoutEvent(_currentCart!!, promoCode)
    }

    /**
     * Assigning value instead of posting delivers the event at once, but only works on the main
     * thread.
     */
    override fun handleCartConflict(conflicts: ArrayList<BasketConflict>, isConflict: Boolean) {
        basketConflictMutableLiveData.value = SingleEvent(Pair(conflicts, isConflict))
    }

    fun getOpenCart() {
        cartManager.getOpenCart()
    }

    fun addItemToCart(itemId: String, count: Int, pageType: String, promotionName: String? = null) {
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

    fun removeItemFromCart(
        cartItemId: String,
        itemId: String? = null,
        isQueue: Boolean = false,
        pageType: String,
        promotionName: String? = null
    ) {
        cartManager.removeItemFromCart(cartItemId, itemId, isQueue, pageType, promotionName)
    }

    /**
     * Only the Guest variant of the in-memory user counts as a guest. Any other resource,
     * including a missing user, returns false.
     */
    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }

    /**
     * Returns a new list rather than changing the input. Only the item at index has isSelected
     * flipped, and the others keep their references. For example, with three items and index 1,
     * only the middle item's selection is inverted. An index outside the list throws.
     */
    fun selectedItems(currentList: List<CartProductItem>, index: Int): List<CartProductItem> =
        currentList[index]
            .let { it.copy(isSelected = it.isSelected.not()) }
            .let { item ->
                currentList.mapIndexed { i, old ->
                    if (index == i) item
                    else old
                }
            }

    /**
     * Posted, so it can be called off the main thread. The true payload is the only value ever
     * sent.
     */
    fun closeConflict(){
        closeConflictMutableLiveData.postValue(SingleEvent(true))
    }

    fun resetConflict(conflicts: ArrayList<BasketConflict>){
        resetAddressChangeMutableLiveData.value = SingleEvent(Pair(conflicts,true))
    }

    /**
     * Clears the reset state with an empty list and a false flag.
     */
    fun resetConflict() {
        resetAddressChangeMutableLiveData.value = SingleEvent(Pair(arrayListOf(),false))
    }

    fun setCartConflict(conflicts: ArrayList<BasketConflict>){
        // Replaces the current conflicts with the flag false, and notifyConflict can later re-emit
        // them as active.
        basketConflictMutableLiveData.value = SingleEvent(Pair(conflicts,false))
    }

    /**
     * peekContent reads the last conflicts without consuming the event. If nothing has been set
     * yet, nothing is emitted.
     */
    fun notifyConflict(){
        basketConflictMutableLiveData.value?.peekContent()?.first?.let { conflicts ->
            basketConflictMutableLiveData.value = SingleEvent(Pair(conflicts,true))
        }
    }


}
