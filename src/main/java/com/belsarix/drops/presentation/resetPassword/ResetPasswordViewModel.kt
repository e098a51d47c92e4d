/*
 * Validates an email, then runs the reset-password use case and turns its outcome into one-shot
 * LiveData events for the screen. resetPassword first builds a list of validation results and
 * hands it to areValidValidationResults, which posts either an error or a cleared state to
 * emailValidationLiveData and decides whether to continue. Only a valid email reaches the use
 * case. Its Single runs on the "observed" scheduler and reports on the "observer" one. A data
 * error or a thrown failure becomes a toast message, and any other success becomes a passwordReset
 * event.
 */
package com.belsarix.drops.presentation.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.reset_password.use_cases.ResetPasswordUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class ResetPasswordViewModel @Inject constructor(
    private val _resetPasswordUseCase: ResetPasswordUseCase,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val _validator: ResetPasswordValidator,
) : BaseViewModel() {
    private val emailValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val emailValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = emailValidationMutableLiveData

    private val passwordResetMutableLiveData = MutableLiveData<SingleEvent<String>>()

    fun resetPassword(email: String) {
        val validateResult = validateCredentials(email)
        if (!areValidValidationResults(validateResult))
            return
        // The use case's Single does its work on _observed and delivers onSuccess or onError on
        // _observer.
        _resetPasswordUseCase.resetPassword(email)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(disposable: Disposable) {
                    disposable.let(::addDisposable)
                }

                override fun onSuccess(emailSent: Any) {
                    // A Resource.DataError arrives through onSuccess rather than onError, so it is
                    // checked for here and its error message is shown as a toast; any other value
                    // counts as a sent email.
                    if (emailSent is Resource.DataError<*>)
                        toastMutableLiveData.postValue(SingleEvent(emailSent.error.errorMessage))
                    else emailSent?.let {
                        passwordResetMutableLiveData.postValue(SingleEvent("reset email has been sent to your email"))
                    }
                }

                // A failure with no message posts nothing, so the screen gets no feedback for it.
                override fun onError(error: Throwable) {
                    error?.message?.let {
                        toastMutableLiveData.postValue(SingleEvent(it))
                    }
                }

            })
    }

    val passwordResetLiveData: LiveData<SingleEvent<String>>
        get() = passwordResetMutableLiveData

    private fun validateCredentials(email: String): List<ResetPasswordValidator.ValidationResult> {
        val validationErrorsList: MutableList<ResetPasswordValidator.ValidationResult> =
            arrayListOf()
        if (_validator.isValidMail(email) != ResetPasswordValidator.ValidationResult.TRUE) {
            validationErrorsList.add(_validator.isValidMail(email))
        }
        if (validationErrorsList.size == 0)
            validationErrorsList.add(ResetPasswordValidator.ValidationResult.TRUE)
        return validationErrorsList
    }

    private fun areValidValidationResults(validationResults: List<ResetPasswordValidator.ValidationResult>): Boolean {
        // On success, a cleared result is posted only if the last posted one was invalid, so the
        // field's error is removed without sending a redundant valid event on every submit.
        if (validationResults.size == 1 && validationResults[0] == ResetPasswordValidator.ValidationResult.TRUE) {
            val previousResult = emailValidationMutableLiveData.value?.peekContent()
            if (previousResult != null && !previousResult.isValid)
                emailValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
            return true
        } else {
            if (!validationResults.contains(ResetPasswordValidator.ValidationResult.EMAIL_ERROR)) {
                val previousResult = emailValidationMutableLiveData.value?.peekContent()
                if (previousResult != null && !previousResult.isValid)
                    emailValidationMutableLiveData.postValue(SingleEvent(UIValidationResult(true)))
            }
        }

        // Each EMAIL_ERROR posts an invalid result carrying the localized message. For example,
        // "bad" gives [EMAIL_ERROR], skips the branch above, posts the error and returns false, so
        // resetPassword stops before calling the use case.
        validationResults.forEach { validationResult ->
            if (validationResult == ResetPasswordValidator.ValidationResult.EMAIL_ERROR) {
                emailValidationMutableLiveData.postValue(
                    SingleEvent(
                        UIValidationResult(
                            false,
                            _validator.errorMessages[validationResult]
                        )
                    )
                )
            }
        }
        return false
    }

}
