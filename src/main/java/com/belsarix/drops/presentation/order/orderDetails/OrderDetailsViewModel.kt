/*
 * Loads one order's details and re-orders a past order into the current cart, turning each RxJava
 * Single result into SingleEvent values on LiveData. Both requests run on the "observed" scheduler
 * and deliver results on the "observer" scheduler. Each subscription is handed to the base class
 * through addDisposable, and failures surface through the base class's toast LiveData. Only the
 * order fetch emits progress events. The reorder outcome is reported as a true/false event for the
 * screen to act on.
 */
package com.belsarix.drops.presentation.order.orderDetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.OrdersUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logReorderBasketError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class OrderDetailsViewModel @Inject constructor(
    private val _addressUseCase: AddressUseCase,
    private val _ordersUseCase: OrdersUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    private val cartMemoryCache: CartMemoryCache,
    @param:Named("observer") private val _observer: Scheduler,
    @param:Named("observed") private val _observed: Scheduler,
    private val context: Application
) : BaseViewModel() {

    /**
     * Only this class writes to this backing field. The screen reads it through the read-only
     * orderDetailsLiveData.
     */
    private val orderDetailsMutableLiveData = MutableLiveData<SingleEvent<Order>>()
    val orderDetailsLiveData: LiveData<SingleEvent<Order>>
        get() = orderDetailsMutableLiveData

    /**
     * Receives true when the reorder request returns Success, and false on a DataError or on a
     * thrown error that has a message.
     */
    private val reOrderMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val reOrderLiveData: LiveData<SingleEvent<Boolean>>
        get() = reOrderMutableLiveData

    /**
     * Progress is set to true on subscribe and to false in both onSuccess and onError, so the
     * spinner is cleared on every path the Single can end on.
     */
    fun getOrderDetails(orderNumber: String) {
       _ordersUseCase.getOrder(orderNumber)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object :
                SingleObserver<Resource<Order>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))

                }

                // Success publishes the order. DataError shows a fixed fetch-error string instead
                // of the server message. Any other Resource subtype only hides the progress bar.
                override fun onSuccess(state: Resource<Order>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if (state is Resource.Success) {
                        val orderDetails = state.data as Order
                        orderDetailsMutableLiveData.value = SingleEvent(orderDetails)
                    } else if (state is Resource.DataError) {
                        toastMutableLiveData.value =
                            SingleEvent(context.getString(R.string.error_fetch_order_details))
                    }
                }

                // A thrown error shows the same fixed string as a DataError, so the user sees one
                // message whichever way the fetch fails.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_fetch_order_details))
                }
            })
    }

    /**
     * Precondition: cartMemoryCache.currentCartId must be set. A null id throws
     * NullPointerException here, before any subscription. Unlike getOrderDetails, this call emits
     * no progress events.
     */
    fun reOrderBasket(orderNumber: String) {
        _addressUseCase.reOrderBasket(cartMemoryCache.currentCartId!!, orderNumber)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object :
                SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                }

                // On Success only true is emitted; the returned basket is not passed on. On
                // DataError the call logs the analytics error, shows the server-supplied message
                // and emits false.
                override fun onSuccess(state: Resource<Basket>) {
                    if (state is Resource.Success) {
                        val basket = state.data as Basket
                        reOrderMutableLiveData.value = SingleEvent(true)
                    } else if (state is Resource.DataError) {
                        logReorderBasketError()
                        val errorMessage = state.error.errorMessage
                        toastMutableLiveData.value = SingleEvent(errorMessage)
                        reOrderMutableLiveData.value = SingleEvent(false)
                    }
                }

                // The analytics error is always logged. The toast and the false event follow only
                // when the throwable has a non-null message, so a message-less error leaves
                // reOrderLiveData unchanged.
                override fun onError(e: Throwable) {
                    logReorderBasketError()
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                        reOrderMutableLiveData.value = SingleEvent(false)
                    }
                }
            })
    }



}
