/*
 * Runs the splash screen's startup sequence: it signs the user in (credentials, social token or
 * guest), fetches the global configuration, finds a warehouse for the user's location and reports
 * the result to the view through LiveData events. Each sign-in method continues into
 * getGlobalConfiguration, whether its Resource is a success or not. getGlobalConfiguration passes
 * a successful configuration to handleSuccessOfFetchGlobalConfiguration, which picks a branch by
 * the userType string. That branch may go on to cart restoration, basket creation and locale setup
 * before it emits a readiness pair. Work is subscribed on the `_observed` scheduler and results
 * are observed on `_observer`, and each subscription is handed to addDisposable. The startup
 * outcome reaches the view as one of three signals: a (ready, userType) pair, the open-login
 * event, or the fail-view flag.
 */
package com.belsarix.drops.presentation.splashscreen

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.Credentials
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.data.utils.toDetailedString
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.locale.PreferredLocaleUseCase
import com.belsarix.drops.domain.models.GuestUser
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.usecases.CategoriesUseCase
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase
import com.belsarix.drops.domain.usecases.LoginWithSocialUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.logCreateBasketError
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

/**
 * Dependencies come in through the constructor, except analyticsEventsHelper, which is
 * field-injected and must be set before any path that updates the analytics country runs.
 */
class SplashViewModel @Inject constructor(
        private val _loginGuestUseCase: LoginGuestUserUseCase,
        private val loginWithCredentialsUseCase: LoginWithCredentialsUseCase,
        private val _loginWithSocialUseCase: LoginWithSocialUseCase,
        private val _categoriesUseCase: CategoriesUseCase,
        private val cartInteractor: CartInteractor,
        private val userMemoryCacheClient: UserMemoryCacheClient,
        private val _globalConfigurationUseCase: GlobalConfigurationUseCase,
        private val prefHelper: SharedPrefHelper,
        private val preferredLocaleUseCase: PreferredLocaleUseCase,
        @Named("observer") private val _observer: Scheduler,
        @Named("observed") private val _observed: Scheduler,
        val context: Application
) : BaseViewModel() {

        /**
         * Set only on signed-in paths, once a warehouse has matched the profile or a valid stored
         * warehouse was found; guest flows never assign it, so it stays null for them.
         */
        var user: User? = null
                private set
        /**
         * lateinit, so reading it before injection throws UninitializedPropertyAccessException; it
         * is read in the direct signed-in match and in the cart-reference success path.
         */
        @Inject
        lateinit var analyticsEventsHelper: AnalyticsEventsHelper

        private val unFlattenedCategoriesMutableLiveData: MutableLiveData<SingleEvent<Categories>> = MutableLiveData()
        val unFlattenedCategoriesLiveData: LiveData<SingleEvent<Categories>> get() = unFlattenedCategoriesMutableLiveData

        /**
         * The Boolean is true when a warehouse was resolved and the flow finished, and false when
         * the location was invalid or no warehouse could be found; the String is the userType that
         * started the flow, so the view can tell which sign-in produced it.
         */
        private val globalConfigurationIsReadyMutableLiveData: MutableLiveData<SingleEvent<Pair<Boolean, String?>>> = MutableLiveData()
        val globalConfigurationIsReadyLiveData: LiveData<SingleEvent<Pair<Boolean, String?>>> get() = globalConfigurationIsReadyMutableLiveData

        /**
         * Only ever set to true, and as a plain Boolean rather than a SingleEvent, so nothing in
         * this class resets it; postValue lets any thread raise it.
         */
        private val showFailViewMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
        val showFailViewLiveData: LiveData<Boolean> get() = showFailViewMutableLiveData

        /**
         * Calls clearMemory on the guest use case once per ViewModel instance, before any sign-in
         * method can run.
         */
        init {
                _loginGuestUseCase.clearMemory()
        }

        /**
         * Thin pass-throughs to SharedPrefHelper that read the saved language, credentials, social
         * token and user type, and write the user type.
         */
        fun getCurrentLanguage() = prefHelper.getLanguage()
        fun getCredentials(): Credentials? = prefHelper.getCredentials()

        fun getSocialToken(): String? = prefHelper.getSocialToken()

        fun getUserType() = prefHelper.getUserType()
        fun setUserType(type: String) = prefHelper.setUserType(type)

        /**
         * Signs in with email and password, then continues to getGlobalConfiguration in two ways.
         * On success it passes "loginUser" and the user. On a non-success Resource it passes no
         * arguments, which ends in the open-login event once the configuration loads. Only a
         * thrown error stops the chain and raises the fail view.
         */
        fun loginUser(email: String, password: String) {
                // subscribeOn puts the upstream call on `_observed` wherever it appears in the
                // chain, while observeOn moves the callbacks to `_observer`, so the reversed order
                // here behaves like the other methods.
                loginWithCredentialsUseCase
                        .loginUser(email, password, null)
                        .observeOn(_observer)
                        .subscribeOn(_observed)
                        .subscribe(object : SingleObserver<Resource<User>> {
                                override fun onSubscribe(d: Disposable) {
                                        d?.let { addDisposable(it) }
                                        // postValue can be called from any thread but applies the
                                        // value later on the main thread, unlike the direct
                                        // assignment used in the guest and social paths.
                                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                                }

                                override fun onSuccess(state: Resource<User>) {
                                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                        when (state) {
                                                is Resource.Success -> {
                                                        // Configuration is requested before the consent
                                                        // update below, and the two run independently; the
                                                        // consent call's result never affects navigation.
                                                        getGlobalConfiguration("loginUser", state.data)

                                                        // A null or empty consent value is filled in for the
                                                        // user's id with the current time, formatted by
                                                        // toDetailedString.
                                                        if (state.data.dataSharingConsent.isNullOrEmpty()) {
                                                                updateDataSharingConsent(state.data.id!!, Date().toDetailedString()!!)
                                                        }
                                                }
                                                else -> getGlobalConfiguration()
                                        }
                                }

                                override fun onError(e: Throwable) {
                                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                        showFailViewMutableLiveData.postValue(true)
                                }
                        })

        }

        /**
         * Runs without waiting on a result: both callbacks are empty, so a failed consent update
         * is silent and emits no event; only the disposable is registered.
         */
        fun updateDataSharingConsent(customerId: String, date: String) {
                loginWithCredentialsUseCase
                        .updateDataSharingConsent(customerId, date)
                        .observeOn(_observer)
                        .subscribeOn(_observed)
                        .subscribe(object : SingleObserver<Resource<User>> {
                                override fun onSubscribe(d: Disposable) {
                                        d?.let { addDisposable(it) }
                                }

                                override fun onSuccess(t: Resource<User>) {}

                                override fun onError(e: Throwable) {}
                        })
        }

        /**
         * Signs in as a guest. On success it continues only when userType is "guestUser"; any
         * other value returns after the progress bar is hidden and leaves the splash with no
         * further event. A non-success Resource calls getGlobalConfiguration() with no type, which
         * ends in open-login.
         */
        fun loginAsGuest(userType: String) {
                _loginGuestUseCase
                        .loginGuestUser()
                        .subscribeOn(_observed)
                        .observeOn(_observer)
                        .subscribe(object : SingleObserver<Resource<GuestUser>> {
                                override fun onSubscribe(d: Disposable) {
                                        d?.let { addDisposable(it) }
                                        // Direct assignment (setValue) must happen on the main
                                        // thread, and onSubscribe runs on the thread that called
                                        // subscribe, so this method has to be called from the main
                                        // thread.
                                        showProgressBarMutableLiveData.value = SingleEvent(true)
                                }

                                override fun onSuccess(state: Resource<GuestUser>) {
                                        showProgressBarMutableLiveData.value = SingleEvent(false)
                                        when (state) {
                                                is Resource.Success -> {
                                                        if (userType == "guestUser") getGlobalConfiguration("guestUser")
                                                        else return
                                                }
                                                else -> {
                                                        getGlobalConfiguration()
                                                }
                                        }
                                }

                                override fun onError(e: Throwable) {
                                        showProgressBarMutableLiveData.value = SingleEvent(false)
                                        showFailViewMutableLiveData.postValue(true)
                                }

                        })
        }

        /**
         * Follows the same pattern as loginUser, but with a social token and a userType supplied
         * by the caller. Apart from "loginUser", the handler recognises only "Facebook" and
         * "Google", so any other value leads to login even after a successful token sign-in.
         */
        fun socialLoginToken(token: String, userType: String) {
                _loginWithSocialUseCase
                        .socialTokenAuth(token)
                        .subscribeOn(_observed)
                        .observeOn(_observer)
                        .subscribe(object : SingleObserver<Resource<User>> {
                                override fun onSubscribe(disposable: Disposable) {
                                        disposable?.let { addDisposable(it) }
                                        showProgressBarMutableLiveData.value = SingleEvent(true)
                                }

                                override fun onSuccess(state: Resource<User>) {
                                        showProgressBarMutableLiveData.value = SingleEvent(false)
                                        when (state) {
                                                is Resource.Success -> {
                                                        getGlobalConfiguration(userType, state.data)
                                                        // The consent backfill matches loginUser's and
                                                        // likewise does not wait on or affect the
                                                        // configuration request above.
                                                        if (state.data.dataSharingConsent.isNullOrEmpty()) {
                                                                updateDataSharingConsent(state.data.id!!, Date().toDetailedString()!!)
                                                        }
                                                }
                                                else -> getGlobalConfiguration()
                                        }
                                }

                                override fun onError(error: Throwable) {
                                        showProgressBarMutableLiveData.value = SingleEvent(false)
                                        showFailViewMutableLiveData.postValue(true)
                                }
                        })
        }

        /**
         * Requests the category tree with the argument 2 and publishes it as a single event. A
         * non-success Resource only shows a toast, while a thrown error also raises the fail view.
         */
        fun getUnFlattenedCategories() {
                _categoriesUseCase.getUnflattenedCategories(2)
                        .subscribeOn(_observed)
                        .observeOn(_observer)
                        .subscribe(object : SingleObserver<Resource<Categories>> {
                                override fun onSubscribe(d: Disposable) {
                                        d?.let { addDisposable(it) }
                                }

                                override fun onSuccess(state: Resource<Categories>) {
                                        when (state) {
                                                is Resource.Success -> {
                                                        val categories = state.data
                                                        unFlattenedCategoriesMutableLiveData.value = SingleEvent(categories)
                                                }
                                                else->{
                                                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_fetch_categories))

                                                }
                                        }
                                }

                                override fun onError(e: Throwable) {
                                        toastMutableLiveData.value = SingleEvent(context.getString(R.string.error_fetch_categories))
                                        showFailViewMutableLiveData.postValue(true)

                                }

                        })
        }

        /**
         * Both parameters default to null, and a null userType makes the handler emit open-login.
         * Resource variants other than Success and DataError are ignored, so in that case no event
         * reaches the view.
         */
        fun getGlobalConfiguration(userType: String? = null, data: User? = null) {
                _globalConfigurationUseCase.getGlobalConfiguration()
                        .subscribeOn(_observed)
                        .observeOn(_observer)
                        .subscribe(object : SingleObserver<Resource<GlobalConfiguration>> {
                                override fun onSubscribe(d: Disposable) {
                                        d?.let { addDisposable(it) }
                                }

                                override fun onSuccess(state: Resource<GlobalConfiguration>) {
                                        when (state) {
                                                is Resource.Success -> {
                                                        handleSuccessOfFetchGlobalConfiguration(state.data, userType, data)
                                                }
                                                is Resource.DataError -> {
                                                        showFailViewMutableLiveData.postValue(true)
                                                }
                                                else -> {}
                                        }
                                }

                                // A thrown error is handled the same way as a DataError.
                                override fun onError(e: Throwable) {
                                        showFailViewMutableLiveData.postValue(true)
                                }

                        })

        }

        /**
         * Replaces the stored delivery locations, routes by userType, and then saves suggestions,
         * additional configurations and minimum-order configurations whichever branch ran. For
         * example, a signed-in user whose locationId and locationSite are both set and valid gets
         * a warehouse looked up with their id. That warehouse is saved to memory and prefs, the
         * analytics country is updated, `user` is set, and setPreferredLocale emits (true,
         * userType).
         */
        fun handleSuccessOfFetchGlobalConfiguration(globalConfiguration: GlobalConfiguration, userType: String?, data: User?) {
                // Deleting before saving means the stored list holds only this configuration's
                // locations.
                _globalConfigurationUseCase.deleteDeliveryLocation()
                _globalConfigurationUseCase.savDeliveryLocation(globalConfiguration.deliveryLocations)
                // Signed-in users are checked against their own location; guests use the stored warehouse
                userType?.let {
                        when (it) {
                                "loginUser", "Facebook", "Google" -> {
                                        // A signed-in type without user data, as when the type is
                                        // passed but no user, falls through to open-login.
                                        data?.let {
                                                // If either locationId or locationSite is null the
                                                // profile can't be checked, so
                                                // handleLocalValidationForLocationId validates the
                                                // warehouse stored in prefs instead.
                                                it.locationId?.let { locationId ->
                                                        it.locationSite?.let { locationSite ->
                                                                if (globalConfiguration.isLocationIsValid(locationId, locationSite)) {
                                                                        // A valid location can still yield no warehouse for
                                                                        // this user; that case is reported as (false,
                                                                        // userType), the same as an invalid location.
                                                                        val wearHouse = globalConfiguration.userWearHouse(locationId, locationSite, it.id!!)
                                                                        wearHouse?.let {
                                                                                userMemoryCacheClient.savUserWearHouse(it)
                                                                                prefHelper.saveUserWearHouseInfo(it)
                                                                                analyticsEventsHelper.updateAnalyticsCountryProperty(it.countryCode)
                                                                                // setPreferredLocale reads the warehouse back from
                                                                                // userMemoryCacheClient, so the save above has to
                                                                                // come before this call.
                                                                                this.user = data
                                                                                setPreferredLocale(userType)
                                                                        } ?: kotlin.run {
                                                                                globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(false, userType))
                                                                        }
                                                                } else {
                                                                        globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(false, userType))
                                                                }

                                                        } ?: kotlin.run {
                                                                handleLocalValidationForLocationId(globalConfiguration, data, userType)
                                                        }

                                                } ?: kotlin.run {
                                                        handleLocalValidationForLocationId(globalConfiguration, data, userType)
                                                }

                                        } ?: kotlin.run {

                                                openLoginMutableLiveData.value = SingleEvent(Unit)
                                        }
                                }
                                "guestUser" -> {
                                        // The guest path uses the warehouse already stored in
                                        // prefs. It is written back to memory and prefs before
                                        // validity is checked, so even an invalid one stays
                                        // stored.
                                        val userWearHouseInfo = prefHelper.getUserWearHouseInfo()
                                        userWearHouseInfo?.let {
                                                userMemoryCacheClient.savUserWearHouse(it)
                                                prefHelper.saveUserWearHouseInfo(it)
                                                if (globalConfiguration.isLocationIsValid(it.locationId, it.site)) {
                                                        // For a valid location, a cart is restored or
                                                        // created before readiness is announced.
                                                        checkCartReference(userType, it.locationId, it)
                                                } else {
                                                        globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(false, userType))
                                                }
                                        } ?: kotlin.run {
                                                // If prefs hold no warehouse, the result is (false,
                                                // userType), the same as for an invalid stored
                                                // location.
                                                globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(false, userType))
                                        }
                                }
                                else -> {

                                        // Any userType not matched above, such as a social
                                        // provider name other than the two listed, gets
                                        // open-login.
                                        openLoginMutableLiveData.value = SingleEvent(Unit)
                                }
                        }
                } ?: kotlin.run {
                        // Reached when getGlobalConfiguration was called without a type, which the
                        // sign-in methods do for a non-success Resource.
                        openLoginMutableLiveData.value = SingleEvent(Unit)

                }
                // These saves run after the branch above. setValue notifies active observers at
                // once, so an event set synchronously in that branch can reach the view before
                // these three values are stored.
                _globalConfigurationUseCase.saveSuggestions(globalConfiguration.suggestedCollections)
                _globalConfigurationUseCase.saveAdditionalConfigurations(globalConfiguration.additionalConfigurations)
                _globalConfigurationUseCase.saveMinOrderConfigurations(globalConfiguration.minimumOrderValueConfigurations)
        }

        /**
         * Fallback for signed-in users whose profile lacks a location: it checks the warehouse
         * stored in prefs. Unlike the direct match, it skips analytics and setPreferredLocale and
         * emits (true, userType) itself. `user` is set only when data is non-null, which the
         * caller above always supplies.
         */
        private fun handleLocalValidationForLocationId(globalConfiguration: GlobalConfiguration, data: User?, userType: String?) {
                val userWearHouseInfo = prefHelper.getUserWearHouseInfo()
                userWearHouseInfo?.let {
                        if (globalConfiguration.isLocationIsValid(it.locationId, it.site)) {
                                userMemoryCacheClient.savUserWearHouse(it)
                                prefHelper.saveUserWearHouseInfo(it)
                                data?.let {
                                        this@SplashViewModel.user = it
                                }
                                globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(true, userType))
                        } else {
                                globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(false, userType))
                        }
                } ?: kotlin.run {
                        globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(false, userType))
                }
        }

        /**
         * Guest cart step. With a saved cart reference, a cart is rebuilt from it; a non-success
         * Resource falls back to creating a new basket, but a thrown error raises the fail view
         * instead. Without a saved reference, a basket is created directly.
         */
        private fun checkCartReference(userType: String?, locationId: String, userWearHouse: UserWearHouse) {
                prefHelper.getCartReference()?.let {
                        cartInteractor.getUserCartUseCase
                                .createCartFromCartReference(cartReferenceRequest = it)
                                .observeOn(_observer)
                                .subscribeOn(_observed)
                                .subscribe(object : SingleObserver<Resource<Boolean>> {
                                        override fun onSubscribe(d: Disposable) {
                                                d?.let { addDisposable(it) }
                                        }

                                        override fun onSuccess(state: Resource<Boolean>) {
                                                when (state) {
                                                        is Resource.Success -> {
                                                                // On success the readiness event comes from
                                                                // setPreferredLocale, not from this callback.
                                                                userMemoryCacheClient.savUserWearHouse(userWearHouse)
                                                                prefHelper.saveUserWearHouseInfo(userWearHouse)
                                                                analyticsEventsHelper.updateAnalyticsCountryProperty(userWearHouse.countryCode)
                                                                setPreferredLocale(userType)
                                                        }
                                                        else -> {
                                                                createBasket(userType, locationId, userWearHouse)
                                                        }
                                                }
                                        }

                                        override fun onError(e: Throwable) {
                                                showFailViewMutableLiveData.postValue(true)
                                        }

                                })

                } ?: kotlin.run {
                        createBasket(userType, locationId, userWearHouse)
                }
        }

        /**
         * Creates a new basket for the location. Success saves the warehouse and posts (true,
         * userType) without setting the locale. DataError opens login and logs the location id
         * with the server's message, and a thrown error opens login too. Other Resource variants
         * emit nothing.
         */
        private fun createBasket(userType: String?, locationId: String, userWearHouse: UserWearHouse) {
                cartInteractor
                        .getUserCartUseCase
                        .createBasket(locationId)
                        .observeOn(_observer)
                        .subscribeOn(_observed)
                        .subscribe(object : SingleObserver<Resource<Boolean>> {
                                override fun onSubscribe(d: Disposable) {
                                        d?.let { addDisposable(it) }
                                }

                                override fun onSuccess(state: Resource<Boolean>) {
                                        when (state) {
                                                is Resource.Success -> {
                                                        userMemoryCacheClient.savUserWearHouse(userWearHouse)
                                                        prefHelper.saveUserWearHouseInfo(userWearHouse)
                                                        // Uses postValue, unlike the direct assignment used
                                                        // elsewhere for this LiveData; the value still
                                                        // reaches observers on the main thread, just not
                                                        // synchronously.
                                                        globalConfigurationIsReadyMutableLiveData.postValue(SingleEvent(Pair(true, userType)))
                                                }
                                                is Resource.DataError -> {

                                                        openLoginMutableLiveData.value = SingleEvent(Unit)
                                                        // logCreateBasketError is called as an extension on
                                                        // this ViewModel, with a message made from the
                                                        // location id and the error's message.
                                                        this@SplashViewModel.logCreateBasketError("Splash createBasket $locationId ${state.error.errorMessage}")

                                                }
                                                else -> {}
                                        }

                                }

                                override fun onError(e: Throwable) {

                                        openLoginMutableLiveData.value = SingleEvent(Unit)
                                }

                        })
        }

        /**
         * Builds a locale code from the app's lang string and the warehouse country and stores it;
         * for example, lang "en" with countryCode "AE" gives "en_AE". Success and error both emit
         * (true, userType), so a failed locale update never holds up startup. If memory holds no
         * warehouse, nothing is emitted at all.
         */
        private fun setPreferredLocale(userType: String?) {
                val wearHouse = userMemoryCacheClient.getUserWearHouse()
                wearHouse?.let {
                        val languageCode = context.getString(R.string.lang) + "_" + it.countryCode
                        preferredLocaleUseCase.setPreferredLocale(languageCode)
                                .observeOn(_observer).subscribeOn(_observed)
                                .subscribe(object : SingleObserver<Resource<Any>> {

                                        override fun onSubscribe(d: Disposable) {
                                                d?.let { addDisposable(it) }
                                        }

                                        override fun onSuccess(t: Resource<Any>) {
                                                globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(true, userType))
                                        }

                                        override fun onError(e: Throwable) {
                                                globalConfigurationIsReadyMutableLiveData.value = SingleEvent(Pair(true, userType))
                                        }

                                })
                }
        }
}
