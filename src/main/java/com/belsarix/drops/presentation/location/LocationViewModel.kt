/*
 * Applies a user's chosen delivery warehouse, then brings the login and basket in line with it.
 * saveUserLocation builds a UserWearHouse and remembers the one it replaces. It stores the new one
 * in both the preference helper and the user memory cache. A guest then logs in as guest and gets
 * a basket created; a Google or loginUser user has a preferred locale set instead. updateBasket
 * re-runs the stored credential or social login once the basket update succeeds. Failures show a
 * toast and, through undoWearHouse or inline code, restore or clear the warehouse using the
 * newWearHouse, isSwitchCountry and previousWearHouse fields, so saveUserLocation must run before
 * the flows that read them.
 */
package com.belsarix.drops.presentation.location

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.locale.PreferredLocaleUseCase
import com.belsarix.drops.domain.models.GuestUser
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase
import com.belsarix.drops.domain.usecases.LoginWithSocialUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.logCreateBasketError
import com.belsarix.drops.utilities.analytics.helpers.logSwitchCountryLoginError
import com.belsarix.drops.utilities.analytics.helpers.logSwitchGuestCountryLoginError
import com.belsarix.drops.utilities.analytics.helpers.logUpdateBasketError
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.lang.reflect.Type
import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named

/**
 * Each Rx chain subscribes on _observed and delivers results on _observer. The class implements
 * CartManagerListener so the CartManager built below can hand its disposables and toast messages
 * back to this model.
 */
class LocationViewModel @Inject constructor(
    globalConfigurationUseCase: GlobalConfigurationUseCase,
    private val _loginGuestUseCase: LoginGuestUserUseCase,
    private val loginWithCredentialsUseCase: LoginWithCredentialsUseCase,
    private val _loginWithSocialUseCase: LoginWithSocialUseCase,
    private val cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    private val pref: SharedPrefHelper,
    private val context: Application,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val preferredLocaleUseCase: PreferredLocaleUseCase,
    userFromMemory: GetUserFromMemory,
    internal val memoryCache: MemoryCache,
    private val cartMemoryCache: CartMemoryCache
) : BaseViewModel(), CartManagerListener {

    /**
     * Holds whatever getLocalDeliveryLocations returns, fetched once when the model is
     * constructed.
     */
    val globalConfigurationsMutableLiveDouble =
        globalConfigurationUseCase.getLocalDeliveryLocations()

    /**
     * Set only by saveUserLocation. createBasket's success path and updateBasket's re-login read
     * it, and Kotlin throws UninitializedPropertyAccessException if either runs before it is set.
     */
    lateinit var newWearHouse: UserWearHouse
    /**
     * True when the user is changing an existing country. Failure handlers use it to choose
     * between restoring previousWearHouse and clearing the new warehouse.
     */
    private var isSwitchCountry = false
    /**
     * Taken from the memory cache just before the new warehouse overwrites it. It stays null when
     * nothing was stored yet, and then a failed switch has nothing to restore.
     */
    private var previousWearHouse: UserWearHouse? = null

    /**
     * Receives true after createBasket succeeds or after either re-login that follows updateBasket
     * succeeds.
     */
    private val createBasketSuccessMutableLiveDouble =
        MutableLiveData<SingleEvent<Boolean>>()

    val createBasketSuccessLiveData: LiveData<SingleEvent<Boolean>> get() = createBasketSuccessMutableLiveDouble


    /**
     * Receives true whenever the preferred-locale call delivers any Resource.
     */
    private val getUserCartsMutableLiveDouble =
        MutableLiveData<SingleEvent<Boolean>>()

    val getUserCartsLiveData: LiveData<SingleEvent<Boolean>> get() = getUserCartsMutableLiveDouble


    ////////////////////////////////////////////////////////////////////////////////////////////
    // Handle cart basket conflict
    private val basketConflictMutableLiveData =
        MutableLiveData<SingleEvent<ArrayList<BasketConflict>>>()
    /**
     * Carries the conflict list parsed from an updateBasket error, so the screen can show which
     * products clash.
     */
    val basketConflictLiveData: LiveData<SingleEvent<ArrayList<BasketConflict>>> get() = basketConflictMutableLiveData
    ////////////////////////////////////////////////////////////////////////////////////////////

    private val cartManager = CartManager(
        cartInteractor,
        addressUseCase,
        _observer,
        _observed,
        context,
        pref,
        cartMemoryCache,
        userMemoryCacheClient,
        userFromMemory,
        analyticsEventsHelper,
        this
    )

    /**
     * Registers CartManager's subscriptions with this model's own disposables.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * postValue lets CartManager report from any thread; LiveData delivers the message on the main
     * thread.
     */
    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    /**
     * Delegates to CartManager, which reports back through the listener methods above.
     */
    fun getUserCart() {
        cartManager.getUserCart()
    }

    fun saveUserLocation(
        deliveryLocation: DeliveryLocation,
        locationId: String,
        area: String,
        districtName: String,
        _isSwitchCountry: Boolean
    ) {

        // A guest gets the literal id "guestUser". Otherwise the cached user's id is used, and !!
        // throws NullPointerException if no user is cached or its id is null.
        val userID =
            if (pref.getUserType() == "guestUser") "guestUser"
            else userMemoryCacheClient.getUser()?.id!!

        // Combines the delivery location's country data with the area and district the user
        // picked.
        newWearHouse = UserWearHouse(
            customerId = userID,
            country = deliveryLocation.country,
            locationId = locationId,
            countryCode = deliveryLocation.countryCode,
            site = deliveryLocation.site,
            locationName = area,
            districtName = districtName, flag = deliveryLocation.countryFlag
        )
        // Kept in a field because later asynchronous callbacks, such as those in updateBasket and
        // setPreferredLocale, read it long after this call returns.
        this.isSwitchCountry = _isSwitchCountry

        // The stored user type picks the path. A type that matches no branch builds newWearHouse
        // but saves nothing.
        when (pref.getUserType()) {
            "guestUser" -> {
                // Captured before the overwrite below, so a failed switch can put it back.
                previousWearHouse = userMemoryCacheClient.getUserWearHouse()
                userMemoryCacheClient.savUserWearHouse(newWearHouse)
                pref.saveUserWearHouseInfo(newWearHouse)
                analyticsEventsHelper.updateAnalyticsCountryProperty(newWearHouse.countryCode)
                // Continues asynchronously. A successful guest login goes on to createBasket.
                loginAsGuest(locationId, this.isSwitchCountry)
            }
            "Facebook" -> {
            }

            "Google", "loginUser" -> {
                previousWearHouse = userMemoryCacheClient.getUserWearHouse()
                userMemoryCacheClient.savUserWearHouse(newWearHouse)
                pref.saveUserWearHouseInfo(newWearHouse)
                analyticsEventsHelper.updateAnalyticsCountryProperty(newWearHouse.countryCode)

                // Signed-in users create no basket here. Only the locale is applied, and its
                // failure is undone through undoWearHouse.
                setPreferredLocale(newWearHouse)
            }
        }
    }

    /**
     * Exchanges a social token for a user. On Success it stores the given warehouse in both stores
     * and signals createBasketSuccess; a DataError shows a toast and logs a switch-country login
     * error.
     */
    fun socialLoginUser(
        token: String,
        isSwitchCountry: Boolean,
        newWearHouse: UserWearHouse
    ) {

        _loginWithSocialUseCase.socialTokenAuth(token)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<User>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<User>) {
                    // A Resource that is neither Success nor DataError only hides the progress
                    // bar.
                    if (state is Resource.Success<*>) {


                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        pref.saveUserWearHouseInfo(newWearHouse)
                        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))
                    } else if (state is Resource.DataError) {
                        toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))
                        this@LocationViewModel.logSwitchCountryLoginError()
                    }
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))

                }

                // A thrown error restores previousWearHouse only on a switch. A first selection
                // keeps the new warehouse here, unlike the path through undoWearHouse.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))

                    if (isSwitchCountry) {
                        previousWearHouse?.let { house ->
                            pref.saveUserWearHouseInfo(house)
                            userMemoryCacheClient.savUserWearHouse(house)
                        }
                    }
                }

            })

    }

    /**
     * Works like socialLoginUser, but authenticates with email and password and passes null as the
     * third argument.
     */
    fun loginUser(
        email: String,
        password: String,
        isSwitchCountry: Boolean,
        newWearHouse: UserWearHouse
    ) {
        loginWithCredentialsUseCase.loginUser(email, password, null)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<User>> {

                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<User>) {

                    if (state is Resource.Success<User>) {
                        pref.saveUserWearHouseInfo(newWearHouse)
                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))
                    } else if (state is Resource.DataError) {
                        toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))
                        this@LocationViewModel.logSwitchCountryLoginError()
                    }
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))

                }

                // On a switch, the last save leaves the earlier warehouse as the cached and stored
                // value.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))

                    if (isSwitchCountry) {
                        previousWearHouse?.let { house ->
                            pref.saveUserWearHouseInfo(house)
                            userMemoryCacheClient.savUserWearHouse(newWearHouse)
                            userMemoryCacheClient.savUserWearHouse(house)
                        }
                    }
                }

            })
    }

    /**
     * Does nothing when no current cart id is cached. Otherwise it updates that basket and, on
     * success, re-authenticates with whatever login data is stored.
     */
    fun updateBasket() {
        val cartId = cartMemoryCache.currentCartId ?: return

        cartInteractor.getUserCartUseCase
            .updateUserBasket(cartId)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))

                    if (isSwitchCountry) {
                        previousWearHouse?.let { house ->
                            pref.saveUserWearHouseInfo(house)
                            userMemoryCacheClient.savUserWearHouse(house)
                        }
                    }
                }

                override fun onSuccess(state: Resource<Cart>) {
                    if (state is Resource.Success<Cart>) {
                        // Both email and password must be non-null for the credential login. The
                        // social token is checked separately below, so when both are stored both
                        // logins run.
                        getCredentials()?.let {
                            it.email?.let { userName ->
                                getCredentials()?.let {
                                    it.password?.let { password ->
                                        loginUser(
                                            userName,
                                            password,
                                            isSwitchCountry,
                                            newWearHouse
                                        )
                                    }
                                }
                            }
                        }
                        getSocialToken()?.let { token ->
                            socialLoginUser(token, isSwitchCountry, newWearHouse)
                        }
                    } else if (state is Resource.DataError) {

                        // Handle basket conflict errors
                        if ((state as Resource.DataError).error.errorMessage.contains("product_id") &&
                            (state as Resource.DataError).error.errorMessage.contains("quantity") &&
                            parseBasketConflicts((state as Resource.DataError).error.errorMessage) != null
                        ) {

                            // The TypeToken keeps the generic element type, so Gson builds
                            // BasketConflict elements from the message's JSON array instead of
                            // plain maps.
                            val userListType: Type =
                                object : TypeToken<ArrayList<BasketConflict>>() {}.type
                            val result = Gson().fromJson<Any>(
                                (state as Resource.DataError).error.errorMessage,
                                userListType
                            ) as ArrayList<BasketConflict>

                            // setValue must run on the main thread, so this relies on _observer
                            // delivering there. This path neither hides the progress bar nor
                            // undoes the warehouse.
                            basketConflictMutableLiveData.value = SingleEvent(result)

                        } else {
                            // Only a non-conflict failure hides progress, shows the toast and, on
                            // a switch, restores the earlier warehouse.
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))
                            if (isSwitchCountry) {
                                previousWearHouse?.let { house ->
                                    pref.saveUserWearHouseInfo(house)
                                    userMemoryCacheClient.savUserWearHouse(house)
                                }
                            }
                        }
                        // Runs for both conflict and non-conflict failures, logging the raw server
                        // message.
                        this@LocationViewModel.logUpdateBasketError(
                            (state as Resource.DataError).error.errorMessage
                        )
                    }


                }

            })
    }

    /**
     * Logs the guest in again for the new location. Success moves on to createBasket with the
     * previousWearHouse field, so a later failure there can restore it.
     */
    private fun loginAsGuest(locationId: String, isSwitchCountry: Boolean) {
        _loginGuestUseCase
            .loginGuestUser()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<GuestUser>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.setValue(SingleEvent(true))
                }

                override fun onSuccess(datum: Resource<GuestUser>) {
                    if (datum is Resource.Success<GuestUser>)
                        createBasket(locationId, isSwitchCountry, previousWearHouse)
                    else if (datum is Resource.DataError) {
                        showProgressBarMutableLiveData.setValue(SingleEvent(false))
                        val errorMessage = datum.error.errorMessage
                        // A DataError clears the new warehouse only for a first selection. A
                        // switch keeps the newly stored warehouse on this path.
                        if (!isSwitchCountry) {
                            pref.removeUserWearHouse()
                            userMemoryCacheClient.removeUserWearHouse()
                        }
                        toastMutableLiveData.setValue(
                            SingleEvent(
                                context.getString(
                                    R.string.error_guest_login
                                )
                            )
                        )

                        // Logs the server's message, while the user only sees the generic
                        // guest-login error.
                        this@LocationViewModel.logSwitchGuestCountryLoginError(errorMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    // On a thrown error, a switch restores the earlier warehouse and a first
                    // selection removes the new one.
                    undoWearHouse(isSwitchCountry)
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    toastMutableLiveData.setValue(
                        SingleEvent(
                            context.getString(
                                R.string.error_guest_login
                            )
                        )
                    )
                }
            })

    }

    /**
     * The previousWearHouse parameter shadows the property of the same name, so the restore paths
     * below use only what the caller passes. loginAsGuest passes the warehouse captured before the
     * guest's new one was stored; with the default null a failed switch restores nothing.
     */
    fun createBasket(
        locationId: String,
        isSwitchCountry: Boolean,
        previousWearHouse: UserWearHouse? = null
    ) {

        // Asks the server for a basket at locationId. Success writes newWearHouse to both stores
        // again and fires createBasketSuccess.
        cartInteractor.getUserCartUseCase.createBasket(locationId)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Boolean>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(state: Resource<Boolean>) {
                    // Progress is hidden before the result is checked, so every delivered Resource
                    // stops it.
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    if (state is Resource.Success<Boolean>) {

                        pref.saveUserWearHouseInfo(newWearHouse)
                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))

                    } else if (state is Resource.DataError) {
                        showProgressBarMutableLiveData.setValue(SingleEvent(false))
                        toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))
                        undoWearHouse(isSwitchCountry)

                        // The logged text joins a fixed prefix, the location id and the server
                        // message; for location 12 it starts "Location createBasket 12 ".
                        val errorMessage = state.error.errorMessage

                        this@LocationViewModel.logCreateBasketError(
                            "Location createBasket $locationId $errorMessage"
                        )

                    }

                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))
                    undoWearHouse(isSwitchCountry)
                }


            })
    }

    /**
     * Builds the locale from the language string resource, an underscore and the country code. For
     * example, "en" and "AE" give "en_AE".
     */
    private fun setPreferredLocale(userWearHouse: UserWearHouse) {
        val locale = context.getString(R.string.lang) + "_" + userWearHouse.countryCode
        preferredLocaleUseCase.setPreferredLocale(locale)
            .observeOn(_observer).subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Any>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    showProgressBarMutableLiveData.setValue(SingleEvent(true))
                }

                // getUserCartsLiveData fires for any delivered Resource, including a DataError. On
                // onError the failure is shown and the warehouse saved above is undone instead, as
                // in createBasket's handlers.
                override fun onSuccess(state: Resource<Any>) {
                    getUserCartsMutableLiveDouble.postValue(SingleEvent(true))
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.setValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.case_failed)))
                    undoWearHouse(isSwitchCountry)
                }
            })
    }

    /**
     * Undoes a warehouse saved for a choice that failed: a switch restores the earlier one, and a
     * first selection, which has no earlier warehouse, clears the new one rather than leave it
     * half-applied.
     */
    private fun undoWearHouse(isSwitchCountry: Boolean) {
        if (isSwitchCountry) {
            // Restores from the previousWearHouse field. When that is null, a switch restores
            // nothing and the newly saved warehouse stays.
            previousWearHouse?.let { house ->
                pref.saveUserWearHouseInfo(house)
                userMemoryCacheClient.savUserWearHouse(house)
            }
        } else {
            pref.removeUserWearHouse()
            userMemoryCacheClient.removeUserWearHouse()
        }
    }

    /**
     * Both values are read straight from SharedPrefHelper on each call. updateBasket uses them to
     * decide which re-login to run.
     */
    fun getCredentials() = pref.getCredentials()
    fun getSocialToken() = pref.getSocialToken()


}
