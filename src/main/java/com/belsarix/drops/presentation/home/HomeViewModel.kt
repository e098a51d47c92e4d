/*
 * Drives the home screen. It loads product sections and marks favorites, forwards cart edits to a
 * CartManager, and requests product-availability notifications. Results reach the UI as
 * SingleEvent-wrapped LiveData. The view model is also the CartManager's listener, so the manager
 * sends disposables, toasts, cart updates and count errors back through the overridden callbacks.
 * Rx work subscribes on the "observed" scheduler and delivers results on the "observer" scheduler,
 * and every subscription's Disposable is passed to the base class's addDisposable.
 */
package com.belsarix.drops.presentation.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.sections.Sections
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.SectionsUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logLoadSectionsListError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class HomeViewModel @Inject constructor(
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    private val _sectionsUseCase: SectionsUseCase,
    updateAgeConsentUseCase: UpdateAgeConsentUseCase,
    private val editAccountInterActor: EditAccountInterActor,
    prefHelper: SharedPrefHelper,
    userFromMemory: GetUserFromMemory,
    private val cartMemoryCache: CartMemoryCache,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    val context: Application
) : BaseViewModel(
    _observer,
    _observed,
    updateAgeConsentUseCase
), CartManagerListener {

    /**
     * Set to true by the first setCart call and never reset, so initiateCurrentCartLiveData fires
     * at most once per view model instance.
     */
    private var isCartInit = false
    private val productsErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val productsErrorLiveData: LiveData<SingleEvent<Boolean>> get() = productsErrorMutableLiveData

    private val productsSectionsMutableLiveData = MutableLiveData<SingleEvent<Sections>>()
    val productsSectionsLiveData: LiveData<SingleEvent<Sections>> get() = productsSectionsMutableLiveData

    private val showSectionsShimmerMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val showSectionsShimmerLiveData: LiveData<SingleEvent<Boolean>> get() = showSectionsShimmerMutableLiveData

    private val initiateCurrentCartMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val initiateCurrentCartLiveData: LiveData<SingleEvent<Boolean>> get() = initiateCurrentCartMutableLiveData

    private val cartCountErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>> get() = cartCountErrorMutableLiveData
    private val userNotifyMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val userNotifyLiveData: LiveData<SingleEvent<Boolean>> get() = userNotifyMutableLiveData
    /**
     * Built with this view model as listener, so cart results come back through
     * addDisposableToModel, handleToast, setCart and handleCartCountError.
     */
    private val cartManager =
        CartManager(
            cartInteractor = cartInteractor,
            addressUseCase = addressUseCase,
            observer = _observer,
            observed = _observed,
            context = context,
            prefHelper = prefHelper,
            cartMemoryCache = cartMemoryCache,
            userMemoryCacheClient = userMemoryCacheClient,
            userFromMemory = userFromMemory,
            analyticsEventsHelper = analyticsEventsHelper,
            listener = this
        )

    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    override fun handleToast(message: String) {
        // Uses value assignment instead of postValue, so this callback must be invoked on the main
        // thread.
        toastMutableLiveData.value = SingleEvent(message)
    }

    override fun setCart(cart: Cart) {
        // The first cart posts true. For example, three setCart calls produce one event, and the
        // later calls only re-set the flag.
        if (!isCartInit) {
            initiateCurrentCartMutableLiveData.postValue(SingleEvent(true))
        }
        isCartInit = true
    }

    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    /**
     * Null when the memory cache has no current cart.
     */
    fun getCurrentCartProducts() = cartMemoryCache.currentCart?.products

    fun getCurrentCart() = cartMemoryCache.currentCart

    fun addItemToCart(itemId: String, count: Int, pageType: String, promotionName: String? = null) {
        cartManager.addItemToCart(itemId, count, pageType, promotionName)
    }


    fun updateItemInCart(productId: String, cartItemId: String, quantity: Int,itemId: String? = null, pageType: String, promotionName: String? = null) {
        cartManager.updateItemInCart(productId, cartItemId, quantity,itemId, pageType, promotionName)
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

    fun isProductFavorite(productId: String): Boolean {
        return userMemoryCacheClient.isFavoriteProduct(productId)
    }
    /**
     * The shared notifyUserObserver handles the result, so progress, toast and notify events are
     * the same for every product id.
     */
    fun notifyUserWithProduct(productId:String){
        editAccountInterActor.updateNotifyUserUseCase.notifyUserWithProductAvailability(productId)
            .observeOn(_observer).subscribeOn(_observed)
            .subscribe(notifyUserObserver)
    }
    /**
     * Shows the progress bar on subscribe and hides it on both success and error. Success only
     * posts userNotify true; the returned User is not read.
     */
    private val notifyUserObserver = object : SingleObserver<Resource<User>> {
        override fun onSubscribe(d: Disposable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(true))
            d?.let { addDisposable(it) }
        }

        override fun onSuccess(user: Resource<User>) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            userNotifyMutableLiveData.postValue(SingleEvent(true))
        }

        override fun onError(e: Throwable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            // Falls back to a fixed message when the throwable has no message. The direct value
            // assignment requires this callback to run on the main thread.
            e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }
                ?: run { toastMutableLiveData.value = SingleEvent("Something went wrong") }
        }
    }


    /**
     * The sections shimmer turns on at subscribe and turns off in onSuccess and onError, so every
     * finished request hides it.
     */
    fun loadHome() {
        _sectionsUseCase.getSections()
            .subscribeOn(_observed)
            .observeOn(_observer).subscribe(object : SingleObserver<Resource<Sections>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showSectionsShimmerMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Sections>) {
                    showSectionsShimmerMutableLiveData.value = SingleEvent(false)
                    // Resource variants other than Success and DataError only hide the shimmer and
                    // emit nothing else.
                    if (state is Resource.Success) {
                        val sections = state.data
                        // Null section or product lists are skipped. Each product's isFavorite is
                        // set from the user memory cache, so a product whose id is stored as a
                        // favorite gets true and any other gets false.
                        sections.sections?.let {
                            for (section in it) {
                                section.products?.let {
                                    for (product in it) {
                                        product.isFavorite = isProductFavorite(product.id)
                                    }
                                }
                            }
                        }
                        // The sections object is changed in place before posting, so observers
                        // receive it with the favorite flags already set.
                        productsSectionsMutableLiveData.postValue(SingleEvent(sections))
                    } else if (state is Resource.DataError){
                        // A DataError logs the error, posts the error flag, shows the error text
                        // as a toast and records the analytics event.
                        Log.d("ThrowableError", state.error.toString())
                        productsErrorMutableLiveData.postValue(SingleEvent(true))
                        toastMutableLiveData.value = SingleEvent(state.error.toString())
                        this@HomeViewModel.logLoadSectionsListError()

                    }
                }

                // Unlike the DataError branch, this path records no analytics event and shows no
                // toast when the throwable has no message.
                override fun onError(e: Throwable) {
                    showSectionsShimmerMutableLiveData.value = SingleEvent(false)
                    productsErrorMutableLiveData.postValue(SingleEvent(true))
                    e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }
                }


            })
    }
}
