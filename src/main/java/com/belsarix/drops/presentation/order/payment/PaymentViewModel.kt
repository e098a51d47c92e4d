/*
 * View model for the payment screen. It loads the user's cart, fetches that cart's payment methods
 * and publishes the wallet balance as current credit. After a gift, it reloads the open cart,
 * deletes it if it is an e-wallet cart, restores previous items, and then runs the cart load
 * again. It also fetches order details. Every Rx call subscribes on the observed scheduler,
 * observes on the observer scheduler and registers its Disposable through addDisposable. Progress
 * and toast events go to the LiveData inherited from BaseViewModel, and currentCart is shared
 * state read by deleteCart.
 */
package com.belsarix.drops.presentation.order.payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.OrdersUseCase
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class PaymentViewModel @Inject constructor(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val addressUseCase: AddressUseCase,
    private val getOpenCartUseCase: GetOpenCartUseCase,
    private val _ordersUseCase: OrdersUseCase,
    private val cartInteractor: CartInteractor,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed")
    private val observed: Scheduler,
    @Named("observer")
    private val observer: Scheduler,
    private val context: Application
) : BaseViewModel() {

    /**
     * Posted only when a wallet payment with a non-null balance is found, so observers keep their
     * last value otherwise.
     */
    private val currentCreditMutableLiveData = MutableLiveData<Double>()
    val currentCreditLiveData: LiveData<Double> = currentCreditMutableLiveData

    /**
     * Written by getOpenCart, which takes the first cart, and by getOpenCartAfterGift. deleteCart
     * reads it to choose its branch.
     */
    var currentCart: Cart? = null

    fun setCart(cart: Cart) {
        currentCart = cart
    }

    /**
     * The chain runs getUserCarts, then stores the first cart, then calls getCurrentCredit with
     * its id, then getPaymentMethod, which hides the progress bar when it finishes. An empty list
     * hides the progress bar and leaves currentCart unchanged.
     */
    fun getOpenCart() {
        cartInteractor.getUserCartUseCase.getUserCarts()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                override fun onSuccess(state: Resource<List<Cart>>) {
                    if (state is Resource.Success) {
                        val carts = (state as Resource.Success).data
                        if (carts.isNotEmpty()) {
                            // Only the first cart is used. With carts [A, B], A becomes
                            // currentCart and A's id is queried for credit.
                            setCart(carts[0])
                            getCurrentCredit(carts[0].id)
                        } else {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        }
                    } else if (state is Resource.DataError) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        toastMutableLiveData.value = SingleEvent(state.error.errorMessage)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                }
            })
    }

    /**
     * A non-null id goes straight to the payment-method lookup. A null id first fetches the open
     * cart to get an id. That fetch shows no progress bar, and a DataError only hides it, with no
     * toast.
     */
    fun getCurrentCredit(id: String?) {
        if (id != null) {
            getPaymentMethod(id)

        } else {
            getOpenCartUseCase.getCart()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let { addDisposable(it) }
                    }

                    override fun onSuccess(cartResource: Resource<Cart>) {
                        if (cartResource is Resource.Success) {
                            val cart = (cartResource as Resource.Success).data
                            getPaymentMethod(cart.id)

                        } else if (cartResource is Resource.DataError) {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))

                        }

                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        handleThrowable(e)
                    }
                })
        }


    }

    /**
     * The basket id selects which cart's payment methods are fetched. The progress bar is hidden
     * after any Success or DataError result, and also on error.
     */
    private fun getPaymentMethod(baskedId: String) {
        getPaymentMethodsUseCase.getPaymentMethods(baskedId)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<PaymentMethod>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(paymentMethodsResource: Resource<PaymentMethod>) {
                    if (paymentMethodsResource is Resource.Success) {
                        val paymentMethod = (paymentMethodsResource as Resource.Success).data

                        // The wallet payment carries the user's current credit.
                        paymentMethod.payments.firstOrNull { it.paymentProcessorId?.lowercase(Locale.getDefault())?.contains("wallet") == true }?.apply {
                            walletBalance?.let {
                                currentCreditMutableLiveData.postValue(it)
                            }
                        }

                    }

                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    handleThrowable(e)
                }
            })
    }

    /**
     * Reloads the open cart after a gift and then runs deleteCart. On DataError, currentCart keeps
     * its earlier value, which may be null.
     */
    fun getOpenCartAfterGift() {
        cartInteractor.getOpenCartUseCase.getCart()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<Cart>) {
                    if (state is Resource.Success) {
                        val cart = (state as Resource.Success).data
                        setCart(cart)
                    } else if (state is Resource.DataError) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        (state as Resource.DataError).error.errorMessage
                    }
                    // Runs for both Success and DataError results, but not when the Single fails
                    // through onError.
                    deleteCart()
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                }
            })
    }

    // E-wallet carts are deleted first; otherwise the previous items of the current cart are restored.
    fun deleteCart() {
        // A missing cart skips deletion and restores items with a null id.
        if (currentCart == null) {
            getPreviousItems(null)
        } else if (currentCart?.eWallet != null && currentCart?.eWallet == true) {
            addressUseCase.deleteCart(currentCart!!.id)
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Boolean>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let { addDisposable(it) }
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    }

                    override fun onSuccess(cartResource: Resource<Boolean>) {
                        // The Boolean resource is not inspected, so Success and DataError both
                        // continue to the restore with a null id.
                        getPreviousItems(null)
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        e?.message?.let {
                            toastMutableLiveData.postValue(SingleEvent(it))
                        }
                    }
                })

        } else {
            getPreviousItems(currentCart?.id)
        }
    }

    /**
     * Asks the cart use case for items by id and ignores the returned cart. It then calls
     * getOpenCart, which sets currentCart again and refreshes the credit. The full post-gift path
     * is getOpenCartAfterGift, deleteCart, getPreviousItems, getOpenCart, getCurrentCredit, then
     * getPaymentMethod.
     */
    fun getPreviousItems(id: String?) {
        getOpenCartUseCase.getCartItems(id)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(cartResource: Resource<Cart>) {
                    // The progress bar is hidden here, and getOpenCart shows it again when it
                    // subscribes, so the spinner may flicker between the two calls.
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    getOpenCart()
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.postValue(SingleEvent(it))
                    }
                }
            })
    }

    /**
     * Wrapped in SingleEvent so each fetched order is handled once by whoever consumes it.
     */
    private val orderDetailsMutableLiveData = MutableLiveData<SingleEvent<Order>>()
    val orderDetailsLiveData: LiveData<SingleEvent<Order>>
        get() = orderDetailsMutableLiveData

    /**
     * Success publishes the order. DataError and onError both show the same localized error string
     * and drop the underlying error message.
     */
    fun getOrderDetails(orderNumber: String) {
        _ordersUseCase.getOrder(orderNumber)
            .subscribeOn(observed)
            .observeOn(observer)
            .subscribe(object : SingleObserver<Resource<Order>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<Order>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if (state is Resource.Success) {
                        orderDetailsMutableLiveData.value = SingleEvent(state.data)
                    } else if (state is Resource.DataError) {
                        toastMutableLiveData.value =
                            SingleEvent(context.getString(R.string.error_fetch_order_details))
                    }
                }

                override fun onError(ex: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_fetch_order_details))
                }
            })
    }
}
