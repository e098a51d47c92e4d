package com.belsarix.drops.presentation.account.editPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.FragmentEditPasswordBinding
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPasswordFragment : Hilt_EditPasswordFragment() {
    /**
     * Obtained with activityViewModels, so this ViewModel and its LiveData belong to the hosting
     * activity and outlive this fragment's view. This is why the updated flag is reset in
     * handleUpdatePassword.
     */
    private val editPasswordViewModel: EditPasswordViewModel by activityViewModels()
    /**
     * Holds the latest progress event. While it is true, Save taps are ignored. It starts false,
     * so the first tap always reaches the ViewModel.
     */
    private var isDataLoading: Boolean = false

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binder: FragmentEditPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binder = FragmentEditPasswordBinding.inflate(layoutInflater, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Both steps read binder views and observe with viewLifecycleOwner, so they must run after
        // the view exists.
        observeViewModels()
    }

    private fun initView() {
        binder.apply {
            saveButton.setOnClickListener {
                if (!isDataLoading) {
                    val currentPassword = currentPasswordTextField.text.toString()
                    val newPassword = newPasswordTextField.text.toString()
                    val confirmPassword = confirmPassowrdTextField.text.toString()
                    // Field texts are passed as typed, even when empty. Per-field results come
                    // back through the three validation LiveData observed below.
                    editPasswordViewModel.updatePassword(
                        currentPassword = currentPassword,
                        newPassword = newPassword,
                        confirmPassword = confirmPassword,
                    )
                }
            }
        }
    }

    private fun observeViewModels() {
        editPasswordViewModel.apply {
            // Observing with viewLifecycleOwner removes the observers when the view is destroyed,
            // so a recreated view does not stack duplicates.
            showProgressBarLiveData.observe(viewLifecycleOwner, ::handleProgressBar)

            toastLiveData.observe(viewLifecycleOwner, ::handleToast)

            passwordUpdatedLiveData.observe(viewLifecycleOwner, ::handleUpdatePassword)

            // Each validation stream is bound to its own TextInputLayout, which handleInputLayout
            // receives along with the event.
            this@EditPasswordFragment.observeInputLayout(
                currentPasswordValidationLiveData,
                binder.currentPasswordTextInputLayout,
                ::handleInputLayout
            )

            this@EditPasswordFragment.observeInputLayout(
                newPasswordValidationLiveData,
                binder.newPasswordTextInputLayout,
                ::handleInputLayout
            )

            this@EditPasswordFragment.observeInputLayout(
                confirmPasswordValidationLiveData,
                binder.confirmPasswordTextInputLayout,
                ::handleInputLayout
            )
        }
    }

    fun handleInputLayout(
        inputLayout: TextInputLayout,
        singleEvent: SingleEvent<UIValidationResult>
    ) {
        // getContentIfNotHandled consumes the event, so a value redelivered to a new view is not
        // shown or logged a second time.
        singleEvent.getContentIfNotHandled()?.let { uiValidationResult ->
            inputLayout.isErrorEnabled = !uiValidationResult.isValid
            // A null message clears the error text. Any non-null message is also sent as an
            // analytics error with code "2", whatever isValid says.
            inputLayout.error = uiValidationResult.message
            uiValidationResult.message?.let {
                analyticsEventsHelper.errorOccurredEvent(
                    pageType = pageType,
                    errorMessage = it,
                    errorCode = "2"
                )
            }
        }
    }

    private fun handleUpdatePassword(isUpdated: Boolean) {
        if (isUpdated) {
            findNavController().navigateUp()
            // The ViewModel is activity-scoped, so without this reset the stale true would
            // navigate up again as soon as this screen is reopened. postValue applies the false
            // asynchronously.
            editPasswordViewModel.passwordUpdatedMutableLiveData.postValue(false)
        }
    }

    fun handleToast(singleEvent: SingleEvent<String>) {
        // The hosting activity is cast to BaseActivity, and the toast is shown through it.
        singleEvent.getContentIfNotHandled()?.let {
            (activity as BaseActivity).showToast(it)
        }
    }

    fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let {
            // The flag is stored first so the Save guard agrees with the visible progress bar.
            isDataLoading = it
            if (it) {
                binder.progressBar.visibility = VISIBLE
            } else {
                binder.progressBar.visibility = GONE
            }
        }
    }

    /**
     * This value is passed as pageType in the analytics errors logged by handleInputLayout.
     */
    override val pageType: String
        get() = "edit_password"

    override val screenName: String
        get() = "Edit Password"
}
