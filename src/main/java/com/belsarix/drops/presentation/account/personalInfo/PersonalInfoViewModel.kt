/*
 * ViewModel for a personal-info screen that loads the cached user, validates edited profile
 * fields, sends the update and unlinks a Google account. updateUserInfo builds a User,
 * validateUser collects a list of ValidationResult values, and areValidValidationResults turns
 * that list into per-field LiveData events. Only when that list is exactly [TRUE] does it
 * subscribe updateUserObserver to the update call. Progress, toast and open-login events go
 * through LiveData inherited from BaseViewModel, and each Rx subscription is handed to
 * addDisposable from onSubscribe. Every Rx chain here is subscribed on the "observed" scheduler
 * and delivers its results on the "observer" scheduler.
 */
package com.belsarix.drops.presentation.account.personalInfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logUpdateUserError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * updateAccountInterActor is the validator: it supplies the per-field checks and the errorMessages
 * map that turns each error result into display text.
 */
class PersonalInfoViewModel @Inject constructor(
    private val userFromMemory: GetUserFromMemory,
    private val editAccountInterActor: EditAccountInterActor,
    private val updateAccountInterActor: UpdateAccountFromValidator,
    private val loginWithCredentialsUseCase: LoginWithCredentialsUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val observer: Scheduler,
    @Named("observed") private val observed: Scheduler,

    private val context: Application
) : BaseViewModel() {

    /**
     * One event LiveData per validated field. areValidValidationResults first resets each to valid
     * and then posts a failure for each field that has an error.
     */
    private val mobileValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    private val emailValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    private val firstNameValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    private val lastNameValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    private val userDetailsMutableLiveData =
        MutableLiveData<SingleEvent<User>>()
    private val invalidFormMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true or false by unlinkGoogleAccount depending on whether the unlink returned Success
     * or DataError.
     */
    private val unlinkAccountMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by getCurrentUserInfo from the user held in memory.
     */
    private val mutableUserResourceLiveData = MutableLiveData<UserResource>()

    /**
     * Public observer that nothing in this class subscribes. onSuccess shows the fixed success
     * text without looking at which Resource subtype arrived.
     */
    val singleObserver: SingleObserver<Resource<User>> =
        object : SingleObserver<Resource<User>> {

            override fun onSubscribe(d: Disposable) {
                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                d?.let { addDisposable(it) }
            }

            override fun onSuccess(t: Resource<User>) {
                showProgressBarMutableLiveData.postValue(SingleEvent(false))

                toastMutableLiveData.postValue(SingleEvent("User update successfully"))

            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.postValue(SingleEvent(false))

                toastMutableLiveData.value =
                    SingleEvent(context.getString(R.string.error_update_user_account))
            }
        }

    /**
     * Observer for the update started in updateUserInfo. It shows the progress bar on subscribe
     * and hides it on both success and error.
     */
    private val updateUserObserver: SingleObserver<Resource<User>> =
        object : SingleObserver<Resource<User>> {

            override fun onSubscribe(d: Disposable) {
                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                d?.let { addDisposable(it) }
            }

            override fun onSuccess(t: Resource<User>) {
                showProgressBarMutableLiveData.postValue(SingleEvent(false))

                // This when has no else branch, so any Resource subtype other than Success or
                // DataError only hides the progress bar.
                when (t) {
                    is Resource.Success -> {
                        userDetailsMutableLiveData.value = SingleEvent(t.data)
                    }
                    is Resource.DataError -> {
                        val errorMessage = t.error.errorMessage
                        toastMutableLiveData.value = SingleEvent(errorMessage)
                        // The server-side error text goes both to the toast and to the analytics
                        // helper.
                        logUpdateUserError(errorMessage)

                    }
                }
            }

            override fun onError(e: Throwable) {
                showProgressBarMutableLiveData.postValue(SingleEvent(false))

                // Falls back to a fixed message when the throwable carries no message.
                e?.message?.let {
                    toastMutableLiveData.value = SingleEvent(it)
                } ?: run {
                    toastMutableLiveData.value = SingleEvent("Something went wrong")
                }

            }
        }

    private val birthdayValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()

    val mobileValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = mobileValidationMutableLiveData

    val emailValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = emailValidationMutableLiveData

    val firstNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = firstNameValidationMutableLiveData

    val lastNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = lastNameValidationMutableLiveData

    val userDetailsLiveData: LiveData<SingleEvent<User>>
        get() = userDetailsMutableLiveData

    val invalidFormLiveData: MutableLiveData<Boolean>
        get() = invalidFormMutableLiveData

    val unlinkAccountLiveData: LiveData<Boolean>
        get() = unlinkAccountMutableLiveData

    val userResourceLiveData: LiveData<UserResource>
        get() = mutableUserResourceLiveData

    /**
     * Must be called on the main thread, because the success branch uses setValue. When no user is
     * in memory, it asks the screen to open login instead.
     */
    fun getCurrentUserInfo() {
        userFromMemory.getUserInfo()?.let {
            mutableUserResourceLiveData.value = it
        } ?: run {
            openLoginMutableLiveData.postValue(SingleEvent(Unit))
        }
    }

    /**
     * gender must map to a Gender, because the !! throws when getByValue returns null. birthDay
     * and hasKids are copied into the User but are not validated.
     */
    fun updateUserInfo(
        firstName: String,
        lastName: String,
        email: String,
        gender: Int,
        hasKids: Boolean? = false,
        birthDay: String? = null,
        phoneNumber: String,
        dialingCountryCode: String
    ) {
        //update the phone number after remove 0
        var phone = phoneNumber
        // Only one leading zero is removed: "07700" becomes "7700", while "007700" becomes
        // "07700". An empty string is left as is.
        if (phone.isNotEmpty() && phone[0] == '0') {
            phone = phone.substring(1)
        }
        //Get gender
        val userGender = Gender.getByValue(gender)!!
        //update user object
        val mobilePhoneNumber = "$dialingCountryCode $phone"
        // The first constructor argument is passed as null. mobilePhoneNumber joins code and
        // number with a space, for example "+44" and "7700" give "+44 7700".
        val currentUser = User(
            null,
            firstName,
            lastName,
            mobilePhoneNumber,
            email,
            birthDay,
            userGender,
            hasKids
        )
        // When validation fails, nothing is sent. The user only sees the field errors posted by
        // areValidValidationResults.
        val validationResults = validateUser(currentUser, dialingCountryCode)
        if (areValidValidationResults(validationResults)) {
            // The request is subscribed on the "observed" scheduler and its results are delivered
            // on the "observer" scheduler.
            editAccountInterActor.updateUserUseCase
                .updateUser(currentUser)
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(updateUserObserver)
        }


    }

    /**
     * Posts true to unlinkAccountLiveData on Success and false on DataError. A thrown error only
     * produces a toast and leaves unlinkAccountLiveData unchanged.
     */
    fun unlinkGoogleAccount(){

        loginWithCredentialsUseCase
            .unlinkGoogleAccount()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Unit>> {

                override fun onSubscribe(d: Disposable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(state: Resource<Unit>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (state) {
                        is Resource.Success -> {
                            state.data
                            unlinkAccountMutableLiveData.postValue(true)
                        }
                        is Resource.DataError -> {
                            unlinkAccountMutableLiveData.postValue(false)
                            val errorMessage = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMessage)
                        }
                        else -> {
                            //Nothing to do
                        }
                    }
                }

                // If the throwable has no message, no toast is shown.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                }
            })
    }

    fun getBirthdayValidationLiveData(): LiveData<SingleEvent<UIValidationResult>> {
        return birthdayValidationMutableLiveData
    }

    /*****************
     * Validate user info
     ****************/

    private fun areValidValidationResults(validationResults: List<UpdateAccountFromValidator.ValidationResult>): Boolean {

        // The four fields are reset to valid on every attempt, so errors from an earlier submit
        // clear. A later postValue in this same call replaces a pending value, so a field with an
        // error ends up showing only the error. The birthday field is not reset here.
        emailValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
        firstNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
        lastNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
        mobileValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))

        // validateUser returns either [TRUE] alone or one or more error results, so this size
        // check and first-element check together mean "no errors".
        if (validationResults.size == 1
            && validationResults[0] == UpdateAccountFromValidator.ValidationResult.TRUE
        ) {
            return true
        } else {

            // The errorMessages lookup is cast with as String, so every error result handled below
            // needs a String entry in that map, or the cast throws.
            validationResults.forEach { result ->
                when (result) {
                    UpdateAccountFromValidator.ValidationResult.EMAIL_ERROR -> {
                        emailValidationMutableLiveData.postValue(
                            SingleEvent(
                                UIValidationResult(
                                    isValid = false,
                                    message = updateAccountInterActor.errorMessages[result] as String
                                )
                            )
                        )
                    }
                    UpdateAccountFromValidator.ValidationResult.FIRST_NAME_ERROR -> {
                        firstNameValidationMutableLiveData.postValue(
                            SingleEvent(
                                UIValidationResult(
                                    isValid = false,
                                    message = updateAccountInterActor.errorMessages[result] as String
                                )
                            )
                        )
                    }
                    UpdateAccountFromValidator.ValidationResult.LAST_NAME_ERROR -> {
                        lastNameValidationMutableLiveData.postValue(
                            SingleEvent(
                                UIValidationResult(
                                    isValid = false,
                                    message = updateAccountInterActor.errorMessages[result] as String
                                )
                            )
                        )
                    }
                    // All three phone error kinds go to the mobile field. Each keeps its own
                    // message from errorMessages.
                    UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR,
                    UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR_UAE,
                    UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR_KW -> {
                        mobileValidationMutableLiveData.postValue(
                            SingleEvent(
                                UIValidationResult(
                                    isValid = false,
                                    message = updateAccountInterActor.errorMessages[result] as String
                                )
                            )
                        )
                    }

                    else -> {

                    }
                }
            }

            return false
        }
    }

    /**
     * Only first name, last name and mobile number are checked. Email and birthday pass unchecked.
     * For example, an empty first name plus an invalid number yields [FIRST_NAME_ERROR, <phone
     * result>].
     */
    private fun validateUser(
        user: User,
        dialingCountryCode: String
    ): List<UpdateAccountFromValidator.ValidationResult> {
        val errorsResult =
            ArrayList<UpdateAccountFromValidator.ValidationResult>()

        //first name
        val firstName = updateAccountInterActor.isValidFirstName(
            user.firstName
        )

        // Any non-TRUE first-name result is reduced to FIRST_NAME_ERROR.
        if (firstName != UpdateAccountFromValidator.ValidationResult.TRUE) {
            errorsResult.add(UpdateAccountFromValidator.ValidationResult.FIRST_NAME_ERROR)
        }

        //last name
        val lastName = updateAccountInterActor.isValidLastName(user.lastName)

        // The last-name check likewise reduces any non-TRUE result to LAST_NAME_ERROR.
        if (lastName != UpdateAccountFromValidator.ValidationResult.TRUE) {
            errorsResult.add(UpdateAccountFromValidator.ValidationResult.LAST_NAME_ERROR)
        }

        //Mobile number
        val mobileNumber = updateAccountInterActor.isValidMobileNumber(
            user.mobilePhone,
            dialingCountryCode
        )

        // Unlike the name checks, the validator's own result is kept, so a phone error of a
        // specific kind reaches areValidValidationResults unchanged. The number checked includes
        // the dialing code and the space.
        if (mobileNumber != UpdateAccountFromValidator.ValidationResult.TRUE) {
            errorsResult.add(mobileNumber)
        }


        //email is not requirement
        if (errorsResult.size == 0) {
            // TRUE is added only when the list is empty, which keeps it from ever appearing
            // alongside errors.
            errorsResult.add(UpdateAccountFromValidator.ValidationResult.TRUE)
        }

        return errorsResult
    }

}
