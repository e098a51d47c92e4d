/*
 * Follows a gift card from purchase to redemption against the stub backend. The form on the
 * account screen first rejects invalid recipient fields. A valid submit opens checkout with the
 * gift line in the basket, and its recipient data is checked through the API. The order is then
 * paid on the gateway's page, and the recipient logs in and redeems the new GV-SA-100- voucher.
 * The buyer's wallet must stay at its starting 20.0.
 */
package com.belsarix.drops.presentation.vouchers.giftCard

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.checkout.CheckoutTest
import com.belsarix.drops.SignedInTest
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BuyGiftCardTest : SignedInTest() {

    @Test
    fun aPaidGiftBecomesTheRecipientsVoucherAndLeavesTheBuyersWalletAsItWas() {
        val main = signIn()
        open<AccountFragment>(main, R.id.accountFragment).requireView().findViewById<View>(R.id.buy_gift_card_la).performClick()
        // showing finds the gift card fragment now displayed in main.
        val form = showing<BuyGiftCardFragment>(main).requireView()
        val amounts = form.findViewById<Spinner>(R.id.amount_spinner)
        // The amounts are loaded asynchronously, so the test waits until the spinner's adapter
        // holds all three.
        waitUntil("the amounts") { amounts.adapter?.count == 3 }
        assertEquals(listOf("50.0", "100.0", "250.0"), (0 until 3).map { amounts.adapter.getItem(it).toString() })

        // Each invalid field shows its message.
        fun error(id: Int) = form.findViewById<TextInputLayout>(id).error?.toString()
        // The first name has one letter, the last name is left empty and the email has no domain,
        // so all three fields must fail.
        form.findViewById<EditText>(R.id.first_name_editText).setText("A")
        form.findViewById<EditText>(R.id.recipient_email_editText).setText("sara@")
        form.findViewById<View>(R.id.send_gift_button).performClick()
        waitUntil("the messages") { error(R.id.recipient_first_name_input_layout) != null }
        assertEquals("Please enter a valid first name", error(R.id.recipient_first_name_input_layout))
        assertEquals("Please enter a valid last name", error(R.id.recipient_last_name_input_layout))
        assertEquals("Please enter a valid email", error(R.id.recipient_email_input_layout))
        assertEquals("Please correct the highlighted fields", ShadowToast.getTextOfLatestToast())

        // Index 1 is "100.0", which is why the gift line must be SA-Giftcard-100.
        amounts.setSelection(1)
        form.findViewById<EditText>(R.id.first_name_editText).setText("Lina")
        form.findViewById<EditText>(R.id.last_name_editText).setText("Haddad")
        form.findViewById<EditText>(R.id.recipient_email_editText).setText("migrated@shop.example")
        form.findViewById<EditText>(R.id.voucher_message_editText).setText("Happy birthday")
        form.findViewById<View>(R.id.send_gift_button).performClick()
        // Checkout is started from main, not from the form, since the form is a fragment.
        val checkout = nextScreen(main)
        assertTrue("got ${checkout.javaClass.simpleName}", checkout is CheckoutActivity)
        assertEquals(null, error(R.id.recipient_first_name_input_layout))

        val basket = api("GET", "customers/{cid}/baskets").getAsJsonArray("baskets")[0].asJsonObject
        // The basket may hold other items, so the gift is the single line whose c_giftRecipient is
        // a JSON object.
        val gift = basket.getAsJsonArray("product_items").map { it.asJsonObject }.single { it["c_giftRecipient"]?.isJsonObject == true }
        assertEquals("SA-Giftcard-100", gift["product_id"].asString)
        val to = gift.getAsJsonObject("c_giftRecipient")
        // senderName is the signed-in buyer's name, while the other four fields come from the
        // form.
        assertEquals(listOf("Lina", "Haddad", "migrated@shop.example", "Demo Shopper", "Happy birthday"),
            listOf("firstName", "lastName", "email", "senderName", "giftVoucherMessage").map { to[it].asString })

        // Paid by card on the gateway's page, the gift becomes a voucher of the recipient's, which she redeems.
        val basketId = basket["basket_id"].asString
        api("POST", "baskets/$basketId/payment_instruments", CheckoutTest.VISA)
        // Turns the basket, now holding a payment instrument, into an order whose number the
        // gateway URL needs.
        val no = api("POST", "orders", """{"basket_id":"$basketId"}""")["order_no"].asString
        (URL("${backend.url()}/payment/$no/pay?result=paid").openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        // The recipient already has an account on the backend; backendLogin returns her customer
        // object and a token.
        val (lina, token) = backendLogin("migrated@shop.example", "0ldSitePass")!!
        // Only codes starting with GV-SA-100- are kept, so single() proves that exactly one 100
        // voucher was issued to her.
        fun codes(of: JsonObject) = of["c_availablePromoCodes"].asJsonArray.map { it.asJsonObject }.filter { it["giftVoucherNumber"].asString.startsWith("GV-SA-100-") }
        val code = codes(lina).single()["giftVoucherNumber"].asString
        // The PATCH is sent with her token, so the redemption is made as the recipient.
        val redeemed = api("PATCH", "customers/${lina["customer_id"].asString}", """{"c_redeemPromoCode":true,"c_voucherNumber":"$code"}""", token)
        assertTrue(codes(redeemed).single()["isRedeemPromoCode"].asBoolean)
        // The buyer's wallet was not credited.
        api("POST", "baskets", """{"c_locationId":"SA-RUH-OLY"}""")
        assertEquals(20.0, wallet(), 0.0)
    }
}
