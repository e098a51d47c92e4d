/*
 * Validates a profile form (first name, last name, mobile number, new password and its
 * confirmation) and, when every check passes, changes the password and then updates the user
 * record through two chained Rx singles. Each field gets its own LiveData of single-use validation
 * results, so the screen can mark each input on its own. Progress and toast messages go through
 * LiveData inherited from BaseViewModel. The stored credentials link the two calls: the previously
 * saved password is sent as the old one, and the new pair is saved once the password change
 * succeeds.
 */
package com.belsarix.drops.presentation.account.completeUserDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.Credentials
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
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

class CompleteUserDetailsViewModel @Inject constructor(
    private val loginGuestUserUseCase: LoginGuestUserUseCase, private val editAccountInterActor: EditAccountInterActor,
    private val updateAccountFormValidator: UpdateAccountFromValidator, private val prefHelper: SharedPrefHelper,
    val analyticsEventsHelper: AnalyticsEventsHelper, @param:Named("observer") private val observer: Scheduler,
    @param:Named("observed") private val observed: Scheduler
): BaseViewModel() {
    ///////////////////////////////////// Live Data /////////////////////////////////////
    private val invalidFormMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, when either validation group fails; nothing in this class resets it
     * to false.
     */
    val invalidFormLiveData
        get() = invalidFormMutableLiveData

    private val confirmPasswordValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    /**
     * Written twice per isValidPassword call, first as valid and then possibly as an error, so
     * observers see the final state for this attempt.
     */
    val confirmPasswordValidationLiveData : LiveData<SingleEvent<UIValidationResult>> = confirmPasswordValidationMutableLiveData

    private val newPasswordValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val newPasswordValidationLiveData : LiveData<SingleEvent<UIValidationResult>>
        get() = newPasswordValidationMutableLiveData

    private val firstNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val firstNameValidationLiveData : LiveData<SingleEvent<UIValidationResult>>
        get() = firstNameValidationMutableLiveData

    private val lastNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val lastNameValidationLiveData : LiveData<SingleEvent<UIValidationResult>>
        get() = lastNameValidationMutableLiveData

    private val mobileValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val mobileValidationLiveData : LiveData<SingleEvent<UIValidationResult>>
        get() = mobileValidationMutableLiveData

    private val birthdayValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val birthdayValidationLiveData : LiveData<SingleEvent<UIValidationResult>>
        get() = birthdayValidationMutableLiveData

    private val userDetailsMutableLiveData = MutableLiveData<SingleEvent<User>>()
    val userDetailsLiveData : LiveData<SingleEvent<User>>
        get() = userDetailsMutableLiveData

    /**
     * Read from preferences on every access, so after saveUserCredentials it returns the newly
     * saved pair.
     */
    private val credentials: Credentials?
        get() {
            return prefHelper.getCredentials()
        }
    /**
     * Called after a successful password change, so the next updateUser sends this password as the
     * old one.
     */
    fun saveUserCredentials(email: String, password: String) {
        prefHelper.saveCredentials(Credentials(email, password))
    }
    /**
     * Builds a User from the form, validates it and the passwords, and starts the network chain
     * only when both groups pass. The birthday is copied into the user but is not validated here.
     */
    fun updateUser(firstName: String, lastName: String, gender: Int = -1, hasKids: Boolean? = false, mobilePhone: String, dialingCountryCode: String,
                   password: String, confirmPassword: String, birthDay: String? = null
    ) {
        var newMobileNumber = mobilePhone
        val user : UserResource? = loginGuestUserUseCase.getUserFromMemory()
        // Drop a leading zero, the dialing code is prepended instead
        if(mobilePhone.isNotEmpty() && mobilePhone[0] == '0')
            newMobileNumber = mobilePhone.substring(1)

        val theGender = Gender.getByValue(gender)!!
        // The email comes from the in-memory user, not from the form. The mobile number is the
        // dialing code, a space, then the number without its leading zero, e.g. "+971" and
        // "0501234567" give "+971 501234567".
        val newUser = User(firstName = firstName, lastName = lastName, email = user!!.email, mobilePhone = "$dialingCountryCode $newMobileNumber",
            birthDay = birthDay, hasKids = hasKids, gender = theGender)

        // Both groups are computed into separate values before the check, so every field's
        // LiveData is refreshed even when the other group already failed.
        val isValidValidationResult = areValidValidationResults(validateUser(newUser, dialingCountryCode))
        val isValidPassword = isValidPassword(password, confirmPassword)
        // Falls back to an empty string when no credentials have been saved yet.
        val oldPassword = credentials?.password ?: ""
        if(isValidValidationResult && isValidPassword) {
            // The password change runs first; the user update is only subscribed from its
            // onSuccess, so the two never run in parallel.
            editAccountInterActor.updatePasswordUseCase.updatePassword(oldPassword, password)
                .observeOn(observer)
                .subscribeOn(observed).subscribe(object : SingleObserver<Resource<Unit>> {
                    override fun onSubscribe(d: Disposable) {
                        // The progress bar stays on across both calls; it is hidden by an error
                        // path here or by updateUserObserver.
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                        if(d != null)
                            addDisposable(d)
                    }
                    override fun onSuccess(resource: Resource<Unit>) {
                        // A DataError ends the chain here: the user update is never started and
                        // the credentials are left unchanged.
                        if(resource is Resource.DataError) {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            toastMutableLiveData.value = SingleEvent(resource.error.errorMessage)
                            return
                        }
                        resource?.let {
                            // Saved before the user update starts, so the stored password matches
                            // the server even if the update later fails.
                            saveUserCredentials(newUser.email, password)
                            editAccountInterActor.updateUserUseCase.updateUser(newUser).observeOn(observer).subscribeOn(observed)
                                .subscribe(updateUserObserver)
                        }
                    }
                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        // Uses the exception message when there is one, otherwise a generic text.
                        e?.message?.let {
                            toastMutableLiveData.value = SingleEvent(it)
                        } ?: run {
                            toastMutableLiveData.value = SingleEvent("Something went wrong")
                        }
                    }
                })
        } else {
            // No network call is made; the per-field LiveData already carry the individual errors.
            invalidFormMutableLiveData.postValue(true)
        }
    }
    /**
     * Shared observer for the user update. Its onSubscribe shows progress again, which is harmless
     * because it is already showing from the password step.
     */
    val updateUserObserver = object: SingleObserver<Resource<User>> {
        override fun onSubscribe(d: Disposable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(true))
            if(d != null)
                addDisposable(d)
        }
        override fun onSuccess(t: Resource<User>) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            when(t) {
                is Resource.Success -> {
                    // Only a Success delivers the updated user to the screen; other Resource types
                    // leave userDetailsLiveData untouched.
                    userDetailsMutableLiveData.value = SingleEvent(t.data)
                }
                is Resource.DataError -> {
                    val error = t.error.errorMessage
                    toastMutableLiveData.value = SingleEvent(error)
                    // A DataError is both shown as a toast and sent to analytics with the same
                    // message.
                    logUpdateUserError(error)
                }
            }
        }
        override fun onError(e: Throwable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            e?.message?.let { message ->
                toastMutableLiveData.value = SingleEvent(message)
            } ?: run {
                toastMutableLiveData.value = SingleEvent("Something went wrong")
            }
        }
    }
    /**
     * Collects one entry per failing field in a fixed order: first name, last name, then mobile.
     * The mobile result is added exactly as the validator returns it, so country-specific phone
     * errors pass through.
     */
    private fun validateUser(user: User, dialingCountryCode: String): List<UpdateAccountFromValidator.ValidationResult> {
        val validationResults = ArrayList<UpdateAccountFromValidator.ValidationResult>()
        if(updateAccountFormValidator.isValidFirstName(user.firstName) != UpdateAccountFromValidator.ValidationResult.TRUE)
            validationResults.add(UpdateAccountFromValidator.ValidationResult.FIRST_NAME_ERROR)

        if(updateAccountFormValidator.isValidLastName(user.lastName) != UpdateAccountFromValidator.ValidationResult.TRUE)
            validationResults.add(UpdateAccountFromValidator.ValidationResult.LAST_NAME_ERROR)

        val phoneNumberValidationResult =  updateAccountFormValidator.isValidMobileNumber(user.mobilePhone, dialingCountryCode)
        if(phoneNumberValidationResult != UpdateAccountFromValidator.ValidationResult.TRUE)
            validationResults.add(phoneNumberValidationResult)

        // A list holding only TRUE stands for "no errors"; areValidValidationResults checks for
        // exactly this shape.
        if(validationResults.size == 0)
            validationResults.add(UpdateAccountFromValidator.ValidationResult.TRUE)

        return validationResults
    }
    /**
     * Resets both password fields to valid with setValue, which delivers at once and must run on
     * the main thread, and then overwrites only the fields that failed.
     */
    private fun isValidPassword(newPassword: String, confirmPassword: String): Boolean {
        val validationResults = validatePassword(newPassword, confirmPassword)
        newPasswordValidationMutableLiveData.value = SingleEvent(UIValidationResult(true))
        confirmPasswordValidationMutableLiveData.value = SingleEvent(UIValidationResult(true))
        // Example: the new password fails and the confirmation matches it, giving
        // [NEW_PASSWORD_ERROR]; only the new-password field shows an error, the confirmation stays
        // valid, and the result is false.
        return if(validationResults.size == 1 && validationResults[0] == UpdateAccountFromValidator.ValidationResult.TRUE)
            true
        else {
            for(validationResult in validationResults) {
                when(validationResult) {
                    UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR ->
                        newPasswordValidationMutableLiveData.value = SingleEvent(UIValidationResult(false, updateAccountFormValidator.errorMessages[UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR]))
                    UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR ->
                        confirmPasswordValidationMutableLiveData.value = SingleEvent(UIValidationResult(false, updateAccountFormValidator.errorMessages[UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR]))
                    else -> {}
                }
            }
            false
        }
    }
    /**
     * Uses postValue, unlike the password path. Because LiveData keeps only the latest pending
     * posted value, an error posted below replaces the valid reset before observers receive it.
     */
    private fun areValidValidationResults(validationResults: List<UpdateAccountFromValidator.ValidationResult>): Boolean {
        firstNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
        lastNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
        mobileValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))

        // Example: an empty last name and a bad number give [LAST_NAME_ERROR, PHONE_NUMBER_ERROR];
        // the first name stays valid, the other two fields get their messages, and the result is
        // false.
        return if(validationResults.size == 1 && validationResults[0] == UpdateAccountFromValidator.ValidationResult.TRUE)
            true
        else {
            for(result in validationResults) {
                when(result) {
                    UpdateAccountFromValidator.ValidationResult.FIRST_NAME_ERROR ->
                        firstNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(false, updateAccountFormValidator.errorMessages[result])))

                    UpdateAccountFromValidator.ValidationResult.LAST_NAME_ERROR ->
                        lastNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(false, updateAccountFormValidator.errorMessages[result])))

                    // All three phone error variants go to the single mobile field, each with its
                    // own message from errorMessages.
                    UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR, UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR_UAE,
                    UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR_KW
                    ->
                        mobileValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(false, updateAccountFormValidator.errorMessages[result])))

                    else -> {}
                }
            }
            false
        }
    }
    /**
     * The confirmation is checked against the new password, so it can be flagged even when the new
     * password itself is valid.
     */
    private fun validatePassword(newPassword: String, confirmPassword: String): List<UpdateAccountFromValidator.ValidationResult> {
        val validationResults = ArrayList<UpdateAccountFromValidator.ValidationResult>()
        if(updateAccountFormValidator.isValidPassword(newPassword) != UpdateAccountFromValidator.ValidationResult.TRUE)
            validationResults.add(UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR)

        if(updateAccountFormValidator.isValidConfirmPassword(confirmPassword, newPassword) != UpdateAccountFromValidator.ValidationResult.TRUE)
            validationResults.add(UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR)

        // Same sentinel convention as validateUser: TRUE alone means both checks passed.
        if(validationResults.size == 0)
            validationResults.add(UpdateAccountFromValidator.ValidationResult.TRUE)

        return validationResults
    }

}
