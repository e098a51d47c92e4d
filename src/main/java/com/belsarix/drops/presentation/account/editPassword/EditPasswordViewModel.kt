/*
 * Runs a change-password form: updatePassword checks the three inputs with
 * UpdateAccountFromValidator through validatePassword, and isValidPassword turns the result into a
 * validation event for each field. The update use case from EditAccountInterActor is subscribed
 * only when every check passes. Its RxJava Single observer toggles the inherited progress-bar
 * event, shows a toast, and reports the outcome through passwordUpdatedLiveData. On every attempt
 * the field states are reset to valid before new errors are published, so a field that now passes
 * loses its old error.
 */
package com.belsarix.drops.presentation.account.editPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlin.Unit

/**
 * All collaborators are injected. The two named schedulers set where the request is subscribed
 * (observed) and where its result is delivered (observer).
 */
class EditPasswordViewModel @Inject constructor(
    private val updateAccountFromValidator: UpdateAccountFromValidator,
    private val editAccountInterActor: EditAccountInterActor,
    @Named("observer")
    private val observer: Scheduler,
    @Named("observed")
    private val observed: Scheduler,
    private val context: Application,
) : BaseViewModel() {

    /**
     * Each password field has its own event stream of SingleEvent-wrapped results, exposed
     * read-only through the LiveData getter below it.
     */
    private val currentPasswordValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val currentPasswordValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = currentPasswordValidationMutableLiveData

    private val confirmPasswordValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val confirmPasswordValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = confirmPasswordValidationMutableLiveData

    private val newPasswordValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val newPasswordValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = newPasswordValidationMutableLiveData


    /**
     * Set to true after a Resource.Success and to false after a Resource.DataError. Other Resource
     * types and onError leave it unchanged.
     */
    val passwordUpdatedMutableLiveData = MutableLiveData<Boolean>()
    val passwordUpdatedLiveData: MutableLiveData<Boolean>
        get() = passwordUpdatedMutableLiveData

    /**
     * If validation fails, no request is made and no progress event is posted; the only feedback
     * is the per-field errors set inside isValidPassword.
     */
    fun updatePassword(currentPassword: String, newPassword: String, confirmPassword: String) {

        if (isValidPassword(currentPassword, newPassword, confirmPassword)) {
            // Only the current and new passwords are sent; confirmPassword serves only the local
            // check.
            editAccountInterActor.updatePasswordUseCase.updatePassword(
                currentPassword,
                newPassword
            )
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Unit>> {
                    // Progress is shown as soon as the request is subscribed. The Disposable is
                    // passed to the base class's addDisposable, so BaseViewModel holds it.
                    override fun onSubscribe(d: Disposable) {
                        super@EditPasswordViewModel.showProgressBarMutableLiveData.postValue(
                            SingleEvent(
                                true
                            )
                        )
                        d?.let { this@EditPasswordViewModel.addDisposable(d) }
                    }

                    override fun onSuccess(resource: Resource<Unit>) {
                        super@EditPasswordViewModel.showProgressBarMutableLiveData.postValue(
                            SingleEvent(
                                false
                            )
                        )
                        // Progress is hidden before the result is inspected. A Resource that is
                        // neither Success nor DataError therefore hides the spinner but shows no
                        // toast and posts nothing to passwordUpdatedLiveData.
                        resource?.let {
                            when (it) {
                                is Resource.Success -> {
                                    super@EditPasswordViewModel.toastMutableLiveData.value =
                                        SingleEvent("Password updated successfully")
                                    this@EditPasswordViewModel.passwordUpdatedMutableLiveData.postValue(
                                        true
                                    )
                                }
                                is Resource.DataError -> {
                                    // The toast text comes from a string resource, not from the
                                    // response.
                                    super@EditPasswordViewModel.toastMutableLiveData.value =
                                        SingleEvent(
                                            context.getString(R.string.error_change_password_invalid)
                                        )
                                    this@EditPasswordViewModel.passwordUpdatedMutableLiveData.postValue(
                                        false
                                    )
                                }
                                else -> {
                                }
                            }

                        }


                    }

                    // A thrown error hides progress and shows the same message as a DataError.
                    // Unlike the DataError path, it does not post false to
                    // passwordUpdatedLiveData.
                    override fun onError(error: Throwable) {
                        super@EditPasswordViewModel.showProgressBarMutableLiveData.postValue(
                            SingleEvent(false)
                        )

                        super@EditPasswordViewModel.toastMutableLiveData.value =
                            SingleEvent(context.getString(R.string.error_change_password_invalid))
                    }

                })


        }
    }


    /**
     * Returns true only when validatePassword yields the single TRUE marker. For example, if the
     * current password fails and the confirmation mismatches, the list is [CURRENT_PASSWORD_ERROR,
     * CONFIRM_PASSWORD_ERROR]. The new-password field stays cleared, the other two receive false
     * with the validator's message, and the method returns false.
     */
    private fun isValidPassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Boolean {

        // The fields are cleared only after validation has run. Clearing all three before applying
        // errors ensures that only fields failing this attempt show an error afterwards.
        val validationResults = validatePassword(currentPassword, newPassword, confirmPassword)
        //clear password input fields errors
        currentPasswordValidationMutableLiveData.value =
            SingleEvent(UIValidationResult(true))
        newPasswordValidationMutableLiveData.value =
            SingleEvent(UIValidationResult(true))
        confirmPasswordValidationMutableLiveData.value =
            SingleEvent(UIValidationResult(true))

        //determine if there is validation errors or no
        return if (validationResults.size == 1 && validationResults[0] == UpdateAccountFromValidator.ValidationResult.TRUE) {
            true
        } else {
            // Each error value maps to exactly one field. Its message is looked up in the
            // validator's errorMessages map with the same key. A TRUE entry cannot appear here
            // together with errors, so the else branch does nothing.
            for (validationResult in validationResults) {
                when (validationResult) {
                    UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR -> {
                        newPasswordValidationMutableLiveData.value =
                            SingleEvent(UIValidationResult(
                                false,
                                updateAccountFromValidator.errorMessages[UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR]
                            ))
                    }
                    UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR -> {
                        confirmPasswordValidationMutableLiveData.value =
                            SingleEvent(UIValidationResult(
                                false,
                                updateAccountFromValidator.errorMessages[UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR]
                            ))

                    }
                    UpdateAccountFromValidator.ValidationResult.CURRENT_PASSWORD_ERROR -> {
                        currentPasswordValidationMutableLiveData.value =
                            SingleEvent(UIValidationResult(
                                false,
                                updateAccountFromValidator.errorMessages[UpdateAccountFromValidator.ValidationResult.CURRENT_PASSWORD_ERROR]
                            ))

                    }
                    else -> {
                    }
                }
            }
            false
        }
    }

    /**
     * Collects one error per failing check, in a fixed order: current, new, confirm. The
     * confirmation is checked against newPassword, not against currentPassword.
     */
    private fun validatePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): List<UpdateAccountFromValidator.ValidationResult> {

        val validationResults =
            mutableListOf<UpdateAccountFromValidator.ValidationResult>()

        if (updateAccountFromValidator.isValidPassword(currentPassword) != UpdateAccountFromValidator.ValidationResult.TRUE) {
            validationResults.add(
                UpdateAccountFromValidator.ValidationResult.CURRENT_PASSWORD_ERROR)
        }

        if (updateAccountFromValidator.isValidPassword(newPassword) != UpdateAccountFromValidator.ValidationResult.TRUE) {
            validationResults.add(
                UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR)
        }
        if (updateAccountFromValidator.isValidConfirmPassword(
                confirmPassword,
                newPassword
            ) != UpdateAccountFromValidator.ValidationResult.TRUE) {
            validationResults.add(
                UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR)
        }


        // When no check fails, TRUE is added so the list is never empty. A one-element list
        // holding TRUE is the exact shape isValidPassword tests for.
        if (validationResults.size == 0) {
            validationResults.add(UpdateAccountFromValidator.ValidationResult.TRUE)
        }
        return validationResults
    }
}
