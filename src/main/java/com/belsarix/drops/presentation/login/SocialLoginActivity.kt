/*
 * Lets a user who arrived with a social token sign in with email and password, passing that token
 * to LoginViewModel.loginUser under the "Google" user type. _binder is inflated before
 * super.onCreate, and the initViews and observeViewModels overrides both read it. When the view
 * model reports the warehouse result, the activity saves the typed credentials, the token and the
 * user type, then opens home or location selection on a cleared task. Field errors, toasts,
 * progress and the migration alert all come from the view model's LiveData.
 */
package com.belsarix.drops.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivitySocialLoginBinding
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.resetPassword.ResetPasswordActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialLoginActivity : Hilt_SocialLoginActivity() {

    private val _viewModel: LoginViewModel by viewModels()

    private lateinit var _binder: ActivitySocialLoginBinding

    /**
     * Read from the "social_token" extra in initViews; an empty string is used when the extras
     * exist but lack that key.
     */
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        _binder = ActivitySocialLoginBinding.inflate(layoutInflater)
        setContentView(_binder.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setSupportActionBar(_binder.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = null
        intent.extras?.let {
            token = it.getString("social_token", "")
        }
        _binder.forgetPasswordTextView.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
        _binder.linkButton.setOnClickListener { linkAccount() }
        // The Done key starts the same link as the button. Returning false leaves the action
        // unconsumed, so the default editor handling still runs.
        _binder.passwordTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                linkAccount()
            }
            false
        }
    }

    override fun observeViewModels() {
        observe(
            _viewModel.globalConfigurationIsReadyLiveData,
            ::handleGlobalConfigurationFlow
        )
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(_viewModel.loginMigrationLiveData, ::handleMigratedUser)
        observe(_viewModel.toastLiveData, ::handleToast)
        observe(_viewModel.updateProfileLiveData, ::openUpdateUser)
        observeInputLayout(
            _viewModel.passwordValidationLiveData,
            _binder.passwordTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            _viewModel.emailValidationLiveData,
            _binder.emailTextInputLayout,
            ::handleInputLayout
        )
    }

    /**
     * Passes "Google" as userType, so a successful link takes the Google warehouse path and
     * analytics label in the view model.
     */
    private fun linkAccount() {
        _viewModel.loginUser(
            _binder.emailTextField.text.toString(),
            _binder.passwordTextField.text.toString(),
            token,
            "Google",
            getPageType()
        )
    }

    override fun getPageType(): String = "social_login"

    override fun getScreenName(): String = "Social Login"

    /**
     * Acts only when getContentIfNotHandled returns content, and passes the validity flag and user
     * type on to handleFlow.
     */
    internal fun handleGlobalConfigurationFlow(event: SingleEvent<Pair<Boolean, String>>) {
        event.getContentIfNotHandled()?.let {
            handleFlow(it.first, it.second)
        }
    }

    /**
     * Saves the credentials, token and user type before navigating. Both destinations start with
     * NEW_TASK and CLEAR_TASK, so the existing back stack, this screen included, is removed.
     */
    private fun handleFlow(isLocationValid: Boolean, userType: String) {
        _viewModel.saveUserCredentials(
            _binder.emailTextField.text.toString(),
            _binder.passwordTextField.text.toString()
        )
        _viewModel.saveSocialToken(token)
        _viewModel.setUserType(userType)
        if (isLocationValid) {
            openHome()
        } else {
            Intent(this, LocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also { startActivity(it) }
        }
    }

    private fun openHome() {
        Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { startActivity(it) }
    }

    /**
     * Shows the password-changed alert only; the user stays on this screen to try again.
     */
    internal fun handleMigratedUser(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let {
            showSimpleAlert(
                getString(R.string.password_changed), getString(R.string.password_change_msg)
            ).show()
        }
    }

    /**
     * Saves the typed credentials before opening CompleteUserDetailsActivity on a cleared task.
     */
    internal fun openUpdateUser(event: SingleEvent<Unit>) {
        event.getContentIfNotHandled()?.let {
            _viewModel.saveUserCredentials(
                _binder.emailTextField.text.toString(),
                _binder.passwordTextField.text.toString()
            )
            openUpdateUser()
        }
    }

    private fun openUpdateUser() {
        Intent(this, CompleteUserDetailsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { startActivity(it) }
    }
}
