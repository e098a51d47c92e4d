/*
 * Drives the login screen on Robolectric through each flow and the screens it starts: password
 * login to home, a wrong password and empty fields, guest entry, a Google token linked to a typed
 * account, logout, and a returning guest. Each check reads state the app leaves behind, chiefly
 * the userType and userCred entries of the drops_es_pref preferences and the request and HTTP logs
 * that AppTest exposes. Counting logged auth requests before and after a relaunch tells whether
 * the app signed in again by itself.
 */
package com.belsarix.drops.presentation.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.LocationActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Every flow starts here: the first screen opened after launch has to be LoginActivity.
     */
    private fun loginScreen(): Activity = next(launch()).also { assertTrue(it is LoginActivity) }

    private fun typeAndLogin(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.email_text_field).setText(email)
        login.findViewById<EditText>(R.id.password_text_field).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
    }

    /**
     * Counts logged requests that are POSTs to /customers/auth; tests compare this count before
     * and after an action to see whether it sent a login.
     */
    private fun authRequests() = requests().count { it.startsWith("POST") && it.contains("/customers/auth") }

    @Test
    fun rightPasswordReachesHomeAndTheNextStartLogsInByItself() {
        val login = loginScreen()
        assertTrue("Login shows as a button", login.findViewById<View>(R.id.login_button).background is GradientDrawable)
        typeAndLogin(login, "demo@shop.example", "Passw0rd!")
        val home = next(login)
        assertTrue("got ${home.javaClass.simpleName}", home is MainActivity)
        // Mode 0 is Context.MODE_PRIVATE; userType records how the user signed in, here loginUser
        // for email and password.
        val pref = app.getSharedPreferences("drops_es_pref", 0)
        assertEquals("loginUser", pref.getString("userType", null))
        val kept = pref.getString("userCred", null)
        assertNotNull(kept)
        // The kept credentials must not contain the typed email or password as plain text.
        assertFalse("credentials are kept encrypted", kept!!.contains("demo@shop.example") || kept.contains("Passw0rd!"))

        home.finish()
        // Robolectric's nextStartedActivity pops one started intent per call, so this loop empties
        // home's queue and nothing it started is mistaken for a screen of the relaunch.
        while (shadowOf(home).nextStartedActivity != null) Unit
        val before = authRequests()
        val again = next(launch())
        assertTrue("got ${again.javaClass.simpleName}", again is MainActivity)
        // A higher count proves the relaunch posted a fresh auth request by itself instead of
        // stopping at the login screen.
        assertTrue("the second start logged in again", authRequests() > before)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndEmptyFieldsSendNothing() {
        val login = loginScreen()
        typeAndLogin(login, "demo@shop.example", "not-the-password")
        // A rejected password surfaces as a toast with error_login_invalid while the login screen
        // stays open.
        waitUntil("the login error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_login_invalid) }
        assertFalse(login.isFinishing)

        val sent = authRequests()
        // With both fields empty the validator's messages appear on the input layouts, the auth
        // count stays the same and no activity is started.
        typeAndLogin(login, "", "")
        waitUntil("the validator's messages") { login.findViewById<TextInputLayout>(R.id.email_text_input_layout).error != null }
        assertEquals(app.getString(R.string.invalid_email), login.findViewById<TextInputLayout>(R.id.email_text_input_layout).error)
        assertEquals(app.getString(R.string.invalid_password), login.findViewById<TextInputLayout>(R.id.password_text_container).error)
        assertEquals(sent, authRequests())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun continueAsGuestGetsAGuestTokenAndGoesOnToTheLocation() {
        val login = loginScreen()
        login.findViewById<View>(R.id.guest_textView).performClick()
        val location = next(login)
        assertTrue("got ${location.javaClass.simpleName}", location is LocationActivity)
        assertTrue(requests().any { it.startsWith("POST") && it.contains("/customers/auth") })
        // The guest login is recognised by its JSON body in the HTTP log.
        assertTrue("the guest body", httpLog.contains("""{"type":"guest"}"""))
        assertEquals("guestUser", app.getSharedPreferences("drops_es_pref", 0).getString("userType", null))
    }

    /** A Google sign-in result carrying [idToken], as Google's sign-in screen hands it back. */
    private fun googleResult(login: Activity, idToken: String) {
        login.findViewById<View>(R.id.google_login_button).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        // The account is built from JSON carrying the given ID token and the demo email.
        val account = GoogleSignInAccount.zaa(
            """{"tokenId":"$idToken","email":"demo@shop.example","expirationTime":"4102444800","grantedScopes":[],"obfuscatedIdentifier":"x"}"""
        )
        // The result reaches the login screen under the googleSignInAccount extra with RESULT_OK,
        // answering the request its Google button started.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // One more started intent is popped and dropped so it is not read as the next screen.
        shadowOf(login).nextStartedActivity
    }

    @Test
    fun aGoogleTokenWithNoAccountIsLinkedToTheTypedAccountAndThenSignsIn() {
        val login = loginScreen()
        googleResult(login, "google-id-token-1")
        val link = app.getString(R.string.link_account_action)
        waitUntil("the no-matching-account dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.getButton(AlertDialog.BUTTON_POSITIVE)?.text == link
        }
        // Accepting the link opens SocialLoginActivity, where the same email and password are
        // typed to join the Google token to that account; afterwards userType reads Google.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val social = next(login)
        assertTrue("got ${social.javaClass.simpleName}", social is SocialLoginActivity)

        social.findViewById<EditText>(R.id.email_text_field).setText("demo@shop.example")
        social.findViewById<EditText>(R.id.password_text_field).setText("Passw0rd!")
        social.findViewById<View>(R.id.link_button).performClick()
        val home = next(social)
        assertTrue("got ${home.javaClass.simpleName}", home is MainActivity)
        assertEquals("Google", app.getSharedPreferences("drops_es_pref", 0).getString("userType", null))

        // The next start signs in with the kept token alone, which the backend now knows.
        home.finish()
        while (shadowOf(home).nextStartedActivity != null) Unit
        val again = next(launch())
        assertTrue("got ${again.javaClass.simpleName}", again is MainActivity)
        // Proof is a logged 200 answer whose line names Login-SocialTokenAuth and carries the
        // first token.
        assertTrue(httpLog.any { it.startsWith("<-- 200") && it.contains("Login-SocialTokenAuth") && it.contains("token=google-id-token-1") })
    }

    @Test
    fun logoutGoesBackToLoginAndTheNextStartDoesNotSignIn() {
        val login = loginScreen()
        typeAndLogin(login, "demo@shop.example", "Passw0rd!")
        val home = next(login)
        assertTrue("got ${home.javaClass.simpleName}", home is MainActivity)
        while (shadowOf(home).nextStartedActivity != null) Unit
        // Waiting until every request is answered lets home settle before the logout is clicked.
        waitUntil("every request of home answered") { allAnswered() }

        val logout = home.findViewById<ViewGroup>(R.id.logout)
        assertEquals("Log out", (logout.getChildAt(0) as TextView).text.toString())
        logout.performClick()
        val back = next(home)
        assertTrue("got ${back.javaClass.simpleName}", back is LoginActivity)
        val pref = app.getSharedPreferences("drops_es_pref", 0)
        assertNull(pref.getString("userCred", null))
        assertNull(pref.getString("userType", null))
        // Logout clears both preference entries and the in-memory user.
        assertNull("the signed-in user is dropped", (back as LoginActivity).userMemoryCacheClient.getUser())

        back.finish()
        val before = authRequests()
        assertTrue(next(launch()) is LoginActivity)
        // No new auth request on relaunch: after logout the app stops at the login screen.
        assertEquals(before, authRequests())
    }

    @Test
    fun aReturningGuestStartsWithANewGuestTokenAndTheKeptBasket() {
        // This system property lasts for the whole JVM, so the finally block clears it and later
        // tests start without it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val login = loginScreen()
            val location = guestInSaudiArabia(login)
            assertTrue("got ${location.javaClass.simpleName}", location is LocationActivity)
            val home = next(location) as MainActivity
            // The app drops and saves the reference again while it reloads the basket: wait until it
            // stays, with every request answered.
            var basket: String? = null
            // The reference must read the same non-null id on two polls in a row with no request
            // pending; basket carries the last read. For example, polls reading null, b1, b1 stop
            // on the third, if allAnswered holds then.
            waitUntil("the guest's basket reference") {
                val kept = home.pref.getCartReference()?.basketId
                (kept != null && kept == basket && allAnswered()).also { basket = kept }
            }
            home.finish()
            while (shadowOf(home).nextStartedActivity != null) Unit

            // Guest login bodies are counted before the relaunch so exactly one new one can be
            // required after it.
            val guestLogins = httpLog.count { it == """{"type":"guest"}""" }
            val again = next(launch())
            assertTrue("got ${again.javaClass.simpleName}", again is MainActivity)
            assertEquals(guestLogins + 1, httpLog.count { it == """{"type":"guest"}""" })
            val log = httpLog.toList()
            val restored = log.indexOfFirst { it.startsWith("<-- 200") && it.contains("/baskets/reference") }
            assertTrue("no basket restored", restored >= 0)
            // The first line starting with { at or after that answer is read as its JSON body, and
            // its basket_id must be the id the first session kept.
            val answer = JsonParser.parseString(log.drop(restored).first { it.startsWith("{") }).asJsonObject
            assertEquals(basket, answer["basket_id"].asString)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
