/*
 * Loads the wallet balance through a chain of calls. getOpenCart fetches the user's carts and
 * keeps the first one. getCurrentCredit resolves a cart id, and falls back to getOpenCartUseCase
 * when the id is null. getPaymentMethod then fetches the payment methods for that id and posts the
 * wallet balance. Each subscription runs on the "observed" scheduler, delivers on "observer", and
 * registers its Disposable through addDisposable. Progress is signalled with true and false
 * SingleEvents, and errors become toast messages or go to handleThrowable.
 */
package com.belsarix.drops.presentation.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase
import com.belsarix.drops.domain.models.address.PaymentMethod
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

class WalletViewModel @Inject constructor(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getOpenCartUseCase: GetOpenCartUseCase,
    private val cartInteractor: CartInteractor,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed") private val observed: Scheduler,
    @Named("observer") private val observer: Scheduler
): BaseViewModel() {

    /**
     * Null until getOpenCart finds at least one cart.
     */
    var currentCart : Cart? = null

    /**
     * Posted only when a wallet payment with a non-null balance is found; otherwise observers keep
     * the last value they saw.
     */
    private val currentCreditMutableLiveData: MutableLiveData<Double> = MutableLiveData()
    val currentCreditLiveData: LiveData<Double>
        get() {
            return currentCreditMutableLiveData
        }

    fun setCart(cart: Cart){
        currentCart = cart
    }
    fun getOpenCart(){
        cartInteractor.getUserCartUseCase.getUserCarts()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<Cart>>>{
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    // Shows the progress indicator; each result branch below posts false, either
                    // directly or later through getPaymentMethod.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }
                override fun onSuccess(t: Resource<List<Cart>>) {
                    when (t) {
                        is Resource.Success<List<Cart>> -> {
                            // With an empty list, no credit lookup happens and only the progress
                            // indicator is hidden.
                            if (t.data.isNotEmpty()) {
                                // Only the first cart is used; with three carts, index 0 is
                                // chosen.
                                setCart(t.data[0])
                                // Progress stays visible here, because getPaymentMethod posts true
                                // again and posts false when it finishes.
                                getCurrentCredit(
                                    t.data[0].id
                                )
                            }else{
                                showProgressBarMutableLiveData.postValue(SingleEvent<Boolean>(false))
                            }
                        }
                        is Resource.DataError<List<Cart>> -> {
                            showProgressBarMutableLiveData.postValue(SingleEvent<Boolean>(false))
                            // Assigned directly instead of posted, so the toast event is
                            // dispatched within this callback.
                            toastMutableLiveData.value = SingleEvent(t.error.errorMessage)
                        }
                        else -> {
                        }
                    }
                }
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent<Boolean>(false))
                    // If the Throwable has no message, no toast is shown; only the progress
                    // indicator is hidden.
                    e?.let {
                        it.message?.let {
                            toastMutableLiveData.value = SingleEvent<String>(it)
                        }
                    }
                }
            })
    }
    /**
     * A non-null id skips the cart fetch and goes straight to the payment-method lookup.
     */
    fun getCurrentCredit(id: String?) {
        if(id != null)
            getPaymentMethod(id)
        else
            getOpenCartUseCase.getCart()
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Cart>> {
                    // No progress event is posted here; getPaymentMethod posts its own when it
                    // subscribes.
                    override fun onSubscribe(d: Disposable) {
                        d?.let { addDisposable(it) }
                    }
                    override fun onSuccess(cartResource: Resource<Cart>) {
                        when (cartResource) {
                            is Resource.Success<Cart> -> {
                                getPaymentMethod(cartResource.data.id)
                            }
                            is Resource.DataError<Cart> -> {
                                // Unlike getOpenCart, a DataError here hides progress without
                                // showing any message.
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            }
                            else -> {
                            }
                        }
                    }
                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        handleThrowable(e)
                    }
                })
    }

    private fun getPaymentMethod(baskedId: String) {
        getPaymentMethodsUseCase.getPaymentMethods(baskedId)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object :
                SingleObserver<Resource<PaymentMethod>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }
                override fun onSuccess(paymentMethodsResource: Resource<PaymentMethod>) {
                    // A result that is not Success posts no credit but still reaches the
                    // progress-off line below.
                    if (paymentMethodsResource is Resource.Success<PaymentMethod>) {
                        // Pick the payment whose processor id marks it as the wallet
                        val wallet = paymentMethodsResource.data.payments.find {
                            // The match ignores case and looks for a substring: "Gift_WALLET"
                            // becomes "gift_wallet" and matches. Entries with a null processor id
                            // are skipped, and the first match wins.
                            it.paymentProcessorId?.lowercase(Locale.getDefault())?.contains("wallet") == true
                        }
                        // If no wallet payment is found, or its balance is null, nothing is
                        // posted.
                        wallet?.walletBalance?.let {
                            currentCreditMutableLiveData.postValue(it)
                        }
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent<Boolean>(false))
                }
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent<Boolean>(false))
                    handleThrowable(e)
                }
            })
    }
}
