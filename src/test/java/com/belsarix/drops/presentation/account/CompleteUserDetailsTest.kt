/*
 * Drives the form that a customer carried over from the old shop gets after logging in; these
 * tests sign in as a migrated customer of the stub backend instead of the demo one. The first test
 * shows that leaving the form and starting the app again leads back to it. The second fills the
 * form and checks the validation that runs before any request. It then submits valid details and
 * reads the stored customer back through the backend's own login.
 */
package com.belsarix.drops.presentation.account

import android.os.Parcel
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.belsarix.drops.R
import com.belsarix.drops.SignedInTest
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A customer whose account was carried over from the old shop must set a password and the details the app needs. */
@RunWith(RobolectricTestRunner::class)
class CompleteUserDetailsTest : SignedInTest() {

    /** The migrated customer logs in from the login screen, which leads to the form. */
    private fun migratedLogin(): CompleteUserDetailsActivity {
        // These replace the SignedInTest defaults before signInTo reads them, and backendLogin
        // later defaults to them as well.
        email = "migrated@shop.example"
        password = "0ldSitePass"
        val form = signInTo()
        assertTrue("got ${form.javaClass.simpleName}", form is CompleteUserDetailsActivity)
        return form as CompleteUserDetailsActivity
    }

    @Test
    fun aStartWhileTheDetailsAreMissingOpensTheFormAgain() {
        // Finishing the form without submitting leaves the details missing; the fresh launch has
        // to lead to the form again, and nextScreen passes over intents that start no screen of
        // the app.
        migratedLogin().finish()
        val form = nextScreen(launch())
        assertTrue("got ${form.javaClass.simpleName}", form is CompleteUserDetailsActivity)
    }

    @Test
    fun aMigratedCustomerCompletesTheDetailsAndGoesOnToTheShop() {
        // The network country is set to "sa" before the form opens, and the form is then expected
        // to show the 966 phone code.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("sa")
        val form = migratedLogin()
        assertTrue(texts(form).containsAll(listOf("Account details", "Personal details", "Submit")))
        assertEquals("966", form.findViewById<TextView>(R.id.phone_code_text).text.toString())

        // the open birthday picker's state can be saved, as when the app goes to the background
        form.findViewById<View>(R.id.birthday_editText).performClick()
        val fragments = form.supportFragmentManager
        waitUntil("the picker") { fragments.fragments.lastOrNull() is MaterialDatePicker<*> }
        val picker = fragments.fragments.last() as MaterialDatePicker<*>
        // Writing the picker's saved state into a Parcel throws if that state holds anything that
        // cannot be parcelled, which is what this line checks.
        Parcel.obtain().writeParcelable(fragments.saveFragmentInstanceState(picker), 0)
        picker.dismiss()

        // a confirmation that differs and a one-letter name are refused before anything is sent
        form.findViewById<EditText>(R.id.password_editText).setText("N3wPassw0rd")
        form.findViewById<EditText>(R.id.confirm_password_editText).setText("N3wPassw0rx")
        form.findViewById<EditText>(R.id.first_name_editText).setText("M")
        form.findViewById<EditText>(R.id.last_name_editText).setText("Haddad")
        form.findViewById<EditText>(R.id.phone_editText).setText("0512345678")
        form.findViewById<View>(R.id.submit_profile).performClick()
        // The first name's error is set by the same validation pass, so its appearance marks when
        // the other fields' messages can be read.
        waitUntil("the form's messages") { form.findViewById<TextInputLayout>(R.id.first_name_input_layout).error != null }
        assertEquals(app.getString(R.string.invalid_confirm_password),
            form.findViewById<TextInputLayout>(R.id.confirm_password_input_layout).error)
        // The phone number with a leading zero passes validation.
        assertNull(form.findViewById<TextInputLayout>(R.id.phone_number_input_layout).error)
        // No request line names a password, so the refused form sent nothing of it.
        assertFalse(requests().any { it.contains("password") })

        form.findViewById<EditText>(R.id.confirm_password_editText).setText("N3wPassw0rd")
        form.findViewById<EditText>(R.id.first_name_editText).setText("Mona")
        // With femal_radioButton and no_radioButton checked, the stored record should show gender
        // 1 and c_withKids false below.
        form.findViewById<RadioButton>(R.id.femal_radioButton).isChecked = true
        form.findViewById<RadioButton>(R.id.no_radioButton).isChecked = true
        form.findViewById<View>(R.id.submit_profile).performClick()
        val main = nextScreen(form)
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
        // The form finishes itself as it leads on to the shop.
        assertTrue(form.isFinishing)

        // the backend keeps the new password and the details, and no longer asks for them
        assertEquals(null, backendLogin(email, "0ldSitePass"))
        val customer = backendLogin(email, "N3wPassw0rd")!!.first
        assertEquals("Mona", customer["first_name"].asString)
        assertEquals("Haddad", customer["last_name"].asString)
        // The phone is stored as the country code, a space, and the number with its leading zero
        // dropped: 0512345678 becomes "966 512345678".
        assertEquals("966 512345678", customer["phone_mobile"].asString)
        assertEquals(1, customer["gender"].asInt)
        assertFalse(customer["c_withKids"].asBoolean)
        // The record no longer carries the migration alert flag.
        assertFalse(customer["c_showMigrateAlert"].asBoolean)
    }
}
