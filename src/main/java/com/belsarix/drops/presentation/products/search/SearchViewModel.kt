/*
 * Backs a product search screen by forwarding cart work to a CartManager, fetching search
 * suggestions and asking for product availability notices. The CartManager is built with this view
 * model as its CartManagerListener, so cart results come back through the three overrides and
 * reach the view as LiveData. Every LiveData value is wrapped in a SingleEvent. The two named
 * schedulers go to both the base class and CartManager. Suggestion and notify requests do their
 * work on the "observed" one and deliver results on the "observer" one, and they switch the shared
 * progress bar on and off around each request.
 */
package com.belsarix.drops.presentation.products.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.search.SuggestedSearch
import com.belsarix.drops.domain.search.SuggestedSearchUsecase
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class SearchViewModel @Inject constructor(
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    private val editAccountInterActor: EditAccountInterActor,
    prefHelper: SharedPrefHelper,
    private val cartMemoryCache: CartMemoryCache,
    private val userFromMemory: GetUserFromMemory,
    private val suggestedSearchUseCase: SuggestedSearchUsecase,
    updateAgeConsentUseCase: UpdateAgeConsentUseCase,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    val context: Application,
) : BaseViewModel(_observer, _observed, updateAgeConsentUseCase), CartManagerListener {

    /**
     * Holds the isError flag that CartManager reports through handleCartCountError.
     */
    private val cartCountErrorMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    private val productsSearchMutableLiveData: MutableLiveData<SingleEvent<SuggestedSearch>> =
        MutableLiveData()
    private val userNotifyMutableLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()

    /**
     * Gets this view model as its listener, so its toasts, cart count errors and subscriptions
     * come back through the overrides below.
     */
    private val cartManager = CartManager(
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

    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>>
        get() = cartCountErrorMutableLiveData

    val productsSearchLiveData: LiveData<SingleEvent<SuggestedSearch>>
        get() = productsSearchMutableLiveData

    val userNotifyLiveData: LiveData<SingleEvent<Boolean>>
        get() = userNotifyMutableLiveData

    /**
     * Passes CartManager's subscriptions to the base class's addDisposable, alongside the ones
     * this class registers itself.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    override fun handleToast(message: String) {
        // Uses postValue, so the call works from any thread.
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    fun getUserCart() {
        cartManager.getUserCart()
    }

    fun getOpenCartAfterGift() {
        cartManager.getOpenCartAfterGift()
    }

    /**
     * The arguments are passed to CartManager unchanged. promotionName is null when the caller
     * leaves it out.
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
     * Only a UserResource.Guest counts as a guest. Any other user resource counts as a registered
     * customer.
     */
    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }

    fun isProductFavorite(productId: String): Boolean {
        return userMemoryCacheClient.isFavoriteProduct(productId)
    }

    /**
     * currentCart is nullable. When it is null, getCurrentCartProducts also returns null rather
     * than an empty list.
     */
    fun getCurrentCart() = cartMemoryCache.currentCart

    fun getCurrentCartProducts(): List<CartProductItem>? = cartMemoryCache.currentCart?.products

    /**
     * For example, the query "tea" is sent as "tea*". A Success result goes to
     * productsSearchLiveData, and a DataError goes to the toast.
     */
    fun getSearchSuggestions(query: String) {
        // Trailing wildcard so the query matches as a prefix
        suggestedSearchUseCase.getSuggestedSearch(query + "*")
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object :  SingleObserver<Resource<SuggestedSearch>> {
                // The disposable is registered before the progress bar is shown. onSubscribe runs
                // on the thread that called getSearchSuggestions, because observeOn does not move
                // it.
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(d)
                    }
                    showProgressBarMutableLiveData.setValue(SingleEvent(true))
                }

                // The progress bar is hidden first in every case. A Resource that is neither
                // Success nor DataError changes nothing else.
                override fun onSuccess(state: Resource<SuggestedSearch>) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    if (state is Resource.Success)
                        productsSearchMutableLiveData.setValue(SingleEvent(state.data))
                    else if (state is Resource.DataError)
                        toastMutableLiveData.setValue(SingleEvent(state.error.errorMessage))
                }

                // A throwable with no message hides the progress bar but shows no toast.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.setValue(SingleEvent(it))
                    }
                }
            })
    }

    /**
     * Here observeOn comes before subscribeOn, but the threads are the same as in the search call:
     * the work runs on _observed and the results arrive on _observer.
     */
    fun notifyUserWithProduct(productId: String) {
        editAccountInterActor.updateNotifyUserUseCase.notifyUserWithProductAvailability(productId)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(notifyUserObserver)
    }

    /**
     * One observer object is shared by every notifyUserWithProduct call. It posts the same three
     * LiveData streams no matter which product was requested.
     */
    private val notifyUserObserver = object : SingleObserver<Resource<User>> {
        override fun onSubscribe(d: Disposable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(true))
            d?.run {
                addDisposable(this)
            }
        }

        // For example, a guest who gets a DataError receives userNotifyLiveData true and no toast.
        override fun onSuccess(t: Resource<User>) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            // A registered customer's DataError shows its message as a toast. Any other Resource,
            // and a guest's refusal, counts as success, so the guest is asked to sign in.
            if (t is Resource.DataError && !isGuestUser())
                toastMutableLiveData.postValue(SingleEvent(t.error.errorMessage))
            else
                userNotifyMutableLiveData.postValue(SingleEvent(true))
        }

        // A throwable with no message falls back to a fixed text. In the same case the search
        // observer shows nothing.
        override fun onError(e: Throwable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            e?.message?.run {
                toastMutableLiveData.value = SingleEvent(this)
            } ?: run {
                toastMutableLiveData.value = SingleEvent("Something went wrong")
            }
        }
    }
}
