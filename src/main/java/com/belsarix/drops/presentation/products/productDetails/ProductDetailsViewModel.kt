/*
 * Backs a product details screen. It loads one product and pages of products through the products
 * use case, and it keeps a local quantity counter. All cart work goes to a CartManager, which
 * reports back through this class's CartManagerListener callbacks. Results reach the UI as
 * LiveData, mostly wrapped in SingleEvent so each one is handled once. Rx calls here subscribe on
 * the "observed" scheduler and deliver on the "observer" scheduler, and each Disposable is handed
 * to the base class. A second Timer debounces single-product updates, executeAnySuspendedUpdates
 * flushes a pending one at once, and onCleared cancels both timers before the base cleanup.
 */
package com.belsarix.drops.presentation.products.productDetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.UpdateSingleProduct
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.ProductsUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logLoadProductDetailsError
import com.belsarix.drops.utilities.analytics.helpers.logLoadProductsListError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import javax.inject.Named

/**
 * The two Scheduler parameters go both to BaseViewModel and to CartManager, so cart calls and the
 * product calls in this class use the same threads.
 */
class ProductDetailsViewModel @Inject constructor(
    private val _productsUseCase: ProductsUseCase,
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    private val editAccountInterActor: EditAccountInterActor,
    prefHelper: SharedPrefHelper,
    private val cartMemoryCache: CartMemoryCache,
    private val userFromMemory: GetUserFromMemory,
    updateAgeConsentUseCase: UpdateAgeConsentUseCase,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    val context: Application
) : BaseViewModel(_observer, _observed, updateAgeConsentUseCase), CartManagerListener {
    /**
     * Holds the latest debounced UpdateSingleProduct. It is filled from the Timer thread, which is
     * why the task uses postValue.
     */
    private val _updateSingleProductItem = MutableLiveData<SingleEvent<UpdateSingleProduct>>()
    val updateSingleProductItemLiveData: LiveData<SingleEvent<UpdateSingleProduct>>
        get() = _updateSingleProductItem

    /**
     * Filled only through handleCartCountError, which CartManager calls.
     */
    private val cartCountErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>>
        get() = cartCountErrorMutableLiveData

    private val productDetailsMutableLiveData = MutableLiveData<SingleEvent<Product>>()
    val productDetailsLiveData: LiveData<SingleEvent<Product>>
        get() = productDetailsMutableLiveData

    /**
     * Starts at 0 so that the non-null reads in addItem and removeItem have a value before
     * initItemCount is called.
     */
    private val currentItemCountMutableLiveData = MutableLiveData(0)
    val currentItemCountLiveData: LiveData<Int>
        get() = currentItemCountMutableLiveData

    /**
     * Gets true after each counter change made by addItem, removeItem or updateItemQuantity.
     * initItemCount does not post to it.
     */
    private val _updateItem = MutableLiveData<SingleEvent<Boolean>>()
    val updateItemLiveData: LiveData<SingleEvent<Boolean>>
        get() = _updateItem

    private val productsMutableLiveData = MutableLiveData<SingleEvent<Products>>()
    val productsLiveData: LiveData<SingleEvent<Products>>
        get() = productsMutableLiveData

    /**
     * Kept apart from the base progress flag. getProducts sets both flags together.
     */
    private val showProductsProgressBarMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val showProductsProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showProductsProgressBarMutableLiveData

    private var timerIsStarted = false
    /**
     * Becomes true after the first scheduled update and stays true, so every later call to
     * updateSingleProductItem replaces timer2.
     */
    private var timerIsStarted2 = false
    /**
     * The task most recently scheduled on timer2. A task posts only while it is still this one,
     * and the field is cleared once the task posts or is replaced.
     */
    private var lastTimerTask2: TimerTask? = null
    /**
     * Replaced rather than reused after cancel, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private var timer2 = Timer()

    private val userNotifyMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val userNotifyLiveData: LiveData<SingleEvent<Boolean>>
        get() = userNotifyMutableLiveData

    var stock: Int = 0
    private var timer = Timer()

    /**
     * Built with this view model as its listener, so CartManager's disposables, toasts and count
     * errors come back through the three overrides below.
     */
    private val cartManager =
        CartManager(
            cartInteractor,
            addressUseCase,
            _observer,
            _observed,
            context,
            prefHelper,
            cartMemoryCache,
            userMemoryCacheClient,
            userFromMemory,
            analyticsEventsHelper,
            this
        )

    /**
     * Lets CartManager's subscriptions be disposed together with this view model's own.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * postValue lets CartManager call this from any thread.
     */
    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    /**
     * Cancelling both timers stops any pending task from posting after the view model is cleared.
     */
    override fun onCleared() {
        timer.cancel()
        timer2.cancel()
        super.onCleared()
    }

    /**
     * This and the cart methods below only delegate to cartManager. Their results arrive through
     * the listener callbacks, and the cart state lives in CartMemoryCache.
     */
    fun getUserCart() {
        cartManager.getUserCart()
    }

    fun getOpenCartAfterGift() {
        cartManager.getOpenCartAfterGift()
    }

    fun getCartWithItemCount(productId: String) {
        cartManager.getCartWithItemCount(productId)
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
        cartManager.updateItemInCart(
            productId,
            cartItemId,
            quantity,
            itemId,
            pageType,
            promotionName
        )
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

    // Debounces product updates: only the last one within a second gets posted.
    @Synchronized
    fun updateSingleProductItem(updateSingleProduct: UpdateSingleProduct) {
        // Cancelling the whole timer drops the previous pending task. For example, calls at 0 ms
        // and 600 ms post only the second update, at about 1600 ms.
        if (timerIsStarted2) {
            timer2.cancel()
            lastTimerTask2 = null
            timer2 = Timer()
        }
        val task = updateSingleProductItemTimer(updateSingleProduct)
        lastTimerTask2 = task
        // The delay is 1000 ms, measured from the latest call.
        timer2.schedule(task, 1000)
        timerIsStarted2 = true
    }

    @Synchronized
    fun executeAnySuspendedUpdates() {
        // Does nothing when no update is pending. Otherwise the task runs on the calling thread;
        // its synchronized block re-enters the monitor this method already holds.
        lastTimerTask2?.let {
            // The task is cancelled before it runs so the same update cannot also fire from the
            // timer thread and post twice.
            it.cancel()
            it.run()
        }
    }

    private fun updateSingleProductItemTimer(
        updateSingleProduct: UpdateSingleProduct
    ) = object : TimerTask() {
        override fun run() {
            synchronized(this@ProductDetailsViewModel) {
                // A task that was replaced or already flushed finds another value here and exits,
                // so an outdated update never posts.
                if (lastTimerTask2 !== this) return
                lastTimerTask2 = null
                _updateSingleProductItem.postValue(SingleEvent(updateSingleProduct))
            }
        }
    }

    /**
     * Read from the memory cache on each access, so it follows sign-in changes.
     */
    val isGuestUser: Boolean
        get() = userFromMemory.getUserInfo() is UserResource.Guest

    fun isProductFavorite(productId: String) =
        userMemoryCacheClient.isFavoriteProduct(productId)

    fun addItem() {
        // Counts up from the value currently held, e.g. 2 becomes 3, and then signals an update.
        val count = currentItemCountMutableLiveData.value!!.inc()
        if (timerIsStarted) {
            timer.cancel()
            timer = Timer()
        }
        currentItemCountMutableLiveData.postValue(count)
        _updateItem.postValue(SingleEvent(true))
    }

    fun removeItem() {
        // Floors at 0: at a count of 0 nothing is posted, not even the update event.
        if (currentItemCountMutableLiveData.value!! > 0) {
            val count = currentItemCountMutableLiveData.value!!.dec()
            currentItemCountMutableLiveData.postValue(count)
            _updateItem.postValue(SingleEvent(true))
        }
    }

    /**
     * Sets the counter directly without the floor check that removeItem uses, and signals an
     * update.
     */
    fun updateItemQuantity(count: Int) {
        currentItemCountMutableLiveData.postValue(count)
        _updateItem.postValue(SingleEvent(true))
    }

    /**
     * Sets the starting value without posting the update event.
     */
    fun initItemCount(count: Int) {
        currentItemCountMutableLiveData.postValue(count)
    }

    /**
     * Null when no cart has been loaded into the cache.
     */
    fun getCurrentCart(): Cart? = cartMemoryCache.currentCart

    fun getCurrentCartProducts(): List<CartProductItem>? =
        cartMemoryCache.currentCart?.products

    fun getCartCurrency(): String? {
        return cartMemoryCache.currentCart?.currency
    }

    /**
     * Uses setValue on the LiveData, so results must arrive on the main thread. That holds only
     * when the _observer scheduler is the main thread.
     */
    fun getProductDetails(productId: String) {
        _productsUseCase.getProductDetails(productId)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Product>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(it)
                    }
                }

                override fun onSuccess(state: Resource<Product>) {
                    // Resource kinds other than Success and DataError are ignored, and no progress
                    // flag is touched here.
                    when (state) {
                        is Resource.Success -> {
                            productDetailsMutableLiveData.value = SingleEvent(state.data)
                        }

                        is Resource.DataError -> {
                            // The log entry includes the product id, so a failure can be traced to
                            // one product.
                            logLoadProductDetailsError(
                                "getProductDetails $productId ${state.error.errorMessage}"
                            )
                            val error = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(error)
                        }

                        else -> {}
                    }
                }

                override fun onError(e: Throwable) {
                    // Unlike a DataError, a thrown error shows a toast only when it carries a
                    // message.
                    logLoadProductDetailsError("getProductDetails $productId crash ${e?.message}")
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                }
            })
    }

    /**
     * start and count select the page. search, sortingOption and filters pass through unchanged
     * and may be null.
     */
    fun getProducts(
        start: Int,
        count: Int,
        search: String?,
        sortingOption: SortingOption?,
        filters: List<FilterOption>?
    ) {
        _productsUseCase.getProducts(start, count, search, sortingOption, filters)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Products>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(it)
                    }
                    // Both progress flags are shown on subscribe and hidden again on each outcome,
                    // whether success, data error or thrown error.
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                    showProductsProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Products>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            // Only a Success posts products, so the list keeps its last page when
                            // the call fails.
                            productsMutableLiveData.postValue(SingleEvent(state.data))
                        }

                        is Resource.DataError -> {
                            // The numeric error code is logged as a string next to the message.
                            logLoadProductsListError(state.error.errorMessage, "${state.error.errorCode}")
                            toastMutableLiveData.value = SingleEvent(state.error.errorMessage)
                            // The fallback text depends on whether a non-blank search was given. A
                            // search of "  " counts as no search and gets error_fetch_products.
                            if (!search.isNullOrBlank()) {
                                toastMutableLiveData.postValue(
                                    SingleEvent(context.getString(R.string.error_search_fetch_results))
                                )
                            } else {
                                toastMutableLiveData.postValue(
                                    SingleEvent(context.getString(R.string.error_fetch_products))
                                )
                            }
                        }

                        else -> {}
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    // Chooses the message the same way as the DataError branch, so search failures
                    // and list failures read differently.
                    if (!search.isNullOrBlank()) {
                        toastMutableLiveData.postValue(
                            SingleEvent(context.getString(R.string.error_search_fetch_results))
                        )
                    } else {
                        toastMutableLiveData.postValue(
                            SingleEvent(context.getString(R.string.error_fetch_products))
                        )
                    }
                }
            })
    }

    /**
     * Every call subscribes the same notifyUserObserver object, so all results arrive through its
     * callbacks.
     */
    fun notifyUserWithProduct(productId: String) {
        editAccountInterActor
            .updateNotifyUserUseCase
            .notifyUserWithProductAvailability(productId)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(notifyUserObserver)
    }

    /**
     * Shows the base progress flag on subscribe and hides it on each outcome. A success, or a
     * guest's refusal, posts true to userNotifyLiveData.
     */
    private val notifyUserObserver: SingleObserver<Resource<User>> =
        object : SingleObserver<Resource<User>> {
            override fun onSuccess(t: Resource<User>) {
                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                // A registered customer's DataError shows its message as a toast. Any other
                // Resource, and a guest's refusal, counts as success, so the guest is asked to
                // sign in.
                if (t is Resource.DataError && !isGuestUser)
                    toastMutableLiveData.postValue(SingleEvent(t.error.errorMessage))
                else
                    userNotifyMutableLiveData.postValue(SingleEvent(true))
            }

            override fun onSubscribe(d: Disposable) {
                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                d?.let { addDisposable(it) }
            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                // Falls back to a fixed English text when the throwable has no message.
                e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }
                    ?: run {
                        toastMutableLiveData.value = SingleEvent("Something went wrong")
                    }
            }
        }
}
