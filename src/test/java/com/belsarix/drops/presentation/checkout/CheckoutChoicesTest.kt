/*
 * Drives checkout choices end to end against the test backend: express delivery split between
 * wallet and saved card, Google Pay beside the wallet, and a new address added from checkout.
 * Every test prepares a basket through the ShopperTest helpers and opens CheckoutActivity. It then
 * taps through the screen and waits until the backend's basket reflects each tap. Finally it
 * checks either the placed order's shipment, totals and payment instruments, or the basket's
 * shipment. shownSheet waits for a dialog fragment to be both showing and inflated before its view
 * is used.
 */
package com.belsarix.drops.presentation.checkout

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.cart.ShopperTest
import com.belsarix.drops.presentation.order.payment.PaymentActivity
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment
import com.belsarix.drops.presentation.settings.editAddress.EditAddressFragment
import com.google.android.gms.wallet.PaymentsClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The delivery, payment and address choices of the checkout not taken by CheckoutTest. */
@RunWith(RobolectricTestRunner::class)
class CheckoutChoicesTest : ShopperTest() {

    /**
     * Finds the showing bottom sheet of type T among the checkout's fragments and returns its root
     * view.
     */
    private inline fun <reified T : DialogFragment> shownSheet(checkout: CheckoutActivity): View {
        waitUntil("the ${T::class.simpleName} sheet") {
            // Both a showing dialog and a non-null view are required, since a DialogFragment can
            // be added before its view exists.
            checkout.supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true && it.view != null }
        }
        // If two fragments of the type exist, the first one whose dialog is showing is returned.
        return checkout.supportFragmentManager.fragments.filterIsInstance<T>().first { it.dialog?.isShowing == true }.requireView()
    }

    @Test
    fun expressDeliveryIsPaidPartlyFromTheWalletAndTheRestByCard() {
        val checkout = checkoutWithSavedCard()

        val methods = checkout.findViewById<RecyclerView>(R.id.shipment_recycler_view)
        // Four delivery methods are expected before any row is looked for, so the list is known to
        // be fully loaded.
        waitUntil("the delivery methods") { (methods.adapter?.itemCount ?: 0) == 4 }
        // Position 1 is scrolled into view so that the express row is bound and findable by its
        // text.
        methods.scrollToPosition(1)
        waitUntil("express delivery offered") { item(methods, "Express delivery") != null }
        item(methods, "Express delivery")!!.performClick()
        // The choice counts as made only once the backend basket's shipment carries the EXPRESS
        // method id.
        waitUntil("express delivery kept") { shipment()["shipping_method"].asJsonObject["id"].asString == EXPRESS }
        val note = checkout.findViewById<TextView>(R.id.express_delivery_note)
        assertTrue(note.isShown && note.text.toString() == "Fastest")
        val total = checkout.findViewById<TextView>(R.id.total)
        // With the saved card and express delivery, the payable total reads "SAR55.00" once
        // price() strips the spacing.
        waitUntil("the total with express delivery") { price(total) == "SAR55.00" }

        // The wallet holds SAR 20: it pays that much and the card the rest.
        waitUntil("the wallet's balance") { price(checkout.findViewById(R.id.wallet_balance)) == "SAR20.00" }
        // Turning the wallet on must add DIGITAL_WALLET after the card already on the basket, not
        // replace it.
        checkout.findViewById<CompoundButton>(R.id.pay_with_wallet).performClick()
        waitUntil("the wallet kept beside the card") { paymentMethods() == listOf("CHECKOUTCOM_CREDIT_CARD", "DIGITAL_WALLET") }
        waitUntil("the wallet's share shown") { checkout.findViewById<View>(R.id.checkout_wallet_info).isShown }
        // Of the SAR 55 total, the wallet pays its whole SAR 20 and the card SAR 55 − 20 = 35,
        // leaving 20 − 20 = 0 in the wallet.
        assertEquals(listOf("SAR20.00", "SAR35.00", "SAR0.00"),
            listOf(R.id.checkout_paid_with_wallet_value, R.id.checkout_pay_by_value, R.id.checkout_remaining_wallet_value)
                .map { price(checkout.findViewById(it)) })
        checkout.findViewById<View>(R.id.place_order_button).performClick()
        // A card share sends the customer to PaymentActivity, whose web view must load the
        // backend's payment page for this order.
        val payment = nextScreen(checkout)
        assertTrue("got ${payment.javaClass.simpleName}", payment is PaymentActivity)
        // single() also asserts that exactly one order was placed.
        val order = api("GET", "customers/{cid}/orders")["data"].asJsonArray.single().asJsonObject
        val no = order["order_no"].asString
        assertEquals("${backend.url()}/payment/$no", shadowOf(payment.findViewById<WebView>(R.id.payment_view)).lastLoadedUrl)
        assertEquals(EXPRESS, order["shipments"].asJsonArray[0].asJsonObject["shipping_method"].asJsonObject["id"].asString)
        assertEquals(55.0, order["order_total"].asDouble, 0.001)
        // The order keeps both instruments with their split amounts, card 35 and wallet 20. Its
        // payment status is part_paid because the card share is still open.
        assertEquals(listOf("CHECKOUTCOM_CREDIT_CARD" to 35.0, "DIGITAL_WALLET" to 20.0),
            order["payment_instruments"].asJsonArray.map { it.asJsonObject["payment_method_id"].asString to it.asJsonObject["amount"].asDouble })
        assertEquals("part_paid", order["payment_status"].asString)
        api("POST", "baskets", """{"c_locationId":"SA-RUH-OLY"}""")
        // The wallet's balance afterwards must be zero, since its whole SAR 20 went to the order.
        assertEquals(0.0, wallet(), 0.0)
    }

    /**
     * The payment data is set on PaymentsClient before the test, so the Google Pay sheet answers
     * with the given token instead of asking a user.
     */
    @Test
    fun googlePayChosenBesideTheWalletSendsItsTokenWithTheOrder() {
        // A device whose Google Pay wallet holds a card: its sheet answers with this token.
        PaymentsClient.setPaymentDataForTest("""{"paymentMethodData":{"type":"CARD","tokenizationData":{"type":"PAYMENT_GATEWAY",
            "token":"{\"signature\":\"sig-1\",\"protocolVersion\":\"ECv2\",\"signedMessage\":\"msg-1\"}"}}}""")
        // try/finally clears the test payment data so it cannot leak into other tests that use
        // PaymentsClient.
        try {
            api("POST", "customers/{cid}/addresses", CheckoutTest.HOME)
            fillBasket("P1001" to 2, "P2003" to 1)
            val checkout = openCheckout()
            chooseHome(checkout)
            waitUntil("the wallet's balance") { price(checkout.findViewById(R.id.wallet_balance)) == "SAR20.00" }
            checkout.findViewById<CompoundButton>(R.id.pay_with_wallet).performClick()
            // With no saved card on this basket, turning the wallet on leaves it as the only
            // payment instrument.
            waitUntil("the wallet kept") { paymentMethods() == listOf("DIGITAL_WALLET") }
            waitUntil("the wallet's share shown") { checkout.findViewById<View>(R.id.checkout_wallet_info).isShown }

            // With the wallet on, the sheet offers Google Pay alone for the rest.
            checkout.findViewById<View>(R.id.other_payment_container).performClick()
            // The sheet is found by its fragment tag, and its rows are bound asynchronously, so
            // the wait is on the "Google Pay" row itself.
            waitUntil("the payment sheet") { sheet(checkout, "ChangePaymentMethodFragment")?.let { item(it, "Google Pay") } != null }
            // With the wallet on, cash on delivery must not be offered for the remainder.
            assertNull(item(sheet(checkout, "ChangePaymentMethodFragment")!!, "Cash on delivery"))
            item(sheet(checkout, "ChangePaymentMethodFragment")!!, "Google Pay")!!.performClick()
            // Google Pay is added after the wallet, so the order of instruments on the basket is
            // wallet first.
            waitUntil("Google Pay kept beside the wallet") { paymentMethods() == listOf("DIGITAL_WALLET", "CHECKOUTCOM_GOOGLE_PAY") }
            waitUntil("Google Pay shown") { checkout.findViewById<TextView>(R.id.other_payment_options).text.toString() == "Google Pay" }

            checkout.findViewById<View>(R.id.place_order_button).performClick()
            val payment = nextScreen(checkout)
            assertTrue("got ${payment.javaClass.simpleName}", payment is PaymentActivity)
            val order = api("GET", "customers/{cid}/orders")["data"].asJsonArray.single().asJsonObject
            val no = order["order_no"].asString
            // requests() gives the HTTP requests the app sent as "METHOD path" lines. The order is
            // created by a POST and then updated by a PATCH of that order number.
            val sent = requests()
            assertTrue(sent.any { it.startsWith("POST ") && it.contains("/orders?") })
            assertTrue(sent.any { it.startsWith("PATCH ") && it.contains("/orders/$no?") })
            // Google Pay's token goes with the PATCH; the backend then sends the rest to its payment page.
            assertTrue(httpLog.contains("""{"c_payment_token":{"signature":"sig-1","protocolVersion":"ECv2","signedMessage":"msg-1"}}"""))
            val instruments = api("GET", "orders/$no")["payment_instruments"].asJsonArray.map { it.asJsonObject }
            // The wallet pays its SAR 20 and Google Pay the remaining SAR 25. The Google Pay
            // instrument must be marked as having received its token.
            assertEquals(listOf("DIGITAL_WALLET" to 20.0, "CHECKOUTCOM_GOOGLE_PAY" to 25.0),
                instruments.map { it["payment_method_id"].asString to it["amount"].asDouble })
            assertTrue(instruments[1]["c_paymentTokenReceived"].asBoolean)
            assertEquals("${backend.url()}/payment/$no", shadowOf(payment.findViewById<WebView>(R.id.payment_view)).lastLoadedUrl)
        } finally {
            PaymentsClient.setPaymentDataForTest(null)
        }
    }

    /**
     * No address is saved before this test, so checkout must offer "add new address" and the added
     * address must become the basket's shipping address.
     */
    @Test
    fun anAddressAddedAtCheckoutIsSetOnTheBasket() {
        fillBasket("P1001" to 2, "P2003" to 1)
        val checkout = openCheckout()
        waitUntil("the add-address button") { checkout.findViewById<View>(R.id.add_new_address).isShown }
        checkout.findViewById<View>(R.id.add_new_address).performClick()
        // The map sheet is confirmed first; its save opens the address form as a second sheet.
        shownSheet<AddressMapFragment>(checkout).findViewById<View>(R.id.save_address).performClick()
        val form = shownSheet<EditAddressFragment>(checkout)
        // fillOfficeAddress is used as the form's other inputs, and the street is then overwritten
        // so its value can be traced to the basket.
        fillOfficeAddress(form)
        form.findViewById<EditText>(R.id.street_name_text_field).setText("Olaya Street")
        form.findViewById<View>(R.id.save_address_button).performClick()

        // The address appears on the basket's shipment asynchronously after the form is saved.
        waitUntil("the new address on the basket") { shipment()["shipping_address"]?.isJsonObject == true }
        // single() asserts that the form saved exactly one address for the customer, titled
        // "Office".
        val saved = api("GET", "customers/{cid}/addresses")["data"].asJsonArray.single().asJsonObject
        assertEquals("Olaya Street", shipment()["shipping_address"].asJsonObject["address1"].asString)
        assertEquals("Office", saved["title"].asString)
        waitUntil("the new address listed") { row(checkout, "Office", R.id.address_item) != null }
        waitUntil("the delivery methods") { item(checkout.findViewById(R.id.shipment_recycler_view), "Standard delivery") != null }
        // Setting an address also leads to standard delivery being set on the shipment, as
        // chooseHome expects for a saved address.
        waitUntil("standard delivery set") { shipment()["shipping_method"]?.isJsonObject == true }
    }
}
