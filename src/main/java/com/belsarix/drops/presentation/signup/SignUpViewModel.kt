/*
 * Drives the sign-up screen. signUpUser normalizes the phone number, builds a User and runs every
 * field check through SignUpFromValidator, publishing per-field results to LiveData before
 * anything reaches the network. Only a fully valid form calls SignupUseCase, which shows progress
 * while the request runs and routes the outcome to a location-chooser event, a toast or analytics.
 * A successful sign-up with no recorded data-sharing consent triggers a follow-up consent update.
 * The remaining methods hand credentials, user type and social token to SharedPrefHelper, and
 * generatePassword builds a random numeric string.
 */
package com.belsarix.drops.presentation.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.Credentials
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.utils.toDetailedString
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.usecases.SignupUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.signup.SignUpFromValidator.ValidationResult
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logUserSignUpError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.security.SecureRandom
import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlin.random.asKotlinRandom

/**
 * Requests are subscribed on the scheduler injected as "observed", and results are delivered on
 * the "observer" one. Each subscription's Disposable is passed to the base class through
 * addDisposable.
 */
class SignUpViewModel @Inject constructor(private val _signUpUseCase: SignupUseCase,
                                          @Named("observer") private val _observer: Scheduler,
                                          @Named("observed") private val _observed: Scheduler,
                                          private val prefHelper: SharedPrefHelper,
                                          private val _validator: SignUpFromValidator,
                                          val analyticsEventHelper: AnalyticsEventsHelper
) :
    BaseViewModel() {

    /**
     * Each form field has its own private stream carrying a SingleEvent-wrapped validity and
     * message. The getters below expose these streams as LiveData.
     */
    private val mobileValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val emailValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val firstNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val lastNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val confirmPasswordValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val confirmPasswordValidationLiveData: LiveData<SingleEvent<UIValidationResult>> =
        confirmPasswordValidationMutableLiveData

    private val passwordValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    /**
     * Fires once per successful sign-up and carries no data.
     */
    private val openLocationChooseMutableLiveData = MutableLiveData<SingleEvent<Unit>>()
    /**
     * Posted as true whenever a submitted form fails any check. Nothing in this class posts false.
     */
    private val invalidFormMutableLiveData = MutableLiveData<Boolean>()


    fun getMobileValidationLiveData() = mobileValidationMutableLiveData as LiveData<SingleEvent<UIValidationResult>>
    fun getEmailValidationLiveData() = emailValidationMutableLiveData as LiveData<SingleEvent<UIValidationResult>>
    fun getFirstNameValidationLiveData() = firstNameValidationMutableLiveData as LiveData<SingleEvent<UIValidationResult>>
    fun getLastNameValidationLiveData() = lastNameValidationMutableLiveData as LiveData<SingleEvent<UIValidationResult>>
    fun getConfirmPasswordValidationLiveData() = confirmPasswordValidationLiveData
    fun getPasswordValidationLiveData() = passwordValidationMutableLiveData as LiveData<SingleEvent<UIValidationResult>>
    /**
     * These two getters return the mutable type itself, unlike the getters above.
     */
    fun getOpenLocationChooseLiveData() = openLocationChooseMutableLiveData
    fun getInvalidFormLiveData() = invalidFormMutableLiveData


    /**
     * Defaults are gender -1, hasKids false and no birthday. A validation failure posts field
     * errors and returns without any request.
     */
    fun signUpUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        confirmPassword: String,
        gender: Int = -1,
        hasKids: Boolean? = false,
        birthDay: String? = null,
        phoneNumber: String,
        dialingCountryCode: String,
        socialToken: String?,
        preferredLocale: String
    ) {

        var mobile = phoneNumber
        // One leading zero is dropped before the code is prepended. Code "965" with "051234567"
        // becomes "965 51234567", the spaced form the validator's patterns expect.
        if (mobile.isNotEmpty() && mobile[0] == '0') mobile = mobile.substring(1)

        // The non-null assertion on gender below throws if getByValue returns null for the given
        // value.
        val gender = Gender.getByValue(gender)
        val mobilePhone = "$dialingCountryCode $mobile"

        val user = User(
            null,
            firstName,
            lastName,
            mobilePhone,
            email,
            birthDay,
            gender = gender!!,
            hasKids = hasKids,
            preferredLocale = preferredLocale
        )

        // The confirm password is checked here, although only the password is sent with the
        // request.
        val validationResults = validateUser(user, dialingCountryCode, password, confirmPassword)

        if (!areValidValidationResults(validationResults)) {
            invalidFormMutableLiveData.postValue(true)
        } else {

            analyticsEventHelper.signUpClickEvent()
            _signUpUseCase.signUp(user, password, socialToken)
                .observeOn(_observer)
                .subscribeOn(_observed)
                .subscribe(object : SingleObserver<Resource<User>> {
                    // Progress is shown as soon as the request is subscribed, before any response
                    // arrives.
                    override fun onSubscribe(d: Disposable) {
                        if (d != null) {
                            addDisposable(d)
                        }
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    }

                    // Runs for any Resource the use case emits. After posting false to the
                    // progress bar, only Success and DataError are acted on, and other variants do
                    // nothing.
                    override fun onSuccess(stat: Resource<User>) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        when (stat) {
                            is Resource.Success -> {
                                openLocationChooseMutableLiveData.postValue(SingleEvent(Unit))

                                // Consent is written only when the returned user has none. The id
                                // and the formatted current date are force-unwrapped, so a null
                                // from either throws inside this callback.
                                if (stat.data.dataSharingConsent.isNullOrEmpty()) {
                                    updateDataSharingConsent(
                                        stat.data.id!!,
                                        Date().toDetailedString()!!
                                    )
                                }

                            }
                            is Resource.DataError -> {
                                // DataError is a failure reported inside a successful Single, so
                                // it gets a toast, an analytics event with the error's code and a
                                // sign-up error log.
                                toastMutableLiveData.postValue(SingleEvent(stat.error.errorMessage))
                                analyticsEventHelper.signUpFailedEvent(
                                    stat.error.errorCode,
                                    stat.error.errorMessage
                                )
                                logUserSignUpError()
                            }
                            else -> {}
                        }
                    }

                    // A stream failure carries no error code, so -1 is logged. The message falls
                    // back to toString when it is null.
                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        toastMutableLiveData.postValue(SingleEvent(e.message ?: e.toString()))
                        analyticsEventHelper.signUpFailedEvent(-1, e.message ?: e.toString())
                    }
                })
        }
    }

    /**
     * Nothing from this request is posted to the UI. Its Disposable is registered through
     * addDisposable like the sign-up request.
     */
    fun updateDataSharingConsent(customerId: String, date: String) {
        _signUpUseCase.updateDataSharingConsent(customerId, date)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<User>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                }

                override fun onSuccess(state: Resource<User>) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Every field is first posted as valid, then each failing field is posted again with its error
     * message. Because postValue keeps only the latest pending value, a failing field shows its
     * error and a passing field clears any earlier error.
     */
    private fun areValidValidationResults(validationResults: List<ValidationResult>): Boolean {
        emailValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))
        passwordValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))
        confirmPasswordValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))
        firstNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))
        lastNameValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))
        mobileValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))

        // validateUser returns a list holding only TRUE when nothing failed, so this is the
        // all-clear case.
        if (validationResults.size == 1 && validationResults[0] == ValidationResult.TRUE) {
            return true
        }

        validationResults.forEach {
            when (it) {
                ValidationResult.EMAIL_ERROR -> {
                    emailValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                ValidationResult.PASSWORD_ERROR -> {
                    passwordValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                ValidationResult.CONFIRM_PASSWORD_ERROR -> {
                    confirmPasswordValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                ValidationResult.FIRST_NAME_ERROR -> {
                    firstNameValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                ValidationResult.LAST_NAME_ERROR -> {
                    lastNameValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                // All three phone error kinds post to the same mobile field and differ only in
                // their message.
                ValidationResult.PHONE_NUMBER_ERROR -> {
                    mobileValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                ValidationResult.PHONE_NUMBER_ERROR_KW -> {
                    mobileValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                ValidationResult.PHONE_NUMBER_ERROR_UAE -> {
                    mobileValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.getErrorMessages()[it]
                            )
                        )
                    )
                }
                else -> {}
            }
        }

        // Reached only when the list holds at least one error, since the all-clear list returned
        // earlier.
        return false
    }


    fun saveUserCredentials(email: String, password: String) {
        prefHelper.saveCredentials(Credentials(email, password))
    }

    /**
     * Returns whatever SharedPrefHelper reports for the write.
     */
    fun setUserType(type: String): Boolean {
        return prefHelper.setUserType(type)
    }

    fun saveSocialToken(token: String) {
        prefHelper.saveSocialToken(token)
    }


    /**
     * Collects every failing check instead of stopping at the first, so the UI can flag all bad
     * fields at once. An empty list is replaced by a list holding only TRUE. The mobile check
     * receives the combined "code number" string built in signUpUser.
     */
    private fun validateUser(user: User, dialingCountryCode: String, password: String, confirmPassword: String): List<ValidationResult> {
        val lst = arrayListOf<ValidationResult>()
        if (_validator.isValidMail(user.email) != ValidationResult.TRUE) lst.add(ValidationResult.EMAIL_ERROR)
        if (_validator.isValidFirstName(user.firstName) != ValidationResult.TRUE) lst.add(ValidationResult.FIRST_NAME_ERROR)
        if (_validator.isValidLastName(user.lastName) != ValidationResult.TRUE) lst.add(ValidationResult.LAST_NAME_ERROR)
        if (_validator.isValidPassword(password) != ValidationResult.TRUE) lst.add(ValidationResult.PASSWORD_ERROR)
        if (_validator.isValidConfirmPassword(confirmPassword, password) != ValidationResult.TRUE) lst.add(
            ValidationResult.CONFIRM_PASSWORD_ERROR)

        val mobileValidationResult = _validator.isValidMobileNumber(user.mobilePhone, dialingCountryCode)
        // Unlike the other checks, this keeps the validator's own error kind, so the message can
        // depend on the dialing code.
        if (mobileValidationResult != ValidationResult.TRUE) lst.add(mobileValidationResult)

        if (lst.size == 0) {
            lst.add(ValidationResult.TRUE)
        }
        return lst
    }

    /**
     * Produces only decimal digits, 10 of them when the email is empty and 12 otherwise, each
     * drawn from SecureRandom through a Kotlin Random adapter. The email's content is used only
     * for that length choice.
     */
    fun generatePassword(email:String): String {
        var result = ""

        val random = SecureRandom().asKotlinRandom()
        val length = if (email.isEmpty()) 10 else 12
        for (i in 1..length) {
            result += (0..9).random(random)
        }

        return result
    }

}
