/*
 * Backs the address and location screen: it loads the user's saved addresses, puts the chosen
 * address on the current cart, and handles product conflicts the server reports when the address
 * changes. Every request is an RxJava Single that runs on the injected observed scheduler, reports
 * on the observer scheduler and is registered through addDisposable. Each result goes into this
 * class's LiveData fields or the base class's toast, progress and login events. Loading addresses
 * can pick a default and pass it to setAddressFromCustomer, which needs a cart id in
 * CartMemoryCache; conflicts come back through basketConflictLiveData and are answered by one of
 * the two resolve methods.
 */
package com.belsarix.drops.presentation.location

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logGetAddressesError
import com.belsarix.drops.utilities.analytics.helpers.logRefreshCartError
import com.belsarix.drops.utilities.analytics.helpers.logSetAddressError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * Of the two named schedulers, _observed runs each request (subscribeOn) and _observer delivers
 * its callbacks (observeOn). Many callbacks below use LiveData.setValue, which LiveData allows
 * only on the main thread.
 */
class AddressMainViewModel @Inject constructor(
    private val _addressUseCase: AddressUseCase,
    private val loginGuestUserUseCase: LoginGuestUserUseCase,
    private val cartInteractor: CartInteractor,
    private val prefHelper: SharedPrefHelper,
    private val cartMemoryCache  : CartMemoryCache ,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val context: Application,
    var memoryCache: MemoryCache
    ) : BaseViewModel() {

    /**
     * Must be set through setAddress before resolveBasketAddressesFromCustomer is called;
     * resolveBasketFromCustomer falls back to the warehouse's location without it.
     */
    var currentAddress: Address? = null

    /**
     * Holds the address list after each successful load, whether or not a default address was
     * picked from it.
     */
    private val addressMutableLiveData = MutableLiveData<SingleEvent<Addresses>>()
    val addressLiveData: LiveData<SingleEvent<Addresses>>
        get() = addressMutableLiveData

    /**
     * Holds the conflict list parsed from a basket request's error message, so the screen can ask
     * the user to resolve it.
     */
    private val basketConflictMutableLiveData = MutableLiveData<SingleEvent<ArrayList<BasketConflict>>>()
    val basketConflictLiveData: LiveData<SingleEvent<ArrayList<BasketConflict>>>
        get() = basketConflictMutableLiveData
    /**
     * Only ever set to true, after an address change or a conflict resolution succeeds on the
     * server.
     */
    private val setCustomerAddressMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val setCustomerAddressLiveData: LiveData<SingleEvent<Boolean>>
        get() = setCustomerAddressMutableLiveData
    /**
     * Not wrapped in SingleEvent, so LiveData replays the latest value to every new observer, not
     * only to the first one.
     */
    private val updateBillingAddressMutableLiveData = MutableLiveData<Boolean>()
    val updateBillingAddressLiveData: LiveData<Boolean>
        get() = updateBillingAddressMutableLiveData
    /**
     * True while getAllAddresses is in flight; it is set back to false on both success and error.
     */
    private val showAddressShimmerMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val showAddressShimmerLiveData: LiveData<SingleEvent<Boolean>>
        get() = showAddressShimmerMutableLiveData

    /**
     * A null result means the customer has no billing address yet, which getAllAddresses uses to
     * decide whether to pick a default.
     */
    fun getUserBillingAddress() = userMemoryCacheClient.getUserBillingAddress()
    fun getUserWearHouse() = userMemoryCacheClient.getUserWearHouse()

    /**
     * getAllAddresses calls this when it picks a default, and resolveBasketAddressesFromCustomer
     * later needs the id it stores.
     */
    fun setAddress(address: Address){
        currentAddress = address
    }

    /**
     * The warehouse is written to the memory cache first; the stored preference is then removed
     * before the new one is saved, so the old entry is dropped first.
     */
    fun setNewUserWearHouse(userWearHouse: UserWearHouse){
        userMemoryCacheClient.savUserWearHouse(userWearHouse)
        prefHelper.removeUserWearHouse()
        prefHelper.saveUserWearHouseInfo(userWearHouse)
    }

    /**
     * LocalBroadcastManager delivers only inside this app's process, to receivers registered for
     * the "reload-Home" action.
     */
    fun broadCastReloadHome() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("reload-Home"))
    }
    /**
     * Receivers read the count from the "cart_count" extra.
     */
    fun broadCastCartCount(cartCount : Int) {
        val intent = Intent("reload-cart-count")
        intent.putExtra("cart_count", cartCount)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * start and count are passed unchanged to the use case as the page window of addresses to
     * fetch.
     */
    fun getAllAddresses(start: Int, count : Int){
        val user = loginGuestUserUseCase.getUserFromMemory()
        // With no user in memory, no request is made and only the saved-addresses error toast is
        // shown.
        if (user != null){
            // The user id is asserted non-null here.
            _addressUseCase.getAllAddresses(user.id!!, start, count)
                .subscribeOn(_observed)
                .observeOn(_observer)
                .subscribe(object: SingleObserver<Resource<Addresses>>{
                    override fun onSubscribe(d: Disposable) {
                        if (d != null) {
                            addDisposable(d)
                        }
                        // The shimmer is shown as soon as the request is subscribed.
                        showAddressShimmerMutableLiveData.value = SingleEvent(true)
                    }

                    override fun onSuccess(state: Resource<Addresses>) {
                        showAddressShimmerMutableLiveData.value = SingleEvent(false)
                        when(state){
                            is Resource.Success -> {
                                val addresses = state.data

                                // set the default address if customer has none
                                if (userMemoryCacheClient.getUserBillingAddress() == null) run {
                                    addresses.addressList?.let {
                                        // With exactly one saved address, that address is used
                                        // whatever its preferred flag. For example, a list of one
                                        // address with preferred false is still set as
                                        // currentAddress and sent to the basket.
                                        if (it.size == 1)
                                            setAddressFromCustomer(it[0].also(::setAddress).id)
                                        else {
                                            // With several addresses, every one marked preferred
                                            // is sent in turn. For example, in a list of three
                                            // where only the second is preferred, only the second
                                            // is used. If none is marked preferred, nothing is
                                            // set.
                                            for (address in it) {
                                                if (address.preferred == true){
                                                    setAddressFromCustomer(address.also(::setAddress).id)
                                                }
                                            }
                                        }
                                    }
                                }
                                addressMutableLiveData.setValue(SingleEvent(addresses))
                            }
                            is Resource.DataError -> {
                                // The shimmer was already hidden at the start of onSuccess, so
                                // only a log and a toast remain to do.
                                logGetAddressesError()
                                toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_saved_addresses))
                            }
                            else -> {}
                        }
                    }

                    override fun onError(e: Throwable) {
                        logGetAddressesError()
                        showAddressShimmerMutableLiveData.value = SingleEvent(false)
                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_saved_addresses))
                    }

                })
        }
        else {
            toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_saved_addresses))
        }
    }

    /**
     * Fetches the user's carts and creates one when the list is empty. A server error with code
     * 500 or above is retried once: a first 503 calls getUserCart(true), and a second 503 then
     * shows its message. A 404 shows its message straight away.
     */
    fun getUserCart(isRetry: Boolean = false) {
        cartInteractor.getUserCartUseCase.getUserCarts()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                override fun onSuccess(cartsResource: Resource<List<Cart>>) {
                    // The progress bar is hidden before the result is checked, so it goes away for
                    // every outcome.
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if(cartsResource == null) return
                    when(cartsResource){
                        is Resource.Success -> {
                            // A non-empty cart list needs nothing further here.
                            if (cartsResource.data.isEmpty()){
                                createCart()
                            }
                        }
                        is Resource.DataError -> {
                            // The retry flag or a code below 500 ends the attempt: the server's
                            // message is toasted and logged.
                            if (isRetry || cartsResource.error.errorCode < 500){
                                val error = cartsResource.error.errorMessage
                                toastMutableLiveData.postValue(SingleEvent(error))
                                logRefreshCartError("new addressMain getUserCart $error")
                            }
                            else{
                                getUserCart(true)
                            }

                        }
                        else -> {}
                    }
                }

                // The progress bar is shown when the request is subscribed and hidden in both
                // onSuccess and onError.
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                    this@AddressMainViewModel.showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                // For a DropsThrowable with code 3, only the second branch toasts its message.
                // With code 1, the message is toasted and the login screen is requested. Any other
                // DropsThrowable code is only toasted and logged. A non-DropsThrowable logs its
                // message and shows the fixed fallback text.
                override fun onError(e: Throwable) {
                    e?.message?.let {
                        if (e is DropsThrowable && e.code != 3) toastMutableLiveData.setValue(SingleEvent(it))
                        logRefreshCartError("addressMain getUserCart crash $it")
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if (e is DropsThrowable) {
                        when(e.code){
                            3 -> {
                                e.message?.let {
                                    toastMutableLiveData.postValue(SingleEvent(it))
                                }
                            }
                            1 -> {
                                this@AddressMainViewModel.openLoginMutableLiveData.postValue(SingleEvent(Unit))
                            }
                        }
                    }
                    else {
                        toastMutableLiveData.postValue(SingleEvent("Something went wrong please try again later"))
                    }
                }
            })
    }

    /**
     * Creates a cart for the user. A successful response needs no further handling; server errors
     * of 500 or more are retried once, as in getUserCart.
     */
    fun createCart(isRetry: Boolean = false) {
        cartInteractor.createCartUseCase.createCart()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSuccess(t: Resource<Cart>) {
                    if (t == null) return
                    if (t is Resource.DataError) {
                        if (isRetry || t.error.errorCode < 500){
                            val error = t.error.errorMessage
                            toastMutableLiveData.postValue(SingleEvent(error))
                            val locationId = userMemoryCacheClient.getUserWearHouse()?.locationId
                            logRefreshCartError("new addressMain createCart $locationId $error")
                            // When no warehouse location id is known, null or empty, an
                            // "open-location" broadcast is sent so a receiver can ask the user for
                            // a location.
                            if (locationId.isNullOrEmpty())
                                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("open-location"))
                        }
                        else{
                            createCart(true)
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                }

                // Unlike getUserCart, no toast comes from a DropsThrowable message here except
                // with code 3. Code 1 requests login, and any other code is only logged.
                override fun onError(e: Throwable) {
                    e?.message?.let {
                        logRefreshCartError("addressMain createCart crash $it")
                    }
                    if (e is DropsThrowable) {
                        when(e.code){
                            3 -> {
                                e.message?.let {
                                    toastMutableLiveData.postValue(SingleEvent(it))
                                }
                            }
                            1 -> {
                                this@AddressMainViewModel.openLoginMutableLiveData.postValue(SingleEvent(Unit))
                            }
                        }
                    }
                    else {
                        toastMutableLiveData.postValue(SingleEvent("Something went wrong please try again later"))
                    }
                }
            })
    }

    /**
     * Does nothing when no cart id is cached. newAddressId is asserted non-null, so a null id
     * throws before any request is made.
     */
    fun setAddressFromCustomer(newAddressId: String?){
        if (cartMemoryCache.currentCartId != null)
        _addressUseCase.setBasketAddressesFromCustomer(
            cartMemoryCache.currentCartId!!,
            newAddressId!!
            ).subscribeOn(_observed).observeOn(_observer).subscribe(object: SingleObserver<Resource<Basket>>{
            override fun onSubscribe(d: Disposable) {
                if (d != null) {
                    addDisposable(d)
                }
            }

            override fun onSuccess(state: Resource<Basket>) {
                when(state){
                    is Resource.Success -> {
                        val basket = state.data
                        // On success the basket's billing address becomes the cached one, so a
                        // later getAllAddresses no longer picks a default. Home is then told to
                        // reload.
                        setCustomerAddressMutableLiveData.value = SingleEvent(true)
                        userMemoryCacheClient.saveUserBillingAddress(basket.billingAddress)
                        updateBillingAddressMutableLiveData.postValue(true)
                        broadCastReloadHome()
                    }
                    is Resource.DataError -> {
                        val error = state.error.errorMessage
                        // An error message holding both "product_id" and "quantity" is read as a
                        // JSON list of BasketConflict. It goes to basketConflictLiveData instead
                        // of a toast, so the screen can ask the user how to resolve the conflicts.
                        // Any other DataError, or one that does not parse, is logged and shown
                        // as the generic set-address error.
                        val basketConflict = if (state.error.errorMessage.contains("product_id") && state.error.errorMessage.contains("quantity"))
                            parseBasketConflicts(error)
                        else null
                        // A conflict list routes the result to the conflict LiveData instead of a
                        // toast.
                        if (basketConflict != null){
                            basketConflictMutableLiveData.value = SingleEvent(basketConflict)
                        }
                        else {
                            logSetAddressError()
                            toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                        }
                    }
                    else -> {}
                }
            }

            override fun onError(e: Throwable) {
                logSetAddressError()
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
            }

        })
    }
    /**
     * Resolves conflicts by sending a location id with them, not an address id, so it also works
     * when only an area was picked and no saved address is set.
     */
    fun resolveBasketFromCustomer(basketConflicts : ArrayList<BasketConflict>){
        // The location is the current address's, or, with none set (an area picked on the location
        // sheet), the warehouse of that area. The current cart id must then be set, since it is
        // asserted.
        val locationId = currentAddress?.locationId ?: getUserWearHouse()?.locationId
        // With neither an address nor a warehouse location, no request is made and nothing is
        // emitted.
        if (locationId != null) {
            _addressUseCase.updateCartConflict(
                cartMemoryCache.currentCartId!!,
                basketConflicts,
                locationId
            ).subscribeOn(_observed).observeOn(_observer).subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                }

                override fun onSuccess(state: Resource<Basket>) {
                    when (state) {
                        is Resource.Success -> {
                            val basket = state.data
                            setCustomerAddressMutableLiveData.value = SingleEvent(true)
                            userMemoryCacheClient.saveUserBillingAddress(basket.billingAddress)
                            updateBillingAddressMutableLiveData.postValue(true)
                            broadCastReloadHome()
                        }
                        is Resource.DataError -> {
                            val error = state.error.errorMessage
                            // The conflict check matches the one in setAddressFromCustomer, but
                            // here the message is parsed directly with Gson. The TypeToken keeps
                            // the list's element type, which a plain class literal would lose.
                            if (state.error.errorMessage.contains("product_id") && state.error.errorMessage.contains("quantity")) {
                                val type = object : TypeToken<ArrayList<BasketConflict?>?>() {}.type
                                val basketConflict =
                                    Gson().fromJson<ArrayList<BasketConflict>>(error, type)
                                basketConflictMutableLiveData.value = SingleEvent(basketConflict)
                            } else {
                                logSetAddressError()
                                toastMutableLiveData.value =
                                    SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                            }
                        }
                        else -> {}
                    }
                }

                override fun onError(e: Throwable) {
                    logSetAddressError()
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                }
            })
        }
    }

    /**
     * api to resolve basket conflicts after setting the current address on the basket
     */
    fun resolveBasketAddressesFromCustomer(basketConflicts: ArrayList<BasketConflict>) {
        // Both the cached cart id and currentAddress with its id are asserted non-null, so
        // setAddress (or a default picked by getAllAddresses) must run first.
        _addressUseCase.resolveBasketAddressesFromCustomer(
            cartMemoryCache.currentCartId!!,
            currentAddress!!.id!!,
            basketConflicts
        ).subscribeOn(_observed).observeOn(_observer).subscribe(object: SingleObserver<Resource<Basket>>{
            override fun onSubscribe(d: Disposable) {
                if (d != null) {
                    addDisposable(d)
                }
            }

            override fun onSuccess(state: Resource<Basket>) {
                when(state){
                    is Resource.Success -> {
                        val basket = state.data
                        setCustomerAddressMutableLiveData.value = SingleEvent(true)
                        userMemoryCacheClient.saveUserBillingAddress(basket.billingAddress)
                        updateBillingAddressMutableLiveData.postValue(true)
                        // Only this success path also broadcasts a cart count, taken from the
                        // basket's product list size, or 0 when that list is null.
                        broadCastCartCount(basket.productList?.size ?: 0)
                        broadCastReloadHome()
                    }
                    is Resource.DataError -> {
                        val error = state.error.errorMessage
                        // A second round of conflicts goes back through basketConflictLiveData, so
                        // the user can resolve them again, and the cycle repeats until the server
                        // accepts the basket or returns another error.
                        if (state.error.errorMessage.contains("product_id") && state.error.errorMessage.contains("quantity")){
                            val type = object : TypeToken<ArrayList<BasketConflict?>?>() {}.type
                            val basketConflict = Gson().fromJson<ArrayList<BasketConflict>>(error, type)
                            basketConflictMutableLiveData.value = SingleEvent(basketConflict)
                        }
                        else {
                            logSetAddressError()
                            toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                        }
                    }
                    else -> {}
                }
            }

            override fun onError(e: Throwable) {
                logSetAddressError()
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
            }

        })
    }



}
