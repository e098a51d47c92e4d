/*
 * Drives the change-password form of a signed-in customer through three submissions on one form
 * view and checks both the screen's reaction and what the backend then accepts. The account tab is
 * opened first, and the form is found once it is shown. The type helper refills every field and
 * presses save, so each step reuses that same view. The two refused steps leave the stored
 * password unchanged, which is why the last step can still give the original password as the
 * current one.
 */
package com.belsarix.drops.presentation.account

import androidx.fragment.app.Fragment
import com.belsarix.drops.SignedInTest
import android.view.View
import android.widget.EditText
import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment
import com.belsarix.drops.presentation.account.editPassword.EditPasswordFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditPasswordTest : SignedInTest() {

    /**
     * Sets all three fields on every call, so each submission overwrites whatever the previous
     * step left in the form.
     */
    private fun type(form: View, current: String, new: String, confirm: String) {
        form.findViewById<EditText>(R.id.current_password_text_field).setText(current)
        form.findViewById<EditText>(R.id.new_password_text_field).setText(new)
        form.findViewById<EditText>(R.id.confirm_passowrd_text_field).setText(confirm)
        form.findViewById<View>(R.id.save_button).performClick()
    }

    @Test
    fun theNewPasswordSignsInAndAWrongCurrentOneOrAMismatchShowsTheError() {
        val main = signIn()
        open<Fragment>(main, R.id.accountFragment).requireView().findViewById<View>(R.id.change_password_la).performClick()
        waitUntil("the password form") { current(main) is EditPasswordFragment && current(main)?.view != null }
        val form = current(main)!!.requireView()

        // The confirmation differs from the new password by one trailing character, so the error
        // is expected on the confirmation field's layout.
        type(form, password, "NewPassw0rd", "NewPassw0rd!")
        val confirm = form.findViewById<TextInputLayout>(R.id.confirm_password_text_input_layout)
        waitUntil("the mismatch message") { confirm.error != null }
        assertEquals(app.getString(R.string.invalid_confirm_password), confirm.error)

        // Clears earlier toasts so that the wait below can only be met by the toast this
        // submission raises.
        ShadowToast.reset()
        type(form, "Wrong-password", "NewPassw0rd", "NewPassw0rd")
        waitUntil("the backend's refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_change_password_invalid) }
        // The refused change must leave the backend untouched, so the new password is expected not
        // to sign in yet.
        assertNull(backendLogin(pass = "NewPassw0rd"))

        type(form, password, "NewPassw0rd", "NewPassw0rd")
        // Only a successful save leaves the form for the account tab, so reaching it marks success
        // before the backend is checked.
        waitUntil("the account tab again") { current(main) is AccountFragment }
        assertNotNull("the new password signs in", backendLogin(pass = "NewPassw0rd"))
        assertNull("the old one no longer does", backendLogin())
    }
}
