/*
 * Runs the sign-up screen from a fresh launch against the stub backend. The test goes from splash
 * to login to sign-up, fills the form, and after a valid submit expects LocationActivity. It then
 * confirms the stored customer by logging in over HTTP Basic straight to the backend. A second
 * test checks each validator message on screen and the backend's refusal of a taken email.
 * pickCountry reproduces the country picker's round trip by hand: it takes the picker's start
 * request, builds the picker from that intent, clicks a row, and feeds the picker's result back to
 * the form.
 */
package com.belsarix.drops.presentation.signup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.login.LoginActivity
import com.belsarix.drops.presentation.signup.phoneCountryCode.PhoneCountryCodeActivity
import com.blongho.country_data.Country
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SignupTest : AppTest() {

    /**
     * A new install is expected to go from the splash screen to LoginActivity, whose sign-up link
     * leads to SignupActivity; the asserts name the class actually shown.
     */
    private fun signupScreen(): Activity {
        val login = next(launch())
        assertTrue(login is LoginActivity)
        login.findViewById<View>(R.id.signup_textView).performClick()
        return next(login).also { assertTrue("got ${it.javaClass.simpleName}", it is SignupActivity) }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Returns null when the layout shows no error, which lets the tests assert that an error has
     * been cleared.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    /** POST customers/auth with HTTP Basic straight to the backend: the customer it returns, or null when refused. */
    private fun backendLogin(email: String, password: String): com.google.gson.JsonObject? {
        // The request is built by hand so the check does not go through the app's own networking
        // code.
        val c = URL("${backend.url()}/s/Drops/dw/shop/v23_1/customers/auth").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The credentials travel as the Base64 of "email:password", as HTTP Basic requires.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray()))
        c.outputStream.use { it.write("""{"type":"credentials"}""".toByteArray()) }
        // Any status other than 200 counts as a refusal and gives null, so callers can assert that
        // a login fails.
        if (c.responseCode != 200) return null
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Picks the country with [alpha2] in PhoneCountryCodeActivity, opened from the form's country code. */
    private fun pickCountry(signup: Activity, alpha2: String) {
        signup.findViewById<View>(R.id.phone_country_code).performClick()
        // The click starts the picker for a result; the shadow hands over that request instead of
        // launching the activity.
        val request = shadowOf(signup).nextStartedActivityForResult
        // The picker is built from the request's own intent, so it sees the same extras the form
        // sent.
        val picker = Robolectric.buildActivity(PhoneCountryCodeActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<ListView>(R.id.listView)
        // Matches alpha2 ignoring case; first throws if the adapter has no such country.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Country).alpha2.equals(alpha2, true) }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        assertTrue(picker.isFinishing)
        // Passes the picker's result code and intent back to the form, as the activity framework
        // would when the picker finishes.
        shadowOf(signup).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Takes one more started intent off the shadow's queue and discards it.
        shadowOf(signup).nextStartedActivity
    }

    @Test
    fun aValidFormRegistersTheCustomerAndGoesOnToTheLocation() {
        val signup = signupScreen()
        pickCountry(signup, "SA")
        // Picking SA sets the form's dialing code to 966.
        assertEquals("966", signup.findViewById<android.widget.TextView>(R.id.phone_code_text).text.toString())
        signup.type(R.id.email_editText, "new.shopper@shop.example")
        signup.type(R.id.password_editText, "Secret123")
        signup.type(R.id.confirm_password_editText, "Secret123")
        signup.type(R.id.first_name_editText, "Nora")
        signup.type(R.id.last_name_editText, "Saleh")
        // The number is typed with a leading 0, yet the backend stores "966 512345678", so the 0
        // is dropped and the code plus one space is prefixed.
        signup.type(R.id.phone_editText, "0512345678")
        signup.findViewById<View>(R.id.signup_button).performClick()

        val next = next(signup)
        assertTrue("got ${next.javaClass.simpleName}", next is LocationActivity)
        // The !! fails the test if the backend refuses the new credentials, meaning the account
        // was not created.
        val kept = backendLogin("new.shopper@shop.example", "Secret123")!!
        assertEquals("Nora", kept.get("first_name").asString)
        assertEquals("Saleh", kept.get("last_name").asString)
        assertEquals("966 512345678", kept.get("phone_mobile").asString)
        // After sign-up, the shared preferences file drops_es_pref holds userType "loginUser".
        assertEquals("loginUser", app.getSharedPreferences("drops_es_pref", 0).getString("userType", null))
    }

    @Test
    fun invalidFieldsShowTheValidatorsMessagesAndATakenEmailTheBackendsRefusal() {
        val signup = signupScreen()
        signup.type(R.id.email_editText, "not-an-email")
        signup.type(R.id.password_editText, "short")
        signup.type(R.id.confirm_password_editText, "other")
        signup.type(R.id.first_name_editText, "N")
        signup.type(R.id.last_name_editText, " ")
        signup.type(R.id.phone_editText, "12345")
        signup.findViewById<View>(R.id.signup_button).performClick()
        // Only the email error is waited for; the others are then read straight away, so all six
        // are expected from the same submit.
        waitUntil("the form's errors") { signup.error(R.id.email_input_layout) != null }
        assertEquals(app.getString(R.string.invalid_email), signup.error(R.id.email_input_layout))
        assertEquals(app.getString(R.string.invalid_password), signup.error(R.id.password_input_layout))
        assertEquals(app.getString(R.string.invalid_confirm_password), signup.error(R.id.confirm_password_input_layout))
        assertEquals(app.getString(R.string.invalid_first_name), signup.error(R.id.first_name_input_layout))
        assertEquals(app.getString(R.string.invalid_last_name), signup.error(R.id.last_name_input_layout))
        // No SIM country under the test: the form starts on Kuwait's code.
        assertEquals(app.getString(R.string.invalid_phone_number_kw), signup.error(R.id.phone_number_input_layout))
        // No toast has appeared, so the form's own checks stopped the submit before any backend
        // answer.
        assertNull(ShadowToast.getTextOfLatestToast())

        signup.type(R.id.email_editText, "demo@shop.example")
        signup.type(R.id.password_editText, "Secret123")
        signup.type(R.id.confirm_password_editText, "Secret123")
        signup.type(R.id.first_name_editText, "Nora")
        signup.type(R.id.last_name_editText, "Saleh")
        // An eight-digit number starting with 5 passes the Kuwait rule the form starts on.
        signup.type(R.id.phone_editText, "51234567")
        signup.findViewById<View>(R.id.signup_button).performClick()
        waitUntil("the backend's refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_register_email_taken) }
        assertNull(signup.error(R.id.email_input_layout))
        assertFalse(signup.isFinishing)
        // The taken account does not accept the new password, so the refused sign-up did not
        // overwrite it.
        assertNull(backendLogin("demo@shop.example", "Secret123"))
    }
}
