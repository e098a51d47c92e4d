/*
 * Signs in as the demo customer, opens the account tab and checks the name and wallet credit it
 * shows. It then goes through account deletion twice. A typed email that is not the customer's is
 * refused with a toast and leaves the account in place. The customer's own email, typed in
 * different case, deletes the account, leads to the login screen and makes the backend refuse the
 * credentials. deleteWith drives the confirmation dialog by finding its first EditText.
 */
package com.belsarix.drops.presentation.account

import com.belsarix.drops.SignedInTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment
import com.belsarix.drops.presentation.login.LoginActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest : SignedInTest() {

    /**
     * Depth-first search for the first EditText under v, so the dialog's field is found without
     * using its id.
     */
    private fun editTextIn(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editTextIn(v.getChildAt(it)) }
        else -> null
    }

    private fun deleteWith(account: AccountFragment, typed: String) {
        account.requireView().findViewById<View>(R.id.delete_account_la).performClick()
        // The tap opens the confirmation as the latest dialog; the cast fails if a dialog of
        // another kind was shown.
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        editTextIn(dialog.window!!.decorView)!!.setText(typed)
        dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
    }

    @Test
    fun accountTabShowsTheCustomerAndADeletedAccountCanNoLongerSignIn() {
        val main = signIn()
        // the credit comes from the basket's payment methods: the start makes the customer's basket first
        waitUntil("the customer's basket") { requests().any { it.startsWith("POST") && "/baskets?" in it } && allAnswered() }
        val account = open<AccountFragment>(main, R.id.accountFragment)
        waitUntil("the name and the wallet credit") {
            // The credit is matched as one text that starts with SAR and ends with 20.00, so the
            // check does not depend on what separates the two.
            texts(account.requireView()).let { t -> "Demo Shopper" in t && t.any { it.startsWith("SAR") && it.endsWith("20.00") } }
        }

        deleteWith(account, "someone@else.example")
        waitUntil("the wrong-email message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.delete_account_wrong_email) }
        assertNotNull("the account is still there", backendLogin())

        // This differs from the stored email only in case, and the deletion going through shows
        // that the app compares the two without regard to case.
        deleteWith(account, "Demo@Shop.example")
        val login = nextScreen(main)
        assertTrue("got ${login.javaClass.simpleName}", login is LoginActivity)
        assertNull("the backend refuses the deleted account", backendLogin())

        login.findViewById<EditText>(R.id.email_text_field).setText(email)
        login.findViewById<EditText>(R.id.password_text_field).setText(password)
        // Clearing the recorded toasts keeps the earlier wrong-email toast, or any other toast,
        // from being the one the wait below sees.
        ShadowToast.reset()
        login.findViewById<View>(R.id.login_button).performClick()
        waitUntil("the login error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_login_invalid) }
    }
}
