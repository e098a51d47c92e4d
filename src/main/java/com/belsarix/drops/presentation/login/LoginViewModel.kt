/*
 * Runs guest, social-token and email/password sign-in through RxJava use cases, subscribing on the
 * "observed" scheduler and delivering results on the "observer" scheduler, and reports every
 * outcome to the screen only as SingleEvent values in LiveData. Successful sign-ins are routed to
 * handleValidateUserGlobalConfiguration, which checks the user's warehouse against the
 * GlobalConfiguration built once in init. It then emits a (ready, userType) pair that the screen
 * uses to choose the next destination. Guests also pass through checkCartReference and then
 * createBasket before that pair is sent. Each subscription's Disposable goes to addDisposable, and
 * the three sign-in calls raise the progress bar on subscribe and clear it when a result arrives.
 */
package com.belsarix.drops.presentation.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.R
import com.belsarix.drops.data.Credentials
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.data.utils.toDetailedString
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.GuestUser
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase
import com.belsarix.drops.domain.usecases.LoginWithSocialUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logCreateBasketError
import com.belsarix.drops.utilities.analytics.helpers.logGoogleLoginError
import com.belsarix.drops.utilities.analytics.helpers.logGuestLoginError
import com.belsarix.drops.utilities.analytics.helpers.logUserLoginError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

private const val USER_MIGRATED = "USER_MIGRATED"

class LoginViewModel @Inject constructor(
    private val _loginGuestUseCase: LoginGuestUserUseCase,
    private val _loginWithCredentialsUseCase: LoginWithCredentialsUseCase,
    private val _loginWithSocialUseCase: LoginWithSocialUseCase,
    private val _globalConfigurationUseCase: GlobalConfigurationUseCase,
    private val _validator: LoginFormValidator,
    private val cartInteractor: CartInteractor,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val prefHelper: SharedPrefHelper,
    private val context: Application
) : BaseViewModel() {
    /**
     * Null when getLocalDeliveryLocations returns null, in which case no location check below can
     * succeed.
     */
    private var globalConfiguration: GlobalConfiguration?
    private val loginMigrationMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val updateProfileMutableLiveData = MutableLiveData<SingleEvent<Unit>>()
    private val emailValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val passwordValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val globalConfigurationIsReadyMutableLiveData = MutableLiveData<SingleEvent<Pair<Boolean, String>>>()
    private val openNoMatchingAccountMutableLiveData = MutableLiveData<SingleEvent<String>>()
    /**
     * Written only when a signed-in user's warehouse is accepted; the guest path never sets it.
     */
    var user: User? = null
        private set

    val loginMigrationLiveData: LiveData<SingleEvent<Boolean>> get() = loginMigrationMutableLiveData
    val updateProfileLiveData: LiveData<SingleEvent<Unit>> get() = updateProfileMutableLiveData
    val emailValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = emailValidationMutableLiveData
    val passwordValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = passwordValidationMutableLiveData

    /**
     * First is whether a usable warehouse (and, for guests, a cart) was found; second echoes the
     * userType passed into handleValidateUserGlobalConfiguration.
     */
    val globalConfigurationIsReadyLiveData: LiveData<SingleEvent<Pair<Boolean, String>>> get() = globalConfigurationIsReadyMutableLiveData
    val openNoMatchingAccountLiveData: LiveData<SingleEvent<String>> get() = openNoMatchingAccountMutableLiveData

    init {
        // Built only from locally stored data, with no network call. The cast requires the
        // returned list to be an ArrayList at runtime, and the last two lists start empty.
        globalConfiguration = _globalConfigurationUseCase.getLocalDeliveryLocations()?.let {
            GlobalConfiguration(
                it as ArrayList<DeliveryLocation>,
                ArrayList(_globalConfigurationUseCase.getSuggestions()),
                ArrayList(),
                ArrayList()
            )
        }
    }


    /**
     * On success, only userType "guestUser" continues to the warehouse and cart steps; any other
     * value only hides the progress bar.
     */
    fun loginAsGuest(userType: String) {
        _loginGuestUseCase.loginGuestUser()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<out GuestUser>> {
                override fun onSubscribe(disposable: Disposable) {
                    disposable?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.value = SingleEvent(true)

                }

                override fun onSuccess(state: Resource<out GuestUser>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            when (userType) {
                                "guestUser" ->
                                    handleValidateUserGlobalConfiguration("guestUser", null)
                            }
                        }
                        is Resource.DataError -> {
                            state.error.errorMessage
                            // A data error shows the guest-login toast and logs to analytics,
                            // while a thrown error in onError only shows the toast.
                            toastMutableLiveData.value =
                                SingleEvent(context.getString(R.string.error_guest_login))
                            this@LoginViewModel.logGuestLoginError()
                        }
                    }
                }

                override fun onError(error: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_guest_login))
                }
            })

    }

    /**
     * Exchanges a social provider token for a User. On success only userType "Google" acts: it
     * resolves the warehouse, stamps the consent date when none is stored, and logs a sign-in for
     * pageType.
     */
    fun socialLoginToken(token: String, userType: String, pageType: String) {
        _loginWithSocialUseCase.socialTokenAuth(token)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<out User>> {
                override fun onSubscribe(disposable: Disposable) {
                    disposable?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<out User>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            when (userType) {
                                "Google" -> {
                                    handleValidateUserGlobalConfiguration(userType, state.data)
                                    // Consent is sent as a separate call after the warehouse
                                    // check, and its result is not waited on.
                                    if (state.data.dataSharingConsent.isNullOrEmpty()) updateDataSharingConsent(
                                        state.data.id!!,
                                        Date().toDetailedString()!!
                                    )
                                    analyticsEventsHelper.signIn("Google", pageType)
                                }
                            }
                        }
                        is Resource.DataError -> {
                            // Error code 4 hands the same token to the screen through
                            // openNoMatchingAccountLiveData; every error message is logged to
                            // analytics.
                            when (state.error.errorCode) {
                                4 -> {
                                    openNoMatchingAccountMutableLiveData.postValue(SingleEvent(token))
                                }
                            }
                            this@LoginViewModel.logGoogleLoginError(state.error.errorMessage)
                        }
                    }

                }

                // A thrown error shows the Google error toast, and no analytics event is logged
                // here.
                override fun onError(error: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_with_google))
                }

            }
            )
    }

    /**
     * Validates the form first, and makes no network call when either field fails. token defaults
     * to null and is handed to the use case unchanged.
     */
    fun loginUser(
        email: String,
        password: String,
        token: String? = null,
        userType: String,
        pageType: String
    ) {
        // validateCredentials returns [TRUE] only when both checks pass, and
        // areValidValidationResults also posts the per-field error events.
        if (areValidValidationResults(
                validateCredentials(email, password)
            )
        ) {
            // observeOn is written before subscribeOn here. RxJava applies subscribeOn to the
            // source wherever it sits in the chain, so the call still runs on _observed and
            // results arrive on _observer.
            _loginWithCredentialsUseCase.loginUser(email, password, token)
                .observeOn(_observer)
                .subscribeOn(_observed)
                .subscribe(object : SingleObserver<Resource<out User>> {
                    override fun onSubscribe(d: Disposable) {
                        // These progress updates use postValue, so observers see them on a later
                        // main-thread pass rather than immediately.
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                        d?.let { addDisposable(it) }
                    }

                    override fun onSuccess(state: Resource<out User>) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        when (state) {
                            is Resource.Success -> {
                                val user = state.data
                                // Every login resolves the warehouse. Users flagged for migration
                                // skip the sign-in analytics event; the login screen opens the
                                // update-profile form for them in place of home.
                                handleValidateUserGlobalConfiguration(userType, user)
                                if (user.showMigrateAlert != true) {
                                    var label = "EmailAndPassword"
                                    // Any userType other than "Google" is labelled
                                    // EmailAndPassword. SocialLoginActivity passes "Google", so
                                    // its sign-ins are logged under Google.
                                    if (userType == "Google")
                                        label = "Google"

                                    analyticsEventsHelper.signIn(label, pageType)
                                }
                                // Runs for every successful login whose consent field is null or
                                // empty, whether or not the user is flagged for migration.
                                if (state.data.dataSharingConsent.isNullOrEmpty()) updateDataSharingConsent(
                                    state.data.id!!,
                                    Date().toDetailedString()!!
                                )

                            }
                            is Resource.DataError -> {
                                // The data error message is compared as an exact string.
                                // "USER_MIGRATED" raises the migration event in place of the
                                // invalid-login toast, and only the toast branch logs to
                                // analytics.
                                when (state.error.errorMessage) {
                                    "USER_MIGRATED" ->
                                        loginMigrationMutableLiveData.value = SingleEvent(true)
                                    else -> {
                                        toastMutableLiveData.value =
                                            SingleEvent(context.getString(R.string.error_login_invalid))
                                        this@LoginViewModel.logUserLoginError()
                                    }
                                }

                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        // The same "USER_MIGRATED" check is applied to a thrown error's message.
                        // An error whose message is null emits nothing besides hiding the progress
                        // bar.
                        e?.message?.let {
                            when (it) {
                                "USER_MIGRATED" ->
                                    loginMigrationMutableLiveData.postValue(SingleEvent(true))
                                else -> {
                                    toastMutableLiveData.value =
                                        SingleEvent(context.getString(R.string.error_login_invalid))
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * The success and error handlers are empty, so neither the screen nor analytics hears the
     * outcome; the Disposable is only passed to addDisposable.
     */
    fun updateDataSharingConsent(customerId: String, date: String) {
        _loginWithCredentialsUseCase.updateDataSharingConsent(customerId, date)
            .observeOn(_observer)
            .subscribeOn(_observed).
            subscribe(object : SingleObserver<Resource<User>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(state: Resource<User>) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    private fun validateCredentials(
        email: String,
        password: String
    ): MutableList<LoginFormValidator.ValidationResult> {
        val errorsList = mutableListOf<LoginFormValidator.ValidationResult>()
        if (_validator.isValidMail(email) != LoginFormValidator.ValidationResult.TRUE)
            errorsList.add(_validator.isValidMail(email))

        if (_validator.isValidPassword(password) != LoginFormValidator.ValidationResult.TRUE)
            errorsList.add(_validator.isValidPassword(password))

        if (errorsList.size == 0)
            errorsList.add(LoginFormValidator.ValidationResult.TRUE)
        return errorsList
    }

    /**
     * Returns true only for a list that is exactly [TRUE]. A field event is changed only when it
     * currently shows invalid, which avoids posting repeated valid events for fields that never
     * showed an error.
     */
    private fun areValidValidationResults(validationResults: MutableList<LoginFormValidator.ValidationResult>): Boolean {
        if (validationResults.size == 1 && validationResults[0] == LoginFormValidator.ValidationResult.TRUE) {
            if (emailValidationMutableLiveData.value?.peekContent()?.isValid == false) {
                emailValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
            }
            if (passwordValidationMutableLiveData.value?.peekContent()?.isValid == false) {
                passwordValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
            }
            return true
        } else {

            // When email passed, a shown email error is reset to valid. The password reset branch
            // is reached only when email failed and password passed.
            if (!validationResults.contains(LoginFormValidator.ValidationResult.EMAIL_ERROR)) {
                if (emailValidationMutableLiveData.value?.peekContent()?.isValid == false) {
                    emailValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
                }

            } else if (!validationResults.contains(LoginFormValidator.ValidationResult.PASSWORD_ERROR)) {
                if (passwordValidationMutableLiveData.value?.peekContent()?.isValid == false) {
                    passwordValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
                }

            }

            // Each failed field gets an invalid result carrying its message from getErrorMessages.
            // TRUE never appears next to errors, so the else branch has nothing to do.
            validationResults.forEach {
                when (it) {
                    LoginFormValidator.ValidationResult.EMAIL_ERROR -> emailValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                false,
                                _validator.getErrorMessages()[it]
                            )
                        )
                    )
                    LoginFormValidator.ValidationResult.PASSWORD_ERROR -> {

                        passwordValidationMutableLiveData.postValue(
                            SingleEvent(
                                UIValidationResult(
                                    false,
                                    _validator.getErrorMessages()[it]
                                )
                            )
                        )

                    }
                    else -> {

                    }
                }
            }

        }
        return false
    }

    /**
     * Stores the email and password exactly as given, with no validation.
     */
    fun saveUserCredentials(email: String, password: String) {
        prefHelper.saveCredentials(Credentials(email, password))
    }

    fun saveSocialToken(token: String) {
        prefHelper.saveSocialToken(token)
    }

    fun setUserType(type: String) = prefHelper.setUserType(type)

    /**
     * Decides which warehouse the session uses and reports it through
     * globalConfigurationIsReadyLiveData. For "loginUser", "Facebook" and "Google" it uses the
     * user's locationId and locationSite. When either is missing it falls back to the warehouse
     * saved in preferences, and a null user sends the screen back to login. Guests use only the
     * saved warehouse, and any other userType does nothing.
     */
    fun handleValidateUserGlobalConfiguration(
        userType: String,
        user: User?
    ) {
        when (userType) {
            "loginUser", "Facebook", "Google" -> {
                user?.let {
                    user.locationId?.let { locationId ->
                        user.locationSite?.let { locationSite ->
                            if (globalConfiguration?.isLocationIsValid(locationId, locationSite) == true) {
                                // Requires user.id to be non-null, since !! throws otherwise.
                                val house = globalConfiguration!!.userWearHouse(
                                    locationId,
                                    locationSite,
                                    user.id!!
                                )
                                // A valid location that yields no warehouse still reports false.
                                if (house != null) {
                                    // The accepted warehouse is kept in memory and in preferences,
                                    // and the analytics country follows it. The user is stored
                                    // only on this path, before the ready event is sent.
                                    userMemoryCacheClient.savUserWearHouse(house)
                                    prefHelper.saveUserWearHouseInfo(house)
                                    analyticsEventsHelper.updateAnalyticsCountryProperty(
                                        house.countryCode
                                    )
                                    this@LoginViewModel.user = user
                                    globalConfigurationIsReadyMutableLiveData.value =
                                        SingleEvent(
                                            Pair(
                                                true,
                                                userType
                                            )
                                        )
                                } else {
                                    globalConfigurationIsReadyMutableLiveData.value =
                                        SingleEvent(
                                            Pair(
                                                false,
                                                userType
                                            )
                                        )
                                }
                            } else {
                                globalConfigurationIsReadyMutableLiveData.value =
                                    SingleEvent(
                                        Pair(
                                            false,
                                            userType
                                        )
                                    )
                            }
                        } ?: globalConfiguration?.let {
                            // Reached when locationSite is null. If the configuration is also
                            // null, no event is emitted at all.
                            handleLocalValidationForLocationId(
                                it,
                                user,
                                userType
                            )
                        }
                    } ?: globalConfiguration?.let {
                        // Same fallback when locationId is null.
                        handleLocalValidationForLocationId(it, user, userType)
                    }
                } ?: run {
                    // A null user makes the screen reopen login instead of receiving the ready
                    // pair.
                    openLoginMutableLiveData.value = SingleEvent(Unit)
                }
            }
            "guestUser" -> {
                // A guest has no server-side location, so the warehouse saved in preferences must
                // exist and still be valid. On success the ready pair comes from the cart steps,
                // not from this method.
                prefHelper.getUserWearHouseInfo()?.let {
                    if (globalConfiguration?.isLocationIsValid(it.locationId, it.site) == true) {
                        userMemoryCacheClient.savUserWearHouse(it)
                        prefHelper.saveUserWearHouseInfo(it)
                        analyticsEventsHelper.updateAnalyticsCountryProperty(it.countryCode)
                        checkCartReference(userType, it.locationId)
                    } else
                        globalConfigurationIsReadyMutableLiveData.value =
                            SingleEvent(
                                Pair(
                                    false,
                                    userType
                                )
                            )
                } ?: run {
                    globalConfigurationIsReadyMutableLiveData.value = SingleEvent(
                        Pair(
                            false,
                            userType
                        )
                    )
                }
            }
        }
    }

    /**
     * Fallback for a signed-in user whose profile lacks a location. It accepts the warehouse saved
     * in preferences when it is still valid in the configuration passed in. Unlike the main path
     * it does not update the analytics country property, and it keeps the user only when one is
     * given.
     */
    private fun handleLocalValidationForLocationId(
        globalConfiguration: GlobalConfiguration,
        user: User?,
        userType: String
    ) {
        prefHelper.getUserWearHouseInfo()?.let { userWearHouse ->
            if (globalConfiguration.isLocationIsValid(
                    userWearHouse.locationId,
                    userWearHouse.site
                )
            ) {
                userMemoryCacheClient.savUserWearHouse(userWearHouse)
                prefHelper.saveUserWearHouseInfo(userWearHouse)
                user?.let { this.user = user }
                globalConfigurationIsReadyMutableLiveData.value =
                    SingleEvent(
                        Pair(
                            true,
                            userType
                        )
                    )
            } else
                globalConfigurationIsReadyMutableLiveData.value =
                    SingleEvent(
                        Pair(
                            false,
                            userType
                        )
                    )
        } ?: run {
            globalConfigurationIsReadyMutableLiveData.value = SingleEvent(
                Pair(
                    false,
                    userType
                )
            )
        }
    }

    /**
     * With a saved cart reference it tries to rebuild the cart and reports ready on success. Any
     * other result, a thrown error, or no saved reference falls through to createBasket for the
     * same location.
     */
    private fun checkCartReference(userType: String, locationId: String) {
        prefHelper.getCartReference()?.let { cartReference ->
            cartInteractor.getUserCartUseCase.createCartFromCartReference(cartReference)
                .observeOn(_observer)
                .subscribeOn(_observed)
                .subscribe(object : SingleObserver<Resource<Boolean>> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(state: Resource<Boolean>) {
                        when (state) {
                            is Resource.Success -> {
                                // Posted asynchronously, unlike the value assignments in
                                // handleValidateUserGlobalConfiguration.
                                globalConfigurationIsReadyMutableLiveData.postValue(
                                    SingleEvent(
                                        Pair(
                                            true,
                                            userType
                                        )
                                    )
                                )
                            }
                            else -> {
                                createBasket(userType, locationId)

                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        createBasket(userType, locationId)
                    }
                })
        } ?: run {
            createBasket(userType, locationId)
        }
    }

    /**
     * Last step of the guest flow. Success reports ready, while a data error or a thrown error
     * sends the screen back to login and logs the location with the message.
     */
    private fun createBasket(userType: String, locationId: String) {
        cartInteractor.getUserCartUseCase.createBasket(locationId)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Boolean>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(state: Resource<Boolean>) {
                    when (state) {
                        is Resource.Success -> {
                            globalConfigurationIsReadyMutableLiveData.postValue(
                                SingleEvent(
                                    Pair(
                                        true,
                                        userType
                                    )
                                )
                            )
                        }
                        is Resource.DataError -> {
                            // A guest without a basket is never reported as ready; the screen gets
                            // the open-login event instead.
                            openLoginMutableLiveData.value = SingleEvent(Unit)
                            this@LoginViewModel.logCreateBasketError(
                                "Login createBasket $locationId ${state.error.errorMessage}"
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    openLoginMutableLiveData.value = SingleEvent(Unit)
                    this@LoginViewModel.logCreateBasketError(
                        "Login createBasket $locationId ${e.message}"
                    )
                }
            })
    }

}
