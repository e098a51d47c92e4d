/*
 * Runs the account screen's actions: it shows the user held in memory, deletes the account, and
 * fetches the user's wallet credit. Each action writes to its own LiveData, and progress events go
 * to the base class's progress stream. Every Rx chain is subscribed on the scheduler named
 * "observed" and calls back on the one named "observer". Credit is found in two steps: first the
 * cart id, from the memory cache or from the open cart use case, then the payment methods for that
 * cart, where the wallet balance is read.
 */
package com.belsarix.drops.presentation.account.accountInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Payment
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logDeleteAccountError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Locale

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val userFromMemory: GetUserFromMemory,
    private val _loginWithCredentialsUseCase: LoginWithCredentialsUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper
    , private val cartMemoryCache: CartMemoryCache
    , private val getOpenCartUseCase: GetOpenCartUseCase
    , private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
    , @Named("observer") private val observer: Scheduler
    , @Named("observed") private val observed: Scheduler
) : BaseViewModel() {

    /**
     * Holds the user resource read from memory; it is only set when a user exists.
     */
    private val mutableUserResourceLiveData = MutableLiveData<UserResource>()
    val userResourceLiveData: LiveData<UserResource> = mutableUserResourceLiveData


    /**
     * Set to true when the delete call returns Success and to false when it returns DataError; a
     * thrown error leaves it unchanged.
     */
    private val userDeletedMutableLiveData = MutableLiveData<Boolean>()
    val userDeletedLiveData: LiveData<Boolean> = userDeletedMutableLiveData

    /**
     * Holds the balance of the first wallet payment found for the current cart.
     */
    private val currentCreditMutableLiveData = MutableLiveData<Double>()
    val currentCreditLiveData: LiveData<Double> = currentCreditMutableLiveData

    /**
     * Reads synchronously from memory; if no user is stored, a login event is posted and the user
     * LiveData keeps its old value.
     */
    fun getCurrentUserInfo() {
        val resource = userFromMemory.getUserInfo()

        if (resource == null) {
            openLoginMutableLiveData.postValue(SingleEvent(Unit))
        } else {
            mutableUserResourceLiveData.value = resource


        }

    }

    /**
     * Deletes the user through the login use case, shows progress while the call runs and reports
     * the outcome through userDeletedLiveData.
     */
    fun deleteAccount() {
        _loginWithCredentialsUseCase.deleteUser()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<User>> {
                override fun onSubscribe(d: Disposable) {
                    // The spinner is shown as soon as the subscription starts, and the disposable
                    // is passed to addDisposable so the call can be disposed with the view model.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    d?.let {
                        addDisposable(it)
                    }
                }

                override fun onSuccess(resource: Resource<User>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))

                    // Only Success and DataError are handled; a DataError also logs an analytics
                    // event for the failed delete.
                    when (resource) {
                        is Resource.Success -> {
                            userDeletedMutableLiveData.value = true
                        }
                        is Resource.DataError -> {
                            userDeletedMutableLiveData.value = false
                            logDeleteAccountError()

                        }
                    }
                }

                // On a thrown error the spinner is hidden and the error goes to handleThrowable;
                // no deletion result is posted.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))

                    handleThrowable(e)
                }
            })

    }
    /**
     * A cart id in the memory cache skips the open cart request and goes straight to the payment
     * methods.
     */
    fun getCurrentCredit() {
        cartMemoryCache.currentCartId?.apply {
            getPaymentMethod(this)
            // This return keeps the cached path from also starting the open cart request.
            return
        }

        getOpenCartUseCase.getCart()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(cartResource: Resource<Cart>) {

                    // On DataError the spinner is hidden and no credit is posted, so the chain
                    // stops here.
                    when (cartResource) {
                        is Resource.Success -> getPaymentMethod(cartResource.data.id)
                        is Resource.DataError -> showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    }


                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))

                    handleThrowable(e)
                }

            })
    }

    /**
     * Loads the payment methods for the given cart id and posts the wallet balance when one is
     * found.
     */
    private fun getPaymentMethod(baskedId: String) {

        getPaymentMethodsUseCase.getPaymentMethods(baskedId)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<PaymentMethod>> {
                override fun onSubscribe(d: Disposable) {

                    d?.let {
                        addDisposable(it)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(t: Resource<PaymentMethod>) {

                    when (t) {
                        is Resource.Success -> {
                            // The first wallet payment carries the user's current credit
                            var wallet: Payment? = null
                            for (payment in t.data.payments) {

                                // The match ignores case under the default locale, so a processor
                                // id "Card_WALLET" becomes "card_wallet" and matches; a null id
                                // gives null, which is not equal to true, so that payment is
                                // skipped.
                                if (payment.paymentProcessorId?.lowercase(Locale.getDefault())
                                        ?.contains("wallet") == true
                                ) {
                                    wallet = payment
                                    break
                                }

                            }
                            // If no wallet matched, or its balance is null, nothing is posted and
                            // observers keep the last credit value.
                            if (wallet != null) {
                                wallet.walletBalance?.apply {
                                    currentCreditMutableLiveData.postValue(this)
                                }

                            }

                        }
                        else -> {}
                    }

                    // The spinner is hidden after any result, including the branches that post no
                    // credit.
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))

                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    handleThrowable(e)
                }

            })
    }




}
