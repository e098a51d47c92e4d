/*
 * Base activity for the app's screens. It logs a screen-view analytics event on creation, starts
 * and stops Countly sessions, and runs one shared full-screen progress dialog plus several
 * SweetAlertDialog helpers. It also turns deep-link paths into launch intents. Subclasses do not
 * get initViews and observeViewModels called from onCreate. Instead, each onResume fetches
 * Firebase Remote Config, and when the fetch completes the base either shows an update dialog or
 * calls both methods. The dialogs are built in onCreate, so no helper that touches them may run
 * before onCreate.
 */
package com.belsarix.drops.presentation.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.remoteupdate.RemoteUpdate
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.login.LoginActivity
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.splashscreen.SplashScreen
import com.belsarix.drops.presentation.wishList.wishListDetails.CollectionDetailsActivity
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

import ly.count.android.sdk.Countly

const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1

/**
 * initViews and observeViewModels can run several times for one instance: after every fetch on
 * resume, and again when the update dialog's skip button is pressed.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created once in onCreate and reused. hide keeps it attached to the window, while onPause and
     * onDestroy dismiss it.
     */
    private lateinit var progressDialog: Dialog
    /**
     * Its content view is replaced on each remoteUpdateAlert call. showRemoteUpdate guards it
     * against being shown twice.
     */
    private lateinit var forceUpdateAlert: Dialog
    /**
     * showAlert, guestAlert and showSimpleAlert each reassign this field, so it holds only the
     * most recent of those dialogs.
     */
    private lateinit var alertDialog: SweetAlertDialog

    @Inject
    lateinit var userMemoryCacheClient: UserMemoryCacheClient

    @Inject
    lateinit var analyticsEventsHelper: AnalyticsEventsHelper

    var isImageFragmentOpened: Boolean = false

    /**
     * onCreate reads this before anything else, so injection must be done by then.
     */
    @Inject
    lateinit var pref: SharedPrefHelper

    /**
     * Compared with the remote version string through AppUtils().isBiggerThan in
     * remoteUpdateAlert. It is a fixed string, not read from the installed package.
     */
    private var versionName: String = "3.5.5"


    /**
     * Called from the remote-config flow, not from onCreate, so implementations must cope with
     * being run again on later resumes.
     */
    abstract fun initViews()
    abstract fun observeViewModels()
    abstract fun getScreenName(): String
    abstract fun getPageType(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is cleared before the relaunch, so a stored true value redirects to
        // SplashScreen only once. CLEAR_TOP with NEW_TASK removes any activities above an existing
        // SplashScreen instance.
        val isCrashBoolean = pref.pref.getBoolean("isCrashRestore", false)
        if (isCrashBoolean) {
            pref.set("isCrashRestore", false)
            val i = Intent(applicationContext, SplashScreen::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i)
        }

        // Sent from onCreate, so a configuration-change recreation logs another screen view.
        analyticsEventsHelper.viewScreenEvent(
            pageType = getPageType(),
            screenName = this.getScreenName(),
            screenClass = this.javaClass.name
        )
        progressDialog = Dialog(this, R.style.statusBarTheme)
        forceUpdateAlert =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)

        alertDialog = SweetAlertDialog(this)

    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so Countly sees the activity's visible span.
        Countly.sharedInstance().onStart(this)
    }

    override fun onStop() {
        super.onStop()
        Countly.sharedInstance().onStop()
    }


    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A toast appears only when getContentIfNotHandled returns non-null content.
     */
    fun handleToast(singleEvent: SingleEvent<String>) {
        singleEvent.getContentIfNotHandled()?.let { showToast(it) }
    }

    open fun handleInputLayout(
        inputLayout: TextInputLayout,
        singleEvent: SingleEvent<UIValidationResult>
    ) {
        // A valid result disables the error state. The message is assigned either way, so a null
        // message clears the text, and only a non-null message is sent as an error event.
        singleEvent.getContentIfNotHandled()?.apply {
            inputLayout.isErrorEnabled = !isValid
            inputLayout.error = message

            if (message != null)
                analyticsEventsHelper.errorOccurredEvent(
                    getPageType(),
                    message,
                    "1"
                )
        }

    }

    /**
     * true shows a non-cancelable progress dialog and false hides it. Events with no unhandled
     * content are ignored.
     */
    fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let {
            if (it)
                showProgressDialog(false)
            else
                hideProgressDialog()
        }
    }

    fun showToolbarTitle(title: String?, textView: TextView) {
        // The !! throws when the activity has no action bar. showTitle uses a safe call for the
        // same work.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        textView.visibility = View.VISIBLE
        textView.text = title
    }

    fun showProgressDialog(cancelable: Boolean) {
        // Returning early while showing prevents repeated true events from re-inflating or
        // stacking the dialog.
        if (progressDialog.isShowing)
            return
        // A fresh layout is inflated on each show and replaces the previous content view.
        val view =
            layoutInflater.inflate(R.layout.full_screen_progress_dialog, null)
        progressDialog.setContentView(view)
        progressDialog.setCancelable(cancelable)
        progressDialog.show()

    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing)
            progressDialog.hide()
    }

    /**
     * The progress dialog is hidden first so the alert is not left beneath it.
     */
    fun showAlert(title: String) {
        if (progressDialog.isShowing)
            progressDialog.hide()
        alertDialog = SweetAlertDialog(this)
            .setTitleText(title)
        alertDialog.show()
    }

    fun guestAlert() {
        if (progressDialog.isShowing)
            progressDialog.hide()
        alertDialog = SweetAlertDialog(this)
            .setTitleText(getString(R.string.guest_user_sign_in_title))
            .setContentText(getString(R.string.guest_user_sign_in_body))
            .setConfirmText(getString(R.string.sign_in))
            .setCancelText(getString(R.string.cancel))
        alertDialog.setOnCancelListener {
            alertDialog.dismiss()
        }
        alertDialog.setConfirmClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the current task, so back from login does not
            // return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        alertDialog.show()

    }


    /**
     * Fills the update layout from the RemoteUpdate and decides whether to show it or continue
     * into the screen. Worked cases: neither forceForAllVersions nor isNewer means the screen
     * loads. With canSkip false, the dialog shows with no skip button, and nothing here calls
     * initViews. With canSkip true, isNewer true and no stored version, the dialog shows. With a
     * stored version, the outcome is decided by isBiggerThan(stored, remote). With canSkip and
     * force both true but isNewer false, the screen loads without the dialog.
     */
    private fun remoteUpdateAlert(remoteUpdate: RemoteUpdate) {
        if (progressDialog.isShowing)
            progressDialog.hide()
        // Only "ar" picks the Ar title and body. Any other stored language, including null, falls
        // back to the En fields.
        val local = pref.getLanguage()
        var title = if (local == "ar") {
            remoteUpdate.titleAr
        } else {
            remoteUpdate.titleEn
        }
        var content = if (local == "ar") {
            remoteUpdate.bodyAr
        } else {
            remoteUpdate.bodyEn
        }
        val view = layoutInflater.inflate(R.layout.alert_remote_update, null)
        val message_text: TextView = view.findViewById(R.id.message_text)
        val title_text: TextView = view.findViewById(R.id.title_text)
        val update_button: Button = view.findViewById(R.id.update_button)
        val skip_tv: TextView = view.findViewById(R.id.skip_button)
        var canUpdate: Boolean = remoteUpdate.canUpdate
        // The skip and update buttons are toggled independently, so both can be hidden when
        // canSkip and canUpdate are both false.
        if (remoteUpdate.canSkip) {
            skip_tv.visibility = View.VISIBLE
        } else {
            skip_tv.visibility = View.GONE

        }

        if (canUpdate) {
            update_button.visibility = View.VISIBLE
        } else {
            update_button.visibility = View.GONE

        }
        message_text.text = content
        title_text.text = title
        // Skipping records remoteUpdate.version through pref.setRemoteUpdate, which the later
        // check reads back via pref.getRemoteVersion. It then continues into the screen.
        skip_tv.setOnClickListener {
            if (forceUpdateAlert.isShowing) {
                forceUpdateAlert.dismiss()
            }
            pref.setRemoteUpdate(remoteUpdate.version)
            initViews()
            observeViewModels()
        }
        // Opens the store page with ACTION_VIEW but leaves the dialog open and does not call
        // initViews.
        update_button.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(PLAY_STORE)
                )
            )
        }

        forceUpdateAlert.setContentView(view)
        // Argument order matters: versionName comes first, remoteUpdate.version second.
        val isNewer = AppUtils().isBiggerThan(versionName, remoteUpdate.version)

        // A skippable update is shown again only while the stored skipped version is newer than the remote one
        if (remoteUpdate.forceForAllVersions || isNewer) {
            // Without a skip button, the only ways out are the update button or leaving the
            // screen.
            if (!remoteUpdate.canSkip) {
                showRemoteUpdate()
            } else {
                if (isNewer) {
                    // A stored value means the user skipped some version earlier.
                    val remoteVersion = pref.getRemoteVersion()
                    if (remoteVersion != null) {
                        val isRemoteNewer = AppUtils().isBiggerThan(
                            remoteVersion,
                            remoteUpdate.version
                        )
                        if (isRemoteNewer) {
                            showRemoteUpdate()
                        } else {
                            initViews()
                            observeViewModels()
                        }
                    } else {
                        showRemoteUpdate()
                    }
                } else {
                    // Reached when canSkip and forceForAllVersions are set but isNewer is false,
                    // so a skippable forced update is not shown.
                    initViews()
                    observeViewModels()
                }
            }

        } else {
            initViews()
            observeViewModels()
        }

    }

    private fun showRemoteUpdate() {
        // On every resume this runs again, and the guard stops a second show while the dialog is
        // already up.
        if (!forceUpdateAlert.isShowing) {
            forceUpdateAlert.show()
        }
    }

    /**
     * Returns the dialog unshown, so the caller must call show and attach any click listeners. The
     * cancel and recharge labels are preset.
     */
    fun showAlert(title: String, body: String): SweetAlertDialog {

        if (progressDialog.isShowing)
            progressDialog.hide()
        alertDialog = SweetAlertDialog(this)
            .setTitleText(title)
            .setContentText(body)
        alertDialog.setCancelText(resources.getString(R.string.cancel))
        alertDialog.setConfirmText(resources.getString(R.string.recharge))

        return alertDialog
    }

    fun showAlert(title: String, body: String, negativeButton: String, positiveButton: String, positiveAction: () -> Unit) {
        // Kept local rather than stored in alertDialog, and unlike the other helpers it leaves the
        // progress dialog as it is.
        var builder: SweetAlertDialog = SweetAlertDialog(this)
        builder
            .setTitleText(title)
            .setContentText(body)
            .showCancelButton(true)
            .setCancelButton(negativeButton) { builder!!.dismissWithAnimation() }
            .setConfirmButton(positiveButton) {
                positiveAction()
                builder.dismiss()
            }
        builder.show()
        // Padding is applied after show, and a null button is skipped.
        builder.getButton(DialogInterface.BUTTON_POSITIVE)?.let { it.setPadding(10,10,10,10) }
        builder.getButton(DialogInterface.BUTTON_NEGATIVE)?.let { it.setPadding(10,10,10,10) }
    }

    /**
     * Like the two-argument showAlert but without preset button texts. The caller must show it.
     */
    fun showSimpleAlert(title: String, body: String): SweetAlertDialog {

        if (progressDialog.isShowing)
            progressDialog.hide()
        alertDialog = SweetAlertDialog(this)
            .setTitleText(title)
            .setContentText(body)

        return alertDialog

    }




    private fun setAgeConsentAlert(message: String, action: () -> Unit) {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val messageText = TextView(this)
        messageText.text = message
        layout.addView(messageText)

        // This local dialog shadows the alertDialog field, so the field is left unchanged.
        val alertDialog = SweetAlertDialog(this)
            .setTitleText(getString(R.string.age_consent_title))
            .setConfirmText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setCustomView(layout)

        // The action runs before dismiss. Only the confirm button triggers it.
        alertDialog.setConfirmClickListener {
            action.invoke()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun setCategoryAgeConsentAlert(action: () -> Unit) {
        val message = getString(R.string.age_consent_message)
        setAgeConsentAlert(message, action)
    }

    fun setProductAgeConsentAlert(action: () -> Unit) {
        val message = getString(R.string.product_age_consent_message)
        setAgeConsentAlert(message, action)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity but still delegates to super, so the result is whatever super
        // returns.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }


    protected fun showTitle(title: String?, toolbarTitle: TextView) {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbarTitle.visibility = View.VISIBLE
        toolbarTitle.text = title
    }

    /**
     * Changes the process-wide default locale and the given activity's resource configuration.
     * Resources already loaded are not refreshed by this call.
     */
    fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here drops any progress dialog left open when the screen leaves the
        // foreground.
        progressDialog.dismiss()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing)
            progressDialog.hide()
        // dismiss is called even after hide, so the dialog window is released before the activity
        // is gone.
        progressDialog.dismiss()
    }


    companion object {
        /**
         * The remote-config parameter whose JSON value is parsed into RemoteUpdate.
         */
        private const val CHECK_UPDATE = "update_android"
        private const val PLAY_STORE = "https://play.google.com/store/apps/details?id=com.nizek.drops"

    }

    override fun onResume() {
        super.onResume()
        // Runs the whole update check, and so the subclass setup, on every resume.
        checkRemoteConfig()
    }

    private lateinit var remoteConfig: FirebaseRemoteConfig

    private fun checkRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        // Defaults come from the XML resource and apply when no fetched value has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = remoteConfigSettings {
            // A zero interval lets every fetch go to the server instead of reusing cached values.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        fetchRemoteUpdate()
    }

    private fun fetchRemoteUpdate() {
        // The activity-scoped listener is removed by the Tasks API when the activity stops. A
        // failed fetch still continues into the screen.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    displayWelcomeMessage()
                } else {
                    initViews()
                    observeViewModels()
                }
            }
    }

    private fun displayWelcomeMessage() {
        // Reads the activated value, falling back to the XML default, and maps its JSON fields
        // onto RemoteUpdate.
        val json = remoteConfig[CHECK_UPDATE].asString()
        val remoteUpdate = Gson().fromJson(json, RemoteUpdate::class.java)
        if (remoteUpdate.isEnabled) {
            remoteUpdateAlert(remoteUpdate)
        } else {
            initViews()
            observeViewModels()
        }
    }


    fun getDeepLinkIntent(deepLinkPath: String): Intent? {
        // The last segment is the value and the one before it is the key. For "a/b/X/42", key is
        // "X" and value is "42". A one-segment path gets the "" fallback key via getOrElse, and a
        // trailing slash makes value "".
        val splits = deepLinkPath.split("/")
        val key = splits.getOrElse(splits.size - 2) { "" }
        val value = splits[splits.size - 1]
        var intent: Intent? = null
        // Keys are compared with string resources at call time. A key matching none of them leaves
        // the result null.
        when (key) {
            getString(R.string.config_path_products) -> {
                intent = Intent(this, MainActivity::class.java).apply {
                    this.putExtra("productId", value)
                    this.putExtra("deeplink", true)
                }
            }
            getString(R.string.config_path_wishlist) -> {
                intent = Intent(this, CollectionDetailsActivity::class.java).apply {
                    this.putExtra("wishListId", value)
                    this.putExtra("deeplink", true)
                }
            }
            getString(R.string.config_path_tags) -> {
                // Only the first Category field is set, to the path value. It travels to
                // ProductsActivity as Gson JSON.
                val category = Category(value, null, null, false, null)
                val currentCategoryJson: String? = Gson().toJson(category)
                if (currentCategoryJson != null) {
                    intent = Intent(this, ProductsActivity::class.java).apply {
                        // The value is inserted as a c_tags filter, so "X/42" under the tags key
                        // sends "c_tags=42".
                        this.putExtra("filter", "c_tags=$value")
                        this.putExtra("currentCategory", currentCategoryJson)
                        this.putExtra("page", "Ads Offers")
                        this.putExtra("ads", true)
                        this.putExtra("deeplink", true)
                    }
                }
            }
            getString(R.string.config_path_brands) -> {
                val category = Category(value, null, null, false, null)
                val currentCategoryJson: String? = Gson().toJson(category)
                if (currentCategoryJson != null) {
                    intent = Intent(this, ProductsActivity::class.java).apply {
                        this.putExtra("currentCategory", currentCategoryJson)
                        this.putExtra("brands", true)
                        this.putExtra("deeplink", true)
                    }
                }
            }
            // Categories open MainActivity with the id extra rather than ProductsActivity.
            getString(R.string.config_path_categories) -> {
                intent = Intent(this, MainActivity::class.java).apply {
                    this.putExtra("deeplink", true)
                    this.putExtra("categoryId", value)
                }
            }
        }
        return intent
    }


}
