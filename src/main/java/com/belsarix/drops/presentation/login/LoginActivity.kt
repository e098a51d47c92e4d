/*
 * Runs the sign-in screen, which offers email and password, guest access, Google and Facebook
 * sign-in, with links to sign-up and password reset. Clicks hand the entered values to
 * LoginViewModel, and its LiveData events come back through the observe handlers below.
 * handleGlobalConfigurationFlow then routes the user to home, location setup or profile
 * completion, saving credentials, a social token and the user type on the way. The Google result
 * fills socialToken and socialEmail, which the no-matching-account dialog and the later routing
 * both read.
 */
package com.belsarix.drops.presentation.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityLoginBinding
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.resetPassword.ResetPasswordActivity
import com.belsarix.drops.presentation.signup.SignupActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Request code for sign in
 */
private const val RC_SIGN_IN = 1

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), GAEventRecorder {

    private lateinit var gso: GoogleSignInOptions
    /**
     * Built in googleLoginSetup from gso, and read by googleSignIn when the Google button is
     * tapped.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var graphRequest: GraphRequest
    /**
     * Lateinit and passed every activity result in onActivityResult, so facebookLoginSetup must
     * have run before any result arrives, or that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackManager: CallbackManager
    private val _viewModel: LoginViewModel by viewModels()
    private lateinit var _binder: ActivityLoginBinding
    private lateinit var _window: Window
    /**
     * Its change callback does nothing; onDestroy calls stopTracking on it.
     */
    private val accessTokenTracker = object : AccessTokenTracker() {
        override fun onCurrentAccessTokenChanged(
            oldAccessToken: AccessToken?,
            currentAccessToken: AccessToken?
        ) {
        }
    }

    @Inject
    lateinit var analyticsEventHelper: AnalyticsEventsHelper

    /**
     * Both fields stay null until a Google result yields an account, so a Facebook user type finds
     * no token to save here.
     */
    private var socialToken: String? = null
    private var socialEmail: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, and the window is
        // cached for the status-bar recolouring in onResume and onPause.
        _binder = ActivityLoginBinding.inflate(layoutInflater)
        _window = window
        setContentView(_binder.root)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        _window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
    }


    override fun initViews() {

        _binder.guestTextView.setOnClickListener {
            analyticsEventHelper.continueAsAGuestEvent()
            // The "guestUser" string is the same key that handleFlow later matches on.
            _viewModel.loginAsGuest(userType = "guestUser")
        }

        googleLoginSetup()

        _binder.googleLoginButton.setOnClickListener {
            googleSignIn()
        }

        _binder.signupTextView.setOnClickListener {
            analyticsEventHelper.signUpCtaEvent(getPageType())
            startActivity(Intent(this, SignupActivity::class.java))
        }

        _binder.loginButton.setOnClickListener {
            // Raw field text is sent unchecked; email and password validation results return
            // through the two observeInputLayout bindings.
            _viewModel.loginUser(_binder.emailTextField.text.toString(),
                _binder.passwordTextField.text.toString(),
                userType = "loginUser",
                pageType = getPageType()
            )
        }

        _binder.forgetPasswordTextView.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
        facebookLoginSetup()

    }


    override fun observeViewModels() {
        // The SingleEvent handlers act only when getContentIfNotHandled returns non-null, and do
        // nothing otherwise.
        observe(_viewModel.globalConfigurationIsReadyLiveData, ::handleGlobalConfigurationFlow)
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(_viewModel.loginMigrationLiveData, ::handleMigratedUser)
        observe(_viewModel.toastLiveData, ::handleToast)
        observe(_viewModel.updateProfileLiveData, ::openUpdateUser)

        observeInputLayout(_viewModel.passwordValidationLiveData,
            _binder.passwordTextContainer,
            ::handleInputLayout)
        observeInputLayout(_viewModel.emailValidationLiveData,
            _binder.emailTextInputLayout,
            ::handleInputLayout)
        observe(_viewModel.openNoMatchingAccountLiveData, ::openNoMatchingAccountAlert)
    }

    private fun openNoMatchingAccountAlert(event: SingleEvent<String?>) {
        // This local shadows the socialToken field. When the content is null, no dialog is shown.
        val socialToken = event.getContentIfNotHandled()
        socialToken?.let {
            val builder = AlertDialog.Builder(this@LoginActivity)
            builder.setTitle(getString(R.string.link_account_title))
            builder.setMessage(getString(R.string.link_account_message))

            builder.setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
                dialog?.dismiss()
            }.setCancelable(true)

            builder.setPositiveButton(getString(R.string.link_account_action)) { dialog, _ ->
                dialog?.dismiss()
                val intent = Intent(this, SocialLoginActivity::class.java)
                    .apply {
                        putExtra("social_token", it)
                    }
                startActivity(intent)
            }

            // "Create account" passes the token, the user_type "Google" and the email kept from
            // the Google result to SignupActivity.
            builder.setNegativeButton(getString(R.string.create_account_action)) { dialog, _ ->
                dialog?.dismiss()
                val intent = Intent(this, SignupActivity::class.java)
                    .apply {
                        putExtra("social_token", it)
                        putExtra("user_type", "Google")
                        putExtra("email", socialEmail)
                    }
                startActivity(intent)
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // Buttons are fetched only after show(), because AlertDialog.getButton returns null
            // before the dialog is shown.
            dialog.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                getButton(AlertDialog.BUTTON_NEUTRAL).isAllCaps = false
            }
        }
    }

    private fun handleMigratedUser(event: SingleEvent<Boolean?>) {
        event.getContentIfNotHandled()?.let {
            val title = getString(R.string.password_changed)
            val msg = getString(R.string.password_change_msg)
            showSimpleAlert(title, msg).show()
        }
    }


    /**
     * openHome calls finish, but finish does not stop this block, so setUserType still runs
     * afterwards.
     */
    private fun openHomeAsGuest(event: SingleEvent<Unit?>) {

        event.getContentIfNotHandled()?.let {
            openHome()
            _viewModel.setUserType("guestUser")
        }
    }

    private fun openHomeAsSocialUser(userType: String) {
        // A token is saved only when a Google result has set the field.
        socialToken?.let {
            _viewModel.saveSocialToken(it)
        }
        openHome()
        _viewModel.setUserType(userType)
    }

    private fun openHomeAsUser(event: SingleEvent<Unit?>) {
        event.getContentIfNotHandled()?.let {
            // Credentials are read again from the text fields when routing happens, not taken from
            // the values sent with loginUser.
            _viewModel.saveUserCredentials(_binder.emailTextField.text.toString(),
                _binder.passwordTextField.text.toString())
            openHome()
            _viewModel.setUserType("loginUser")
        }
    }

    /**
     * Public, and used both as the observer of updateProfileLiveData and directly from handleFlow
     * with a freshly made SingleEvent.
     */
    fun openUpdateUser(event: SingleEvent<Unit?>) {
        event.getContentIfNotHandled()?.let {
            _viewModel.saveUserCredentials(_binder.emailTextField.text.toString(),
                _binder.passwordTextField.text.toString())
            openUpdateUser()
        }
    }


    private fun openHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the login screen, so Back from the next screen does not return here.
        finish()
    }

    private fun openUpdateUser() {
        startActivity(Intent(this, CompleteUserDetailsActivity::class.java))
        finish()
    }


    private fun googleLoginSetup() {
        // requestIdToken makes account.idToken available and requestEmail fills account.email,
        // which are the two values handleSignInResult reads.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun facebookLoginSetup() {
        callbackManager = CallbackManager.Factory.create()
        // The visible custom button only forwards its click to the SDK login button, which carries
        // the permissions and the callback.
        _binder.facebookLoginCustomButtton.setOnClickListener {
            _binder.facebookLoginButton.performClick()
        }
        _binder.facebookLoginButton.setPermissions(listOf("email", "public_profile"))
        _binder.facebookLoginButton.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                // Success does nothing here, and the follow-up happens in onActivityResult. Cancel
                // and error both show the same toast.
                override fun onSuccess(result: LoginResult) {}
                override fun onCancel() {
                    showToast(getString(R.string.error_with_facebook))
                }

                override fun onError(error: FacebookException) {
                    showToast(getString(R.string.error_with_facebook))
                }
            })
    }

    private fun facebookGraphRequestSetup() {
        // Builds a "me" request with the current access token and the listed fields, then sends it
        // asynchronously; its callback ignores the response.
        graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { _, _ ->
        }
        val parameters = Bundle()
        parameters.putString("fields", "gender, name, id, first_name, last_name, email")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    private fun googleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // Request code 1 is the value onActivityResult checks to treat a result as Google's.
        startActivityForResult(signInIntent, 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result reaches the Facebook callback manager first. Code 1 is then handled as
        // Google, and every other code starts the Graph request.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            // Only a task that has already completed is handled; an incomplete one is dropped
            // without any message.
            if (task.isComplete) {
                handleSignInResult(task)
            }
        } else {
            facebookGraphRequestSetup()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Reading result on a failed task throws, and the catch turns that into the Google
            // error toast. A null idToken still stores the email, but makes no login call and
            // shows no toast.
            val account = completedTask.result
            if (account != null) {
                socialEmail = account.email
                socialToken = account.idToken
                account.idToken?.let {
                    _viewModel.socialLoginToken(it, "Google", getPageType())
                }
            } else {
                showToast(getString(R.string.error_with_google))
            }
        } catch (e: Exception) {
            showToast(getString(R.string.error_with_google))
        }
    }


    override fun onPause() {
        super.onPause()
        // The progress dialog is hidden on every pause, so it does not outlive a screen change.
        hideProgressDialog()
        _window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
    }

    override fun onDestroy() {
        super.onDestroy()
        accessTokenTracker.stopTracking()
        // The Facebook session is logged out on each destroy, including after finish() following a
        // successful route.
        LoginManager.getInstance().logOut()
        hideProgressDialog()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow behaves like the Back button.
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

     /**
      * "login" is sent as the page type with sign-up analytics, email login and Google social
      * login.
      */
     override fun getPageType(): String = "login"

     override fun getScreenName(): String = "Login"

     fun handleGlobalConfigurationFlow(event: SingleEvent<Pair<Boolean, String>?>) {
        // first is whether the user's location is valid, and second is the user type string.
        event.getContentIfNotHandled()?.let { it ->
            handleFlow(it.first, it.second)
        }
    }

    /**
     * A valid location goes straight home. Otherwise the login data and user type are saved first,
     * then LocationActivity opens. A user flagged for migration gets the profile form in place of
     * either. An unknown userType opens nothing in the first branch but still
     * reaches LocationActivity in the second.
     */
    private fun handleFlow(userLocationValid: Boolean, userType: String) {
        // This is true only when the cached user is UserWithCredentials and showMigrateAlert is
        // true; a guest or null cache gives false.
        val migrated = (userMemoryCacheClient.getUser() as? UserResource.UserWithCredentials)?.user?.showMigrateAlert == true
        if (userLocationValid) {
            if (migrated) {
                // Example: valid location, migrated and "Google" opens CompleteUserDetailsActivity
                // with the field credentials saved, then records "Google" as the type, without
                // saving the social token.
                openUpdateUser(SingleEvent(Unit))
                _viewModel.setUserType(userType)
            } else when (userType) {
                "guestUser" -> openHomeAsGuest(SingleEvent(Unit))
                "loginUser" -> openHomeAsUser(SingleEvent(Unit))
                "Google", "Facebook" -> openHomeAsSocialUser(userType)
            }
        } else {
            // Example: "Facebook", invalid location and not migrated saves socialToken if it was
            // set, records "Facebook", then opens LocationActivity and finishes.
            when (userType) {
                "loginUser" -> {
                    _viewModel.saveUserCredentials(_binder.emailTextField.text.toString(),
                        _binder.passwordTextField.text.toString())
                    _viewModel.setUserType("loginUser")
                }
                "guestUser" -> {
                    _viewModel.setUserType("guestUser")
                }
                "Google", "Facebook" -> {
                    socialToken?.let { _viewModel.saveSocialToken(it) }
                    _viewModel.setUserType(userType)
                }
            }
            startActivity(Intent(this, if (migrated) CompleteUserDetailsActivity::class.java else LocationActivity::class.java))
            finish()
        }
    }
}
