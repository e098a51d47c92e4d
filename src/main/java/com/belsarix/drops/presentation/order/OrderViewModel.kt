/*
 * Loads one order by its number, or the current user's whole order history, each as an RxJava
 * Single from the orders use case. Work runs on the "observed" scheduler and results arrive on the
 * "observer" scheduler. They are then published as SingleEvent-wrapped LiveData, and failures
 * become a toast message. Every subscription, including those started by the embedded CartManager
 * through the CartManagerListener callback, is registered with addDisposable.
 */
package com.belsarix.drops.presentation.order

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Orders
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.domain.usecases.OrdersUseCase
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

/**
 * Constructor arguments that are not kept as properties are only passed on to the CartManager
 * built below.
 */
class OrderViewModel @Inject constructor(
    private val _ordersUseCase: OrdersUseCase,
    private val loginGuestUserUseCase: LoginGuestUserUseCase,
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    cartMemoryCache: CartMemoryCache,
    userFromMemory: GetUserFromMemory,
    userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    prefHelper: SharedPrefHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val context: Application
) :
    BaseViewModel(),
    CartManagerListener {

    /**
     * Result of getOrderDetails; a null Order inside the event means a Success that carried no
     * data.
     */
    private val orderDetailsMutableLiveData: MutableLiveData<SingleEvent<Order?>> =
        MutableLiveData()

    val orderDetailsLiveData: LiveData<SingleEvent<Order?>> = orderDetailsMutableLiveData

    /**
     * Loading flag for the order history only; getOrderDetails reports progress through
     * showProgressBarMutableLiveData instead.
     */
    private val orderLoadingMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()

    val orderLoadingLiveData: LiveData<SingleEvent<Boolean>> = orderLoadingMutableLiveData

    /**
     * Passing this as the listener lets the manager route its subscriptions back through
     * addDisposableToModel.
     */
    private val cartManager = CartManager(
        cartInteractor, addressUseCase, _observer, _observed,
        context, prefHelper, cartMemoryCache, userMemoryCacheClient,
        userFromMemory, analyticsEventsHelper, this)

    /**
     * Sends cart subscriptions to the same disposable tracking as this model's own requests.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    fun getUserCart() {
        cartManager.getUserCart()
    }

    /**
     * Each call starts a new request and nothing cancels an earlier one, so overlapping calls each
     * deliver their own result.
     */
    fun getOrderDetails(orderNumber: String) {
        _ordersUseCase.getOrder(orderNumber)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Order?>> {
                // onSubscribe runs synchronously on the thread that called getOrderDetails, not on
                // the observer scheduler; postValue is allowed from any thread.
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                // A Resource that is neither Success nor DataError matches no branch, so only the
                // progress flag is cleared.
                override fun onSuccess(state: Resource<Order?>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (state) {
                        is Resource.Success -> {
                            // LiveData allows assigning value only on the main thread, so this
                            // relies on the observer scheduler being the main thread.
                            orderDetailsMutableLiveData.value = SingleEvent(state.data as Order?)
                        }
                        is Resource.DataError -> {
                            toastMutableLiveData.value =
                                SingleEvent(context.getString(R.string.error_fetch_order_details))
                        }
                    }
                }

                // A thrown error and a DataError show the same toast text.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_fetch_order_details))
                }
            })
    }

    private val ordersMutableLiveData: MutableLiveData<SingleEvent<Orders?>> = MutableLiveData()

    val ordersLiveData: LiveData<SingleEvent<Orders?>> = ordersMutableLiveData

    /**
     * Requests the history of whichever user the guest-login use case currently holds in memory.
     */
    fun getCustomerOrders() {
        val userFromMemory: UserResource? = loginGuestUserUseCase.getUserFromMemory()
        // Precondition: that user and its id must be non-null, or the !! operators throw before
        // any request is built.
        _ordersUseCase.getAllOrders(userFromMemory!!.id!!)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Orders?>> {
                // This runs on the caller's thread and sets value rather than posting it, so
                // getCustomerOrders must be called on the main thread.
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    orderLoadingMutableLiveData.value = SingleEvent(true)
                }

                // The loading flag is cleared before the result is inspected, so it resets
                // whatever Resource type arrives.
                override fun onSuccess(state: Resource<Orders?>) {
                    orderLoadingMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            ordersMutableLiveData.value = SingleEvent(state.data as Orders?)
                        }
                        is Resource.DataError -> {
                            toastMutableLiveData.value =
                                SingleEvent(context.getString(R.string.error_fetch_order_history))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    orderLoadingMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_fetch_order_history))
                }
            })
    }
}
