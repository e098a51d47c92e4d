/*
 * Loads one order through OrdersUseCase and hands it to TrackOrderActivity as single-use events.
 * getOrderDetails runs the request on the _observed scheduler and delivers the result on
 * _observer. It raises the inherited progress flag before the request and lowers it afterwards,
 * and it turns a data error or an exception into a toast message.
 */
package com.belsarix.drops.presentation.order.trackOrder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.usecases.OrdersUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class TrackOrderViewModel @Inject constructor(
    private val _ordersUseCase: OrdersUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val context: Application
) : BaseViewModel() {
    //get OrderDetails_________________________________________________________________________________________________________

    private val orderDetailsMutableLiveData = MutableLiveData<SingleEvent<Order>>()
    /**
     * Exposes the order stream read-only, so only this view model can publish to it.
     */
    val orderDetailsLiveData: LiveData<SingleEvent<Order>>
        get() = orderDetailsMutableLiveData

    fun getOrderDetails(orderNumber: String) {
        _ordersUseCase.getOrder(orderNumber)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Order>> {
                // The subscription is handed to the base view model, and the progress flag is
                // raised before any result arrives.
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                // The progress flag is lowered first on every result, and onError below does the
                // same.
                override fun onSuccess(state: Resource<Order>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (state) {
                        is Resource.DataError -> {
                            // setValue must run on the main thread, so this relies on _observer
                            // delivering there. A Resource type other than these two only lowers
                            // the progress flag.
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_fetch_order_details)))
                        }
                        is Resource.Success -> {
                            // The cast assumes that a successful response always carries an Order.
                            orderDetailsMutableLiveData.setValue(SingleEvent(state.data as Order))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_fetch_order_details)))
                }
            })
    }


}
