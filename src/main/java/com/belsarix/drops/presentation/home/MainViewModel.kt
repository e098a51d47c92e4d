/*
 * Home-screen view model that drives a CartManager and turns its callbacks into LiveData streams,
 * and also answers user-session questions from memory caches and shared preferences. The
 * CartManager gets this object as its listener, so cart loads started by getUserCart or
 * getOpenCartAfterGift come back through setCart and the handle callbacks. One-shot results are
 * wrapped in SingleEvent, and Rx subscriptions go to the base class through addDisposable.
 */
package com.belsarix.drops.presentation.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper

import io.reactivex.Single
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

class MainViewModel @Inject constructor(
    cartInteractor: CartInteractor,
    private val addressUseCase: AddressUseCase,
    private val _loginGuestUserUseCase: LoginGuestUserUseCase,
    updateAgeConsentUseCase: UpdateAgeConsentUseCase,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    cartMemoryCache: CartMemoryCache,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val userFromMemory: GetUserFromMemory,
    private val prefHelper: SharedPrefHelper,
    val context: Application
) : BaseViewModel(_observer, _observed, updateAgeConsentUseCase), CartManagerListener {

    /**
     * Emits the cart's billing address once for each cart update, or null when that address has no
     * first name; see setCart.
     */
    private val initiateCurrentBillingAddressMutableLiveData =
        MutableLiveData<SingleEvent<BillingAddress?>>()

    val initiateCurrentBillingAddressLiveData: LiveData<SingleEvent<BillingAddress?>>
        get() = initiateCurrentBillingAddressMutableLiveData

    /**
     * Not wrapped in SingleEvent, so a new observer gets the current pair again until
     * resetRetrieveRequest replaces it.
     */
    private val lastOrderPaidMutableLiveData =
        MutableLiveData<Pair<String, Order?>>()

    val lastOrderPaidLiveData: LiveData<Pair<String, Order?>>
        get() = lastOrderPaidMutableLiveData

    /**
     * One-shot result of reOrderBasket: true on success, false on a data error or a failed stream.
     */
    private val reOrderMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()

    val reOrderLiveData: LiveData<SingleEvent<Boolean>>
        get() = reOrderMutableLiveData

    /**
     * Declared after the LiveData fields, so those fields are already set up when CartManager
     * calls back into this view model as its listener.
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

    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * postValue lets these callbacks run off the main thread; several posts made before the main
     * thread runs can merge into the latest value.
     */
    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleLoadingDialog(show: Boolean) {
        showProgressBarMutableLiveData.postValue(SingleEvent(show))
    }

    override fun handleThrowableException(e: Throwable) {
        handleThrowable(e)
    }

    /**
     * Caches the billing address, even a null one, before publishing it. Example: an address whose
     * first_name is null is cached as it is but published as SingleEvent(null), so observers treat
     * it as absent.
     */
    override fun setCart(cart: Cart) {
        userMemoryCacheClient.saveUserBillingAddress(cart.billingAddress)
        if (cart.billingAddress?.first_name != null) {
            initiateCurrentBillingAddressMutableLiveData.value = SingleEvent(cart.billingAddress)
        } else {
            initiateCurrentBillingAddressMutableLiveData.value = SingleEvent(null)
        }
    }

    fun getUserCart() {
        cartManager.getUserCart()
    }

    fun getOpenCartAfterGift() {
        cartManager.getOpenCartAfterGift()
    }

    fun resetRetrieveRequest() {
        lastOrderPaidMutableLiveData.postValue(Pair("", null))
    }

    /**
     * Blocks the calling thread through blockingGet. A Guest user gives false, any other
     * UserResource gives true, and an exception from the memory lookup becomes false.
     */
    fun checkLoggedInUser(): Boolean {
        return Single.fromCallable {
            _loginGuestUserUseCase.getUserFromMemory()
        }.map { user ->
            user !is UserResource.Guest
        }.onErrorReturnItem(false)
            .blockingGet()
    }

    /**
     * Clears the in-memory user, then the saved credentials, social token and warehouse; the
     * stored user type is left for clearUserType.
     */
    fun clearUser() {
        _loginGuestUserUseCase.clearMemory()
        prefHelper.removeCredentials()
        prefHelper.removeSocialToken()
        prefHelper.removeUserWearHouse()
    }

    /**
     * Exact, case-sensitive match on the stored user type.
     */
    fun isGoogleUser(): Boolean {
        return prefHelper.getUserType().equals("Google")
    }

    fun isFaceBoolUser(): Boolean {
        return prefHelper.getUserType().equals("Facebook")
    }

    fun clearUserType() {
        prefHelper.removeUserType()
    }

    /**
     * Unlike checkLoggedInUser, this reads the user directly, so any exception from the lookup
     * propagates.
     */
    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }

    fun getUserWearHouse(): UserWearHouse? {
        return userMemoryCacheClient.getUserWearHouse()
    }

    /**
     * The use case takes cartId first, then orderNumber. The result is assigned with setValue,
     * which LiveData accepts only on the main thread, so the observer scheduler has to deliver
     * there.
     */
    fun reOrderBasket(orderNumber: String, cartId: String) {
        addressUseCase.reOrderBasket(cartId, orderNumber)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket?>> {
                // Registers the subscription so the base class can dispose of it along with the
                // model.
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                // Resource variants other than Success and DataError leave reOrderLiveData
                // unchanged.
                override fun onSuccess(t: Resource<Basket?>) {
                    if (t is Resource.Success) {
                        reOrderMutableLiveData.value = SingleEvent(true)
                    } else if (t is Resource.DataError) {
                        t.error.errorMessage
                        reOrderMutableLiveData.value = SingleEvent(false)
                    }
                }

                // Stream errors are reported only as false and are not routed through
                // handleThrowable.
                override fun onError(e: Throwable) {
                    reOrderMutableLiveData.value = SingleEvent(false)
                }
            })
    }
}
