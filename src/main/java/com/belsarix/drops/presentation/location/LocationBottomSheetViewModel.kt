/*
 * Manages the location bottom sheet's flow when a delivery location is picked: it builds the new
 * warehouse record and stores it in prefs and in the in-memory user cache, then runs a chain of
 * server calls whose final success is signalled on createBasketSuccess. Guests log in as guest and
 * then create a basket for the location. Logged-in and Google users set a preferred locale first,
 * which signals getUserCarts, and updateBasket, on success, logs in again with the stored
 * credentials or social token. On failure the model shows a toast, logs to analytics, and either
 * restores previousWearHouse when switching country or removes the stored warehouse.
 * saveUserLocation must run first, because it sets the newWearHouse, previousWearHouse and
 * isSwitchCountry fields that the later steps read.
 */
package com.belsarix.drops.presentation.location

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.Credentials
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
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logCreateBasketError
import com.belsarix.drops.utilities.analytics.helpers.logSwitchCountryLoginError
import com.belsarix.drops.utilities.analytics.helpers.logSwitchGuestCountryLoginError
import com.belsarix.drops.utilities.analytics.helpers.logUpdateBasketError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * Every Rx chain here passes _observed to subscribeOn for the work and _observer to observeOn for
 * the callbacks. Callbacks that assign LiveData.value directly need _observer to deliver on the
 * main thread, because setValue throws on any other thread.
 */
class LocationBottomSheetViewModel @Inject constructor(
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
    private val cartMemoryCache: CartMemoryCache,
) : BaseViewModel(), CartManagerListener {
    /**
     * Fetched once when the view model is built; it is a plain list, not observable, despite the
     * field's name.
     */
    val globalConfigurationsMutableLiveDouble : List<DeliveryLocation> = globalConfigurationUseCase.getLocalDeliveryLocations()
    private val createBasketSuccessMutableLiveDouble : MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val getUserCartsMutableLiveDouble : MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val basketConflictMutableLiveData : MutableLiveData<SingleEvent<ArrayList<BasketConflict>>> = MutableLiveData()
    private val closeLocationMutableLiveData : MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val updateCartLocationMutableLiveData : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passing this as the listener sends CartManager's subscriptions, toast messages and
     * location-change flags back through addDisposableToModel, handleToast and updateCartLocation
     * below. That way CartManager shares this model's disposable store and toast stream.
     */
    private val cartManager : CartManager =
        CartManager(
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
     * Set only by saveUserLocation. setUserNewLocation, createBasket and updateBasket read it, and
     * they throw UninitializedPropertyAccessException if they are called before saveUserLocation.
     */
    lateinit var newWearHouse: UserWearHouse
    /**
     * Captured only in the logged-in branch of saveUserLocation, before the new warehouse
     * overwrites the cached one. When isSwitchCountry is true, failure paths write it back so the
     * user keeps the old location.
     */
    private var previousWearHouse : UserWearHouse? = null

    /**
     * Stored by saveUserLocation and read by updateBasket and setPreferredLocale. socialLoginUser,
     * loginUser and createBasket take their own flag as a parameter instead.
     */
    private var isSwitchCountry = false

    /**
     * Each getter exposes its MutableLiveData as read-only LiveData. The update-cart-location
     * stream carries a bare Boolean rather than a SingleEvent.
     */
    fun getCreateBasketSuccessLiveData() : LiveData<SingleEvent<Boolean>>{
        return createBasketSuccessMutableLiveDouble
    }
    fun getGetUserCartsLiveData() : LiveData<SingleEvent<Boolean>>{
        return getUserCartsMutableLiveDouble
    }
    fun getBasketConflictLiveData() : LiveData<SingleEvent<ArrayList<BasketConflict>>>{
        return basketConflictMutableLiveData
    }
    fun getCloseLocationLiveData() : LiveData<SingleEvent<Boolean>>{
        return closeLocationMutableLiveData
    }
    fun getUpdateCartLocationLiveData() : LiveData<Boolean>{
        return updateCartLocationMutableLiveData
    }
    /**
     * Reads from prefs on every call. updateBasket calls it twice, once to get the email and once
     * to get the password.
     */
    fun getCredentials() : Credentials? {
        return pref.getCredentials()
    }

    fun getSocialToken() : String? {
        return pref.getSocialToken()
    }

    /**
     * CartManagerListener callback that puts CartManager's subscriptions into this model's store
     * via addDisposable.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * Uses postValue rather than setting value, so CartManager can report a toast from any thread.
     */
    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun updateCartLocation(isChanged: Boolean) {
        updateCartLocationMutableLiveData.postValue(isChanged)
    }

    /**
     * Delegates entirely to CartManager. Anything it reports back to this model arrives through
     * the listener overrides above.
     */
    fun getUserCart() {
        cartManager.getUserCart()
    }

    /**
     * The user id is the literal "guestUser" for guests. For other users it is the id of the
     * cached user, and the !! throws NullPointerException if no user is cached. A user type other
     * than the three handled here, or a null type, only builds newWearHouse and stores the flag,
     * with no server call.
     */
    fun saveUserLocation(deliveryLocation: DeliveryLocation, locationId : String, area: String , districtName: String, isSwitchCountry: Boolean) {
        val userId = if (pref.getUserType() == "guestUser")
            "guestUser" else userMemoryCacheClient.getUser()?.id!!
        // Combines the country fields of the chosen DeliveryLocation with the location id, area
        // and district that the caller picked.
        newWearHouse = UserWearHouse(userId, deliveryLocation.country , locationId , deliveryLocation.countryCode , deliveryLocation.site , area , districtName, deliveryLocation.countryFlag)
        this@LocationBottomSheetViewModel.isSwitchCountry = isSwitchCountry
        pref.getUserType()?.let {
            when(it){
                "guestUser" -> {
                    // The guest path persists the new warehouse before any server call. This is
                    // why loginAsGuest and createBasket remove it again when a first-time
                    // selection fails.
                    userMemoryCacheClient.savUserWearHouse(newWearHouse)
                    pref.saveUserWearHouseInfo(newWearHouse)
                    analyticsEventsHelper.updateAnalyticsCountryProperty(newWearHouse.countryCode)
                    // On success, continues with createBasket. The success signal is posted only
                    // at the end of that chain.
                    loginAsGuest(locationId , isSwitchCountry)
                }
                "loginUser",
                "Google" -> {
                    // Read before the overwrite on the next line. If the order were reversed,
                    // previousWearHouse would hold the new warehouse and a restore would change
                    // nothing.
                    previousWearHouse = userMemoryCacheClient.getUserWearHouse()
                    userMemoryCacheClient.savUserWearHouse(newWearHouse)
                    pref.saveUserWearHouseInfo(newWearHouse)
                    analyticsEventsHelper.updateAnalyticsCountryProperty(newWearHouse.countryCode)
                    // For logged-in users the next step is locale only. Basket work follows from
                    // whatever observes getUserCarts.
                    setPreferredLocale(newWearHouse)
                }
            }
        }
    }

    /**
     * Authenticates with the given social token. On Success it persists the newWearHouse argument
     * and posts createBasketSuccess. A DataError shows a toast and logs, with no restore. onError
     * restores previousWearHouse only when isSwitchCountry is true.
     */
    fun socialLoginUser(token: String , isSwitchCountry: Boolean, newWearHouse: UserWearHouse) {
        _loginWithSocialUseCase.socialTokenAuth(token).observeOn(_observer).subscribeOn(_observed).subscribe(object : SingleObserver<Resource<User>> {
            override fun onSubscribe(d: Disposable) {
                d.let { addDisposable(it) }
                showProgressBarMutableLiveData.postValue(SingleEvent(true))
            }

            override fun onSuccess(data: Resource<User>) {
                when (data) {
                    is Resource.Success -> {
                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        pref.saveUserWearHouseInfo(newWearHouse)
                        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))
                    }
                    is Resource.DataError -> {
                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                        logSwitchCountryLoginError()
                    }
                }
                // Runs after both branches, so the spinner is cleared whichever Resource variant
                // arrives.
                showProgressBarMutableLiveData.value = SingleEvent(false)
            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.value = SingleEvent(false)
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                if (isSwitchCountry) {
                    previousWearHouse?.let {
                        pref.saveUserWearHouseInfo(it)
                        userMemoryCacheClient.savUserWearHouse(it)
                    }
                }
            }
        })
    }


    /**
     * Same outcome handling as socialLoginUser, but it logs in with email and password, passing
     * null as the third argument to loginUser.
     */
    fun loginUser(email: String , password: String , isSwitchCountry: Boolean, newWearHouse: UserWearHouse) {
        loginWithCredentialsUseCase.loginUser(email , password , null).observeOn(_observer).subscribeOn(_observed).subscribe(object : SingleObserver<Resource<User>> {
            override fun onSubscribe(d: Disposable) {
                d.let { addDisposable(it) }
                showProgressBarMutableLiveData.postValue(SingleEvent(true))
            }

            override fun onSuccess(data: Resource<User>) {
                when (data) {
                    is Resource.Success -> {
                        pref.saveUserWearHouseInfo(newWearHouse)
                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))
                    }
                    is Resource.DataError -> {
                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                        logSwitchCountryLoginError()
                    }
                }
                showProgressBarMutableLiveData.value = SingleEvent(false)
            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.value = SingleEvent(false)
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                // On error, prefs get the previous warehouse. The memory cache is written with
                // newWearHouse and then with previousWearHouse, so the previous one is what the
                // cache holds afterwards.
                if (isSwitchCountry) {
                    previousWearHouse?.let {
                        pref.saveUserWearHouseInfo(it)
                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        userMemoryCacheClient.savUserWearHouse(it)
                    }
                }
            }
        })
    }

    /**
     * Commits newWearHouse to prefs and the memory cache, and signals success without any server
     * call.
     */
    fun setUserNewLocation() {
        pref.saveUserWearHouseInfo(newWearHouse)
        userMemoryCacheClient.savUserWearHouse(newWearHouse)
        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))
    }

    /**
     * Does nothing when there is no current cart id, and no event is posted in that case. On
     * Success it logs in again in two independent steps. The credentials path runs only if both
     * email and password are stored, and the social path runs if a token is stored. If both are
     * stored, both run and each posts createBasketSuccess on success.
     */
    fun updateBasket() {
        cartMemoryCache.currentCartId?.let {
            cartInteractor.getUserCartUseCase.updateUserBasket(it).observeOn(_observer).subscribeOn(_observed).subscribe(object : SingleObserver<Resource<Cart>> {

                override fun onSubscribe(disposable: Disposable) {
                    disposable.let { addDisposable(it) }
                }

                override fun onSuccess(data: Resource<Cart>) {
                    when (data) {
                        is Resource.Success -> {
                            // The nested lets require both a non-null email and a non-null
                            // password. A stored email without a password skips this login
                            // entirely.
                            getCredentials()?.let { it ->
                                it.email?.let { email ->
                                    getCredentials()?.let { credentials ->
                                        credentials.password?.let {
                                            loginUser(email, it , this@LocationBottomSheetViewModel.isSwitchCountry , this@LocationBottomSheetViewModel.newWearHouse)
                                        }
                                    }
                                }
                            }

                            getSocialToken()?.let { socialToken ->
                                socialLoginUser(socialToken , this@LocationBottomSheetViewModel.isSwitchCountry , this@LocationBottomSheetViewModel.newWearHouse)
                            }
                        }

                        is Resource.DataError -> {
                            // An error body naming both "product_id" and "quantity" is read as a
                            // JSON array of basket conflicts. If it parses, the UI is sent the list and
                            // told to close the sheet, and no location is restored.
                            if (data.error.errorMessage.contains("product_id") && data.error.errorMessage.contains("quantity") && parseBasketConflicts(data.error.errorMessage) != null) {
                                // Parses the message a second time because the condition's result
                                // was not kept. The check in the condition is why the !! is
                                // expected to hold.
                                val conflicts : ArrayList<BasketConflict> = parseBasketConflicts(data.error.errorMessage)!!
                                basketConflictMutableLiveData.value = SingleEvent(conflicts)
                                closeLocationMutableLiveData.value = SingleEvent(true)
                            } else {
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                                // When this is a country switch, the previous warehouse is
                                // restored to both stores. Otherwise the new warehouse stays saved
                                // even though the basket update failed.
                                if (this@LocationBottomSheetViewModel.isSwitchCountry) {
                                    previousWearHouse?.let {
                                        pref.saveUserWearHouseInfo(it)
                                        userMemoryCacheClient.savUserWearHouse(it)
                                    }
                                }
                            }
                            // Logged for both the conflict case and the generic error case, with
                            // the raw error message.
                            logUpdateBasketError(data.error.errorMessage)
                        }
                    }
                }

                // A transport-level failure takes the same path as a non-conflict DataError,
                // except that nothing is logged.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                    if (this@LocationBottomSheetViewModel.isSwitchCountry) {
                        previousWearHouse?.let {
                            pref.saveUserWearHouseInfo(it)
                            userMemoryCacheClient.savUserWearHouse(it)
                        }
                    }
                }
            })
        }
    }

    /**
     * Unlike the other chains it calls subscribeOn before observeOn, which gives the same
     * threading. Any failure removes the warehouse only for a first-time selection
     * (isSwitchCountry false). When switching, the new warehouse saved by saveUserLocation is
     * kept.
     */
    private fun loginAsGuest(locationId: String , isSwitchCountry: Boolean) {
        // post login as guest
        _loginGuestUseCase.loginGuestUser().subscribeOn(_observed).observeOn(_observer).subscribe(object : SingleObserver<Resource<GuestUser>> {
            @SuppressLint("CheckResult")
            override fun onSubscribe(d: Disposable) {
                d.let { addDisposable(it) }
                // onSubscribe runs on the thread that subscribes, not on _observer. Setting value
                // here therefore relies on saveUserLocation being called on the main thread.
                showProgressBarMutableLiveData.value = SingleEvent(true)
            }

            override fun onSuccess(data: Resource<GuestUser>) {
                when (data) {
                    is Resource.Success -> {
                        // Passes no previousWearHouse, so createBasket's parameter defaults to
                        // null on this path.
                        createBasket(locationId , isSwitchCountry)
                    }
                    is Resource.DataError -> {
                        showProgressBarMutableLiveData.value = SingleEvent(false)
                        val errorMessage = data.error.errorMessage
                        if (!isSwitchCountry) {
                            pref.removeUserWearHouse()
                            userMemoryCacheClient.removeUserWearHouse()
                        }
                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_guest_login))
                        logSwitchGuestCountryLoginError(errorMessage)
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (!isSwitchCountry) {
                    pref.removeUserWearHouse()
                    userMemoryCacheClient.removeUserWearHouse()
                }
                showProgressBarMutableLiveData.value = SingleEvent(false)
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_guest_login))
            }
        })
    }


    /**
     * The previousWearHouse parameter shadows the field of the same name. When loginAsGuest calls
     * this, the parameter is null, so a switch-country failure restores nothing and leaves both
     * stores unchanged. A first-time failure removes the warehouse from prefs and from the memory
     * cache.
     */
    fun createBasket(locationId : String , isSwitchCountry: Boolean , previousWearHouse : UserWearHouse? = null ) {
        cartInteractor.getUserCartUseCase.createBasket(locationId).observeOn(_observer).subscribeOn(_observed).subscribe(object : SingleObserver<Resource<Boolean>> {
            @SuppressLint("CheckResult")
            override fun onSubscribe(d: Disposable) {
                d.let { addDisposable(it) }
            }

            override fun onSuccess(data: Resource<Boolean>) {
                // The spinner is cleared before branching, so the DataError branch clearing it
                // again has no further effect.
                showProgressBarMutableLiveData.value = SingleEvent(false)
                when (data) {
                    is Resource.Success -> {
                        // Success writes the newWearHouse field, not a parameter, so it depends on
                        // saveUserLocation having run first.
                        pref.saveUserWearHouseInfo(newWearHouse)
                        userMemoryCacheClient.savUserWearHouse(newWearHouse)
                        createBasketSuccessMutableLiveDouble.postValue(SingleEvent(true))
                    }
                    is Resource.DataError -> {
                        showProgressBarMutableLiveData.value = SingleEvent(false)
                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                        if (isSwitchCountry) {
                            previousWearHouse?.let {
                                pref.saveUserWearHouseInfo(it)
                                userMemoryCacheClient.savUserWearHouse(it)
                            }
                        }else{
                            pref.removeUserWearHouse()
                            userMemoryCacheClient.removeUserWearHouse()
                        }
                        // The log message joins the location id and the error text. For example,
                        // id 12 and error "x" give "Location createBasket 12 x".
                        logCreateBasketError("Location createBasket $locationId ${data.error.errorMessage}")
                    }
                }
            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.value = SingleEvent(false)
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                if (isSwitchCountry) {
                    previousWearHouse?.let {
                        pref.saveUserWearHouseInfo(it)
                        userMemoryCacheClient.savUserWearHouse(it)
                    }
                }else{
                    pref.removeUserWearHouse()
                    userMemoryCacheClient.removeUserWearHouse()
                }
            }
        })

    }

    /**
     * The locale is the app's lang string and the warehouse country code joined by an underscore.
     * For example, a lang of "en" and a code of "AE" give "en_AE".
     */
    private fun setPreferredLocale(userWearHouse: UserWearHouse){
        val preferredLocale = "${context.getString(R.string.lang)}_${userWearHouse.countryCode}"
        preferredLocaleUseCase.setPreferredLocale(preferredLocale).observeOn(_observer).subscribeOn(_observed).subscribe(object : SingleObserver<Resource<Any>> {
            @SuppressLint("CheckResult")
            override fun onSubscribe(d: Disposable) {
                d.let { addDisposable(it) }
                // Set directly from onSubscribe, so like loginAsGuest this relies on being
                // subscribed from the main thread.
                showProgressBarMutableLiveData.value = SingleEvent(true)
            }

            override fun onSuccess(data: Resource<Any>) {
                // Posts the event for any Resource that arrives, whether Success or DataError.
                // Only a thrown error stops the flow.
                getUserCartsMutableLiveDouble.postValue(SingleEvent(true))
                showProgressBarMutableLiveData.value = SingleEvent(false)
            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.value = SingleEvent(false)
                toastMutableLiveData.value = SingleEvent(context.getString(R.string.case_failed))
                // Reads the field set by saveUserLocation just before this call, so the restore
                // follows the current selection's flag.
                if (isSwitchCountry) {
                    previousWearHouse?.let {
                        pref.saveUserWearHouseInfo(it)
                        userMemoryCacheClient.savUserWearHouse(it)
                    }
                }
            }
        })
    }
}
