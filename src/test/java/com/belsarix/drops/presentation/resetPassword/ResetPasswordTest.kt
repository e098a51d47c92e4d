/*
 * Checks the forgotten-password screen reached from the login screen. A malformed email stops at
 * the field's error with no request sent, a valid one posts a reset request and clears the error,
 * and an unknown email shows the backend's refusal as the only toast. The count of POST requests
 * to the reset path and the HTTP log show what reached the backend.
 */
package com.belsarix.drops.presentation.resetPassword

import android.view.View
import android.widget.EditText
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest : AppTest() {

    /**
     * Only POSTs to the reset path are counted, so other traffic on the screen does not change the
     * number.
     */
    private fun resetRequests() = requests().count { it.startsWith("POST") && it.contains("/customers/password/reset") }

    @Test
    fun anInvalidEmailIsRefusedAndAValidOneAsksTheBackendForTheResetMail() {
        val login = next(launch())
        assertTrue(login is LoginActivity)
        login.findViewById<View>(R.id.forget_password_textView).performClick()
        val reset = next(login)
        assertTrue("got ${reset.javaClass.simpleName}", reset is ResetPasswordActivity)
        val field = reset.findViewById<EditText>(R.id.email_text_field)
        val layout = reset.findViewById<TextInputLayout>(R.id.email_text_input_layout)

        // demo@shop fails the email check, so the field shows its error and the request count
        // stays 0.
        field.setText("demo@shop")
        reset.findViewById<View>(R.id.submit_button).performClick()
        waitUntil("the validator's message") { layout.error != null }
        assertEquals(app.getString(R.string.invalid_email), layout.error)
        assertEquals(0, resetRequests())

        field.setText("demo@shop.example")
        reset.findViewById<View>(R.id.submit_button).performClick()
        waitUntil("the confirmation") { ShadowToast.getTextOfLatestToast() == "Reset password has been sent to demo@shop.example" }
        assertEquals(1, resetRequests())
        assertTrue(httpLog.any { it.startsWith("<-- 200") && it.contains("/customers/password/reset") })
        // The log must hold exactly this request body, with the fields in this order.
        assertTrue(httpLog.contains("""{"identification":"demo@shop.example","type":"email"}"""))
        // A valid submit both clears the error and turns error display off.
        assertEquals(false, layout.isErrorEnabled)
        assertNull(layout.error)
    }

    @Test
    fun anUnknownEmailShowsTheRefusalNotTheConfirmation() {
        val login = next(launch())
        login.findViewById<View>(R.id.forget_password_textView).performClick()
        val reset = next(login)
        reset.findViewById<EditText>(R.id.email_text_field).setText("nobody@shop.example")
        reset.findViewById<View>(R.id.submit_button).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "No customer with the login 'nobody@shop.example' was found." }
        // Exactly one toast is shown, and the latest is the refusal, so no confirmation appeared.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
