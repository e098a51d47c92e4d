/*
 * Drives the wallet screen under Robolectric as a signed-in customer. It opens the wallet from the
 * account tab and checks the balance, then goes on to the gift-card list and picks the second
 * card. After moving on to checkout, it reads the basket back through the api helper and checks
 * that the chosen card's product is its only item.
 */
package com.belsarix.drops.presentation.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardsActivity
import com.belsarix.drops.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest : SignedInTest() {

    /** The prices as read, with the formatter's no-break space as a plain one. */
    private fun plain(text: CharSequence) = text.toString().replace('\u00A0', ' ')

    @Test
    fun theBalanceIsShownAndATopUpGoesOnToCheckout() {
        val main = signIn()
        // The wallet row lives inside the account fragment's view, so that fragment is opened
        // first; requireView throws if the fragment has no view yet.
        open<AccountFragment>(main, R.id.accountFragment).requireView().findViewById<View>(R.id.wallet_la).performClick()
        val wallet = showing<WalletFragment>(main).requireView()
        val credit = wallet.findViewById<TextView>(R.id.credit_textView)
        // The comparison goes through plain, because the shown text may carry a no-break space
        // after SAR, which == would not match against "SAR 20.00".
        waitUntil("the balance") { plain(credit.text) == "SAR 20.00" }

        wallet.findViewById<View>(R.id.recharge_button).performClick()
        val cards = nextScreen(main)
        assertTrue(cards is GiftCardsActivity)
        val rows = cards.findViewById<RecyclerView>(R.id.gift_cards_recyclerView)
        // Three cards are expected, and the second condition also needs at least one bound row,
        // since itemCount can already be 3 before any row has been laid out.
        waitUntil("the top-up cards") { rows.adapter?.itemCount == 3 && texts(rows).isNotEmpty() }
        assertEquals("SAR 50.00", plain(texts(rows).first()))
        // The user scrolls along the cards to the second one and picks it.
        rows.scrollToPosition(1)
        // scrollToPosition only asks for the scroll, and the view holder for position 1 exists
        // only after layout, so the test waits for it before the !! below.
        waitUntil("the second card") { rows.findViewHolderForAdapterPosition(1) != null }
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        // The second card's texts must be exactly this one price, so any other text on the card
        // fails the test.
        assertEquals(listOf("SAR 100.00"), texts(second).map(::plain))
        second.findViewById<View>(R.id.gift_card_container).performClick()
        cards.findViewById<View>(R.id.next_button).performClick()
        val checkout = nextScreen(cards)
        assertTrue("got ${checkout.javaClass.simpleName}", checkout is CheckoutActivity)
        // The basket is read from the backend, not the screen. Its first basket's product ids must
        // equal exactly the 100 card's id, so the 50 card or a second copy would fail.
        val basket = api("GET", "customers/{cid}/baskets").getAsJsonArray("baskets")[0].asJsonObject
        assertEquals(listOf("SA-Giftcard-100"), basket.getAsJsonArray("product_items").map { it.asJsonObject["product_id"].asString })
    }
}
