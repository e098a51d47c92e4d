/*
 * Runs two end-to-end tests of the personal-info screen against the test backend. The first reads
 * the stored profile into the form and has a one-letter first name refused without changing the
 * backend. It then saves a full set of edits and reads them back from the first element of
 * backendLogin's result as JSON. The second links a Google token to the password account by
 * calling the backend directly, then signs in with the Google button by feeding the login activity
 * a prepared result. It unlinks from the form and polls googleTokenSignsIn until the backend stops
 * accepting the token.
 */
package com.belsarix.drops.presentation.account

import androidx.fragment.app.Fragment
import com.belsarix.drops.SignedInTest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoFragment
import com.google.android.material.textfield.TextInputLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.presentation.home.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest : SignedInTest() {

    @Test
    fun changesAreKeptByTheBackendAndShownAndAnInvalidNameShowsTheMessage() {
        val main = signIn()
        val account = open<Fragment>(main, R.id.accountFragment)
        account.requireView().findViewById<View>(R.id.personal_info).performClick()
        waitUntil("the personal info form") { current(main) is PersonalInfoFragment && current(main)?.view != null }
        val form = current(main)!!.requireView()
        val first = form.findViewById<EditText>(R.id.first_name_text_field)
        // The form fills in only after the profile loads, so the other fields are compared once
        // the first name has arrived.
        waitUntil("the customer's name in the form") { first.text.toString() == "Demo" }
        assertEquals("Shopper", form.findViewById<EditText>(R.id.last_name_text_field).text.toString())
        assertEquals(email, form.findViewById<EditText>(R.id.email_text_field).text.toString())
        // The dialing-code label shows the bare digits with no plus sign.
        assertEquals("965", form.findViewById<TextView>(R.id.phone_code_text).text.toString())

        // A single letter, which the validator rejects because it is shorter than two characters.
        first.setText("D")
        form.findViewById<View>(R.id.save_button).performClick()
        val firstLayout = form.findViewById<TextInputLayout>(R.id.first_name_input_layout)
        waitUntil("the validator's message") { firstLayout.error != null }
        assertEquals(app.getString(R.string.invalid_first_name), firstLayout.error)
        // The backend still holds the old name, so the refused save did not send the edit.
        assertEquals("Demo", backendLogin()!!.first.get("first_name").asString)

        first.setText("Dana")
        form.findViewById<EditText>(R.id.last_name_text_field).setText("Tester")
        // Typed with a leading zero; the backend is later expected to hold "965 51234567", which
        // is the dialing code, a space and the number without that zero.
        form.findViewById<EditText>(R.id.phone_text_field).setText("051234567")
        // The ids are used as they stand. The checks below expect the backend to store gender 1
        // and c_withKids true for these two choices.
        form.findViewById<RadioButton>(R.id.femal_radioButton).isChecked = true
        form.findViewById<RadioButton>(R.id.yes_radioButton).isChecked = true
        form.findViewById<View>(R.id.save_button).performClick()

        // Saving returns to the account tab. The name check waits again because the tab's view is
        // rebuilt and then refilled.
        waitUntil("the account tab again") { current(main) is AccountFragment && current(main)?.view != null }
        waitUntil("the new name on the account tab") { "Dana Tester" in texts(current(main)!!.requireView()) }
        val kept = backendLogin()!!.first
        assertEquals("Dana", kept.get("first_name").asString)
        assertEquals("Tester", kept.get("last_name").asString)
        assertEquals("965 51234567", kept.get("phone_mobile").asString)
        assertEquals(1, kept.get("gender").asInt)
        assertTrue(kept.get("c_withKids").asBoolean)
    }

    /** The storefront's social sign-in for [token]: true when the backend signs a customer in with it. */
    private fun googleTokenSignsIn(token: String): Boolean {
        // POSTs with an empty body. Only status 200 counts as a sign-in, and any other code
        // returns false.
        val c = URL("${backend.url()}/on/demandware.store/Sites-Drops-SA-Site/en/Login-SocialTokenAuth?client_id=app&token=$token")
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        return c.responseCode == 200
    }

    @Test
    fun aGoogleCustomerUnlinksGoogleAndTheTokenNoLongerSignsIn() {
        // The link that signing in with Google and then with the password (SocialLoginActivity) makes.
        val link = URL("${backend.url()}/s/Drops-SA/dw/shop/v23_1/customers/auth").openConnection() as HttpURLConnection
        // Basic credentials for the password account, together with the token header, make the
        // backend link that token to this customer.
        link.requestMethod = "POST"
        link.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray()))
        link.setRequestProperty("x-social-token", "google-id-token-7")
        // doOutput must be true before outputStream is requested, or HttpURLConnection throws a
        // ProtocolException.
        link.doOutput = true
        link.outputStream.use { it.write("""{"type":"credentials"}""".toByteArray()) }
        // Reading responseCode completes the request, so the link exists before the app starts.
        assertEquals(200, link.responseCode)

        // The first screen after launch is taken as the login screen, where the Google button is
        // pressed.
        val login = next(launch())
        login.findViewById<View>(R.id.google_login_button).performClick()
        // The button starts an activity for a result. Its intent is captured so the result can be
        // handed back against that same request.
        val request = shadowOf(login).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa(
            """{"tokenId":"google-id-token-7","email":"$email","expirationTime":"4102444800","grantedScopes":[],"obfuscatedIdentifier":"x"}"""
        )
        // Returns RESULT_OK with the account under the "googleSignInAccount" extra, which carries
        // the same token that was linked above.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        shadowOf(login).nextStartedActivity // Google's own sign-in screen, answered above
        // Because the linked token signs in, the next screen must be the main activity.
        val main = nextScreen(login)
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)

        open<Fragment>(main, R.id.accountFragment).requireView().findViewById<View>(R.id.personal_info).performClick()
        waitUntil("the personal info form") { current(main) is PersonalInfoFragment && current(main)?.view != null }
        val unlink = current(main)!!.requireView().findViewById<View>(R.id.unlink_google_account_button)
        // isShown is true only when the button and all its ancestors are visible, so the form
        // offers the unlink only to this customer.
        assertTrue("a Google customer is offered the unlink", unlink.isShown)
        unlink.performClick()
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

        // The sign-out that follows goes through Google's client, which needs Play services (absent here).
        waitUntil("the backend to drop the Google link") { !googleTokenSignsIn("google-id-token-7") }
        // Dropping the Google link must keep the password login working.
        assertNotNull("the password still signs in", backendLogin())
    }
}
