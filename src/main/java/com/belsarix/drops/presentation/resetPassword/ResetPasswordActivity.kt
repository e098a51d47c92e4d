/*
 * Hosts the reset-password screen: it inflates a view binding, sets up the toolbar, and sends the
 * typed email to ResetPasswordViewModel.resetPassword from both the submit button and the keyboard
 * Done action. It then reacts to the view model's LiveData streams. Validation results switch the
 * error on the email input layout on or off, a reset result shows a toast naming the email, and
 * the home arrow closes the screen.
 */
package com.belsarix.drops.presentation.resetPassword

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.ActivityResetPasswordBinding
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    override fun getPageType() = "reset_password"

    override fun getScreenName() = "Reset Password"

    private lateinit var _binder: ActivityResetPasswordBinding

    /**
     * The binding is inflated and set as the content view before super.onCreate, so anything
     * reached from super.onCreate that reads the lateinit _binder finds it already assigned
     * instead of throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        _binder = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(_binder.root)
        super.onCreate(savedInstanceState)
    }

    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun initViews() {
        setSupportActionBar(_binder.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = null
        showTitle(getString(R.string.reset_password))
        _binder.submitButton.setOnClickListener {
            viewModel.resetPassword(_binder.emailTextField.text.toString())
        }
        // Done on the keyboard submits just like the button does; returning false leaves the
        // action unconsumed, so the platform's default handling for it still runs.
        _binder.emailTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.resetPassword(_binder.emailTextField.text.toString())
            }
            false
        }

    }

    override fun observeViewModels() {
        observe(viewModel.emailValidationLiveData, ::handleEmailValidation)
        observe(viewModel.passwordResetLiveData, ::handlePasswordReset)
        observe(viewModel.toastLiveData, ::handleToast)
        observe(viewModel.showProgressBarLiveData, ::handleProgressBar)
    }

    /**
     * Only the fact of success is used here: the toast text is built from the field's current
     * content, not from the event's payload.
     */
    private fun handlePasswordReset(event: SingleEvent<String>) {
        event.getContentIfNotHandled() ?: return
        showToast("Reset password has been sent to ${_binder.emailTextField.text}")
    }

    private fun handleEmailValidation(event: SingleEvent<UIValidationResult>) {
        val result = event.getContentIfNotHandled() ?: return
        // A valid result turns the error off, which hides any earlier message; an invalid result
        // with a null message turns the error on but keeps whatever text was set before.
        _binder.emailTextInputLayout.isErrorEnabled = !result.isValid
        if (!result.isValid) {
            result.message?.let {
                _binder.emailTextInputLayout.error = it
            }
        }
    }

    fun showTitle(title: String) {
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        _binder.toolbarTitle.visibility = View.VISIBLE
        _binder.toolbarTitle.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }
}
