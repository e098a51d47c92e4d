/*
 * Validates a contact-us form and, if it passes and the in-memory user has credentials with a
 * contactUsId, sends it through the use case and publishes the outcome. sendContactUs first builds
 * a list of validation results with validateAddress, and areValidValidationResults turns that list
 * into per-field validation events and a pass/fail answer. The send is an RxJava Single,
 * subscribed on the "observed" scheduler and observed on the "observer" scheduler. Its
 * subscription is registered with the base view model, and progress, success and failure are
 * exposed as LiveData for the screen to observe.
 */
package com.belsarix.drops.presentation.settings.contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.usecases.ContactUsUserUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator.ValidationResult
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logSendContactUsError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class ContactUsViewModel @Inject constructor(
    private val userFromMemory: GetUserFromMemory,
    private val contactUsUseCase: ContactUsUserUseCase,
    private val _validator: ContactUsFormValidator,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer")
    private val observer: Scheduler,
    @Named("observed")
    private val observed: Scheduler
) : BaseViewModel() {

    /**
     * Set to true after a Success result and false after a DataError. It stays untouched when
     * validation fails, when the user is a guest or has no contactUsId, or when the call errors.
     */
    private val contactUsMutableLiveData = MutableLiveData<Boolean>()
    val contactUsLiveData: LiveData<Boolean> get() = contactUsMutableLiveData

    /**
     * Each field has its own channel, so the screen can mark the subject and the description
     * independently.
     */
    private val subjectValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val descriptionValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    fun sendContactUs(subject: String, description: String) {
        // No request is made unless both fields pass; failing fields get error events instead.
        if (areValidValidationResults(validateAddress(subject, description))) {
            val userResource = userFromMemory.getUserInfo()
            // Guests and users without a contactUsId return here silently, with no event posted.
            if (userResource is UserResource.UserWithCredentials && userResource.contactUsId != null) {
                val contactUsId = userResource.contactUsId
                contactUsUseCase.sendContactUs(subject, description, contactUsId!!)
                        .observeOn(observer)
                        .subscribeOn(observed)
                        .subscribe(object : SingleObserver<Resource<Any>> {

                            override fun onSubscribe(d: Disposable) {

                                // postValue hands the update to the main thread, so it works
                                // whatever thread onSubscribe runs on.
                                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                                // Registering the disposable lets the base view model dispose of
                                // the pending request.
                                if (d != null) addDisposable(d)
                            }

                            override fun onSuccess(resource: Resource<Any>) {

                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                // Success maps to true, and DataError maps to false plus an
                                // analytics log. Any other Resource subtype only hides the
                                // progress bar.
                                if (resource is Resource.Success) {
                                    // This sets value directly, which LiveData allows only on the
                                    // main thread, so it relies on the "observer" scheduler
                                    // delivering there.
                                    contactUsMutableLiveData.value = true
                                } else if (resource is Resource.DataError) {
                                    contactUsMutableLiveData.value = false
                                    logSendContactUsError()
                                }
                            }

                            override fun onError(e: Throwable) {
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                // Thrown failures go to the base view model's handleThrowable
                                // rather than to contactUsLiveData, so the screen receives no
                                // false result for them.
                                handleThrowable(e)
                            }
                        })
            }
        }
    }

    val subjectValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = subjectValidationMutableLiveData

    val descriptionValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = descriptionValidationMutableLiveData

    /**
     * The list counts as valid only when it is exactly [TRUE], the marker validateAddress adds
     * when no field failed; both fields then get a success event. Otherwise each MISSING_* entry
     * posts a failure with the validator's message for that result, and a field absent from the
     * list gets no new event. Example: a blank subject with a valid description gives
     * [MISSING_SUBJECT], so only the subject observer receives an error.
     */
    private fun areValidValidationResults(validationResults: List<ValidationResult>): Boolean {
        if (validationResults.size == 1 && validationResults[0] == ValidationResult.TRUE) {
            descriptionValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
            subjectValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
            return true
        } else {
            for (vr in validationResults) {
                when (vr) {
                    ValidationResult.MISSING_SUBJECT -> subjectValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(false,
                            _validator.getErrorMessages()[vr])))
                    ValidationResult.MISSING_DESCRIPTION -> descriptionValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(false,
                            _validator.getErrorMessages()[vr])))
                    else -> {

                    }
                }
            }
        }
        // Reached for every list other than [TRUE], including an empty one.
        return false
    }

    /**
     * The description is checked before the subject, so when both are missing the list is
     * [MISSING_DESCRIPTION, MISSING_SUBJECT]. Any non-TRUE answer from the validator collapses
     * into that field's MISSING_* value.
     */
    private fun validateAddress(subject: String, description: String): MutableList<ValidationResult> {
        val validationResults = ArrayList<ValidationResult>()

        if (_validator.isValidDescription(description) !=
                ValidationResult.TRUE) {
            validationResults.add(ValidationResult.MISSING_DESCRIPTION)
        }
        if (_validator.isValidSubject(subject) !=
                ValidationResult.TRUE) {
            validationResults.add(ValidationResult.MISSING_SUBJECT)
        }
        // A single TRUE entry marks a form without errors.
        if (validationResults.size == 0) {
            validationResults.add(ValidationResult.TRUE)
        }
        return validationResults
    }

    /**
     * Reads the cached user on every call, so the answer follows the current in-memory user.
     */
    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }
}
