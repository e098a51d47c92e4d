/*
 * Takes the signed-in demo customer through full checkouts against the test backend: a cash order
 * with a scheduled slot, and card orders that end on the gateway's page. Each test saves the HOME
 * address, fills the basket through ShopperTest and drives CheckoutActivity. It then reads the
 * backend's orders to check totals, payment instruments and status. Card tests share
 * toTheGatewayPage, which places the order and stops at PaymentActivity. answer then plays the
 * gateway's reply over plain HTTP and hands the resulting return URL to the web view's client.
 * HOME and VISA are the request bodies the other checkout tests reuse.
 */
package com.belsarix.drops.presentation.checkout

import android.view.View
import android.widget.Spinner
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.cart.ShopperTest
import com.belsarix.drops.presentation.checkoutResult.CheckoutResultActivity
import com.belsarix.drops.presentation.order.payment.PaymentActivity
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Runs under Robolectric, so activities, dialogs and web views are shadowed and driven on the main
 * looper.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : ShopperTest() {

    @Test
    fun aSignedInCustomerPlacesACashOrderWithScheduledDelivery() {
        api("POST", "customers/{cid}/addresses", HOME)
        fillBasket("P1001" to 2, "P2003" to 1)
        val checkout = openCheckout()
        chooseHome(checkout)

        val methods = checkout.findViewById<RecyclerView>(R.id.shipment_recycler_view)
        waitUntil("the delivery methods") { (methods.adapter?.itemCount ?: 0) == 4 }
        // Position 2 is scrolled into view so that the scheduled row is bound before it is
        // searched for.
        methods.scrollToPosition(2)
        waitUntil("scheduled delivery in view") { item(methods, "Scheduled delivery") != null }
        item(methods, "Scheduled delivery")!!.performClick()
        // The first day and time slot offered.
        val slot = ShadowDialog.getLatestDialog()
        // The slot dialog has at least two spinners; the second holds the time slots, and its
        // default selection is the one confirmed.
        val spinners = views(slot.window!!.decorView).filterIsInstance<Spinner>()
        // The expected shipping date is today's ISO date, a space, and the slot text, for example
        // "<today> <first slot>".
        val chosen = "${LocalDate.now()} ${spinners[1].selectedItem}"
        slot.findViewById<View>(R.id.confirm_button).performClick()
        waitUntil("the scheduled delivery kept") { shipment()["shipping_method"].asJsonObject["id"].asString == "scheduled" }
        assertEquals(chosen, shipment()["c_shippingDate"].asString)
        val total = checkout.findViewById<TextView>(R.id.total)
        // With two waters, a chocolate bar and scheduled delivery, the basket total must read
        // SAR40.00.
        waitUntil("the total with scheduled delivery") { price(total) == "SAR40.00" }

        waitUntil("the payment methods") { checkout.findViewById<View>(R.id.other_payment_container).isShown }
        checkout.findViewById<View>(R.id.other_payment_container).performClick()
        waitUntil("the payment sheet") { sheet(checkout, "ChangePaymentMethodFragment")?.let { item(it, "Cash on delivery") } != null }
        item(sheet(checkout, "ChangePaymentMethodFragment")!!, "Cash on delivery")!!.performClick()
        // Tapping cash replaces every other instrument, so the basket holds CASH_ON_DELIVERY
        // alone.
        waitUntil("cash kept") { paymentMethods() == listOf("CASH_ON_DELIVERY") }

        waitUntil("the payment shown") { texts(checkout).contains("Cash on delivery") }
        checkout.findViewById<View>(R.id.place_order_button).performClick()
        // A cash order skips the payment page and goes straight to the result screen.
        val result = nextScreen(checkout)
        assertTrue("got ${result.javaClass.simpleName}", result is CheckoutResultActivity)
        val orders = api("GET", "customers/{cid}/orders")["data"].asJsonArray
        assertEquals(1, orders.size())
        val order = orders[0].asJsonObject
        assertEquals(40.0, order["order_total"].asDouble, 0.001)
        assertEquals("CASH_ON_DELIVERY", order["payment_instruments"].asJsonArray[0].asJsonObject["payment_method_id"].asString)
        assertTrue(texts(result).any { it.contains("#${order["order_no"].asString}") })
        // Placing the order must leave the customer's basket with no items.
        assertTrue(basketItems().isEmpty())

        // The result goes on to tracking.
        result.findViewById<View>(R.id.track_order_button).performClick()
        val tracking = nextScreen(result)
        assertTrue("got ${tracking.javaClass.simpleName}", tracking is TrackOrderActivity)
        // The tracking screen shows the order number at the end of one of its texts.
        waitUntil("the tracked order") { texts(tracking).any { it.endsWith(order["order_no"].asString) } }
    }

    /** Checkout with a saved Visa card up to the gateway's page; answers the page's screen and the order number. */
    private fun toTheGatewayPage(): Pair<PaymentActivity, String> {
        // The saved card is attached by checkoutWithSavedCard, so placing the order goes to the
        // payment page rather than the result screen.
        val checkout = checkoutWithSavedCard()
        checkout.findViewById<View>(R.id.place_order_button).performClick()

        val payment = nextScreen(checkout)
        assertTrue("got ${payment.javaClass.simpleName}", payment is PaymentActivity)
        val order = api("GET", "customers/{cid}/orders")["data"].asJsonArray[0].asJsonObject
        val no = order["order_no"].asString
        // The order exists before payment, with status not_paid until the gateway answers.
        assertEquals("not_paid", order["payment_status"].asString)
        assertEquals("${backend.url()}/payment/$no", shadowOf(payment.findViewById<WebView>(R.id.payment_view)).lastLoadedUrl)
        return payment as PaymentActivity to no
    }

    /** The customer answers the gateway's page, which then sends the web view to the return URL. */
    private fun answer(payment: PaymentActivity, no: String, result: String) {
        val web = payment.findViewById<WebView>(R.id.payment_view)
        // The gateway's page is answered by a direct HTTP GET rather than through the web view.
        // The result query value is passed straight through, so the caller picks "paid" or
        // "declined".
        val answered = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI("${backend.url()}/payment/$no/pay?result=$result")).build(), HttpResponse.BodyHandlers.ofString()
        )
        // The gateway answers with a redirect, and its Location header is a path that is joined to
        // the backend's base URL.
        val back = backend.url() + answered.headers().firstValue("Location").get()
        // The app's WebViewClient must claim the return URL, returning true, and that is what
        // moves the flow off the payment page.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back))
    }

    @Test
    fun aCardOrderIsPaidOnTheGatewayPage() {
        val (payment, no) = toTheGatewayPage()
        answer(payment, no, "paid")
        // A paid answer leads from the payment screen to the result screen, and the backend must
        // then report the order as paid.
        val result = nextScreen(payment)
        assertTrue("got ${result.javaClass.simpleName}", result is CheckoutResultActivity)
        assertTrue(texts(result).any { it.contains("#$no") })
        assertEquals("paid", api("GET", "orders/$no")["payment_status"].asString)
    }

    @Test
    fun aDeclinedCardPaymentShowsTheFailure() {
        val (payment, no) = toTheGatewayPage()
        answer(payment, no, "declined")
        // The failure dialog shows the app's payment_code_1 message.
        val failure = payment.getString(R.string.payment_code_1)
        // The wait is for a showing dialog with that text, because other dialogs may have been the
        // latest shown before it.
        waitUntil("the failure") { ShadowDialog.getLatestDialog()?.let { it.isShowing && failure in texts(it.window!!.decorView) } == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).any { it.startsWith("Order Number: $no") })
        // A declined payment must leave the order canceled in the backend's order-management
        // status.
        assertEquals("Canceled", api("GET", "orders/$no")["c_omsOrderStatus"].asString)
    }

    companion object {
        /**
         * Request body for a saved address whose id and title are "Home", in the same location as
         * the baskets the helpers create.
         */
        const val HOME = """{"address_id":"Home","title":"Home","first_name":"Demo","last_name":"Shopper","phone":"+966500000000",
            "address1":"Olaya Street 2929","city":"Riyadh","country_code":"SA","c_locationId":"SA-RUH-OLY","c_area":"Al Olaya",
            "c_addressType":"home","c_latitude":"24.6937","c_longitude":"46.6853","c_houseOrBuildingNumber":"2929"}"""
        /**
         * Request body for a card instrument with c_saveCard set, so the card is kept for later
         * checkouts.
         */
        const val VISA = """{"payment_method_id":"CHECKOUTCOM_CREDIT_CARD","c_saveCard":true,"payment_card":{"number":"4111111111111111",
            "holder":"Demo Shopper","card_type":"Visa","expiration_month":12,"expiration_year":2030,"security_code":"123"}}"""
    }
}
