/*
 * Works on the vouchers screen of a signed-in session. Two codes are listed, and redeeming the
 * gift voucher credits the wallet and marks its row redeemed. The welcome promo code is refused by
 * the backend, which leaves its row and the wallet unchanged.
 */
package com.belsarix.drops.presentation.vouchers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VouchersTest : SignedInTest() {

    @Test
    fun aReceivedVoucherIsCreditedAndAWrongCodeIsRefused() {
        val main = signIn()
        val rows = open<VouchersFragment>(main, R.id.vouchersFragment).requireView().findViewById<RecyclerView>(R.id.vouchers_recyclerView)
        // Each row shows three texts (amount, prompt, action), so six texts mean both rows are
        // bound.
        waitUntil("the codes") { texts(rows).size == 6 }
        assertEquals(listOf("Amount: 10.0", "Tap to redeem (WELCOME10)", "Redeem", "Amount: 50.0", "Tap to redeem (GV-SA-50-7301)", "Redeem"), texts(rows))
        // The wallet starts at 20.0 for this user; the delta of 0.0 demands exact equality.
        assertEquals(20.0, wallet(), 0.0)

        rows.getChildAt(1).findViewById<TextView>(R.id.redeem_textView).performClick()
        // The row changes to "Redeemed" only after the backend answers, so the test waits for its
        // last text.
        waitUntil("the row marked redeemed") { texts(rows.getChildAt(1)).last() == "Redeemed" }
        assertEquals("Code redeemed Successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(rows.getChildAt(1).findViewById<TextView>(R.id.redeem_textView).isEnabled)
        // 20.0 plus the voucher's 50.0 gives 70.0.
        assertEquals(70.0, wallet(), 0.0)

        // The welcome code is no voucher: the backend refuses it.
        rows.getChildAt(0).findViewById<TextView>(R.id.redeem_textView).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Could not redeem the voucher" }
        assertEquals("Redeem", texts(rows.getChildAt(0)).last())
        // The refused code leaves the wallet at 70.0.
        assertEquals(70.0, wallet(), 0.0)
    }
}
