/*
 * Presents a contact screen whose four tappable rows start a phone call, a live chat, a contact
 * form activity or a WhatsApp conversation, with each target value coming from
 * ContactUsMainViewModel. onCreate inflates the view binding and opens the shared preferences that
 * checkPermission later reads and writes, and initViews wires the toolbar and the click listeners.
 * Tapping the call row goes through checkPermission, which calls at once, requests CALL_PHONE, or,
 * after one earlier request recorded in preferences, offers the app settings page.
 * onRequestPermissionsResult finishes the flow by calling when the grant arrives, and the
 * toolbar's home button leaves through onBackPressed.
 */
package com.belsarix.drops.presentation.settings.contactus

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belsarix.drops.databinding.ActivityContactUsMainBinding
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.LiveAgentChat
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import dagger.hilt.android.AndroidEntryPoint

/**
 * Request code passed to both requestPermissions calls and matched in onRequestPermissionsResult;
 * results carrying any other code are ignored there.
 */
private const val PERMISSION_REQUEST_CALL_PHONE_STORAGE = 42

@AndroidEntryPoint
class ContactUsMainActivity : Hilt_ContactUsMainActivity() {
    /**
     * Obtained through the viewModels delegate, so the same instance is returned across
     * configuration changes of this activity.
     */
    private val contactUsMainViewModel: ContactUsMainViewModel by viewModels()
    private lateinit var _binding: ActivityContactUsMainBinding
    /**
     * Assigned in onCreate; checkPermission reads and writes the asked-before flag here, so no
     * click may reach it before onCreate has run.
     */
    private lateinit var sharedPreferences: SharedPreferences

    override fun getPageType(): String {
        return "contact_us"
    }

    override fun getScreenName(): String {
        return "Contact Us Main"
    }

    /**
     * The binding must exist before setContentView reads its root view, and the preferences are
     * opened only after super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initBinding()
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("MY_SHARED_PREFERENCES", MODE_PRIVATE)
    }

    private fun initBinding() {
        _binding = ActivityContactUsMainBinding.inflate(layoutInflater)
    }

    /**
     * setSupportActionBar must come first so that supportActionBar is non-null for the three !!
     * accesses below; a null title leaves only the up arrow visible.
     */
    override fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = null
        _binding.callUsSettingsInfoView.setOnClickListener {
            checkPermission()

        }
        _binding.chatSettingsInfoView.setOnClickListener {
            LiveAgentChat.openLiveChat(
                activity = this,
                currentUser = contactUsMainViewModel.currentUser,
                liveChat = contactUsMainViewModel.getLiveChat()
            )
        }
        _binding.contactSettingsInfoView.setOnClickListener {
            startActivity(Intent(this@ContactUsMainActivity, ContactUsActivity::class.java))
        }
        _binding.whatsappSettingsInfoView.setOnClickListener {
            openWhatsapp()
        }
    }

    override fun observeViewModels() {

    }

    /**
     * Three outcomes: already granted calls straight away; a pending rationale requests again;
     * otherwise the stored flag chooses between the settings dialog and a first request.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this@ContactUsMainActivity,
                Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // This is true after an earlier denial where the system prompt can still be shown, so
            // the request is simply made again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@ContactUsMainActivity,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this@ContactUsMainActivity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    PERMISSION_REQUEST_CALL_PHONE_STORAGE
                )
            } else {
                // Once the user has been asked, further requests go through the app settings screen
                val isPermissionAsked =
                    sharedPreferences.getBoolean(
                        "USER_ASKED_PHONE_CALL_PERMISSION_BEFORE",
                        false
                    )

                // Rationale is false both before the very first request and after a permanent
                // denial; the stored flag separates the two, and in the second case the system
                // prompt would not appear, so a dialog points to settings.
                if (isPermissionAsked) {

                    val builder = AlertDialog.Builder(this@ContactUsMainActivity)
                    builder.setTitle("Permission needed")
                    builder.setMessage("Permission needed for making phone calls")

                    // Opens the app's settings page
                    builder.setPositiveButton(
                        "Open Setting"
                    ) { _, _ ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A URI of the form package:<packageName> makes the details screen open
                        // for this app.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }

                    builder.setNegativeButton("Cancel") { _, _ ->
                        Log.d("TAG", "onClick: Cancelling")
                    }

                    // Create the AlertDialog
                    val alertdialog: Dialog = builder.create()
                    alertdialog.show()
                } else {
                    // First-time path: the system prompt is shown and the answer arrives in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this@ContactUsMainActivity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        PERMISSION_REQUEST_CALL_PHONE_STORAGE
                    )
                    // The flag is written as soon as the request is issued, not when the answer
                    // arrives.
                    val editor = sharedPreferences.edit()
                    editor.putBoolean(
                        "USER_ASKED_PHONE_CALL_PERMISSION_BEFORE",
                        true
                    )
                    // apply updates the in-memory value at once and writes to disk in the
                    // background, so the next getBoolean already returns true.
                    editor.apply()
                }
            }

        } else {
            // Permission has already been granted
            callPhone()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is ever requested, so only index 0 is checked; an empty array, as
        // for an interrupted request, ends without calling.
        if (requestCode == PERMISSION_REQUEST_CALL_PHONE_STORAGE) {
            if (grantResults.isEmpty()) return
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callPhone()
        }

    }

    /**
     * The literal action string is ACTION_CALL, which dials without user confirmation and needs
     * CALL_PHONE granted; getPhone throws if no configuration matches the user's country.
     */
    private fun callPhone() {
        startActivity(
            Intent(
                "android.intent.action.CALL",
                Uri.parse("tel:${contactUsMainViewModel.getPhone()}")
            )
        )
    }

    /**
     * The configured WhatsApp number is placed as is into the phone query parameter of a send link
     * and opened by any app that handles the view intent.
     */
    private fun openWhatsapp() {
        val url = "https://api.whatsapp.com/send?phone=${contactUsMainViewModel.getWhatsapp()}"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    fun openChat() {
        val chatUIConfiguration: ChatUIConfiguration =
            ChatUIConfiguration.create(
                ChatConfiguration.Builder(
                    "YOUR_ORGANIZATION_ID",  // OrganizationId
                    "YOUR_BUTTON_ID",  // Button ID
                    "YOUR_DEPLOYMENT_ID",  // Deployment ID
                    "c.la2-c2-ia5.salesforceliveagent.com" // Live agent url
                ).build()
            )
        val uiClient = ChatUI.configure(chatUIConfiguration)
        uiClient.createClient(this).onResult { _, chatUIClient: ChatUIClient ->
            chatUIClient.startChatSession(this)
        }
    }

    /**
     * The home item is the up arrow enabled in initViews and acts like back; returning true marks
     * it handled, and other items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
