/*
 * Checks the track-order screen for one submitted order and one canceled order. declinedCardOrder
 * builds the second through the API: basket, shipping address, method and card instrument, then
 * the order. It then calls the backend's payment endpoint with result=declined, after which the
 * list shows the order as Canceled. track goes from an order row through details to
 * TrackOrderActivity, and ticked compares a step icon's source resource with the check drawable.
 */
package com.belsarix.drops.presentation.order

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.cart.ShopperTest
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TrackOrderTest : ShopperTest() {

    /** A card order whose payment the gateway declined: the backend cancels it. */
    private fun declinedCardOrder(): String {
        val id = fillBasket("P3001" to 2)
        // The saved Home address serves as both shipping and billing address.
        api("PUT", "baskets/$id/shipments/me/shipping_address?use_as_billing=true&customer_address_id=Home", "{}")
        api("PUT", "baskets/$id/shipments/me/shipping_method", """{"id":"standard"}""")
        api("POST", "baskets/$id/payment_instruments", """{"payment_method_id":"CHECKOUTCOM_CREDIT_CARD","payment_card":{
            "number":"4111111111111111","holder":"Demo Shopper","card_type":"Visa","expiration_month":12,"expiration_year":2030,"security_code":"123"}}""")
        val no = api("POST", "orders", """{"basket_id":"$id"}""")["order_no"].asString
        // The payment page is requested with a declined result; only the side effect counts, so
        // the body is discarded.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI("${backend.url()}/payment/$no/pay?result=declined")).build(),
            HttpResponse.BodyHandlers.discarding())
        return no
    }

    /** Orders list → details → Track order. */
    private fun track(main: MainActivity, list: RecyclerView, no: String): Activity {
        row(list, no, R.id.add_to_wishlist)!!.findViewById<View>(R.id.add_to_wishlist).performClick()
        val details = nextScreen(main)
        waitUntil("the track button") { details.findViewById<View>(R.id.track_order_button).isShown }
        details.findViewById<View>(R.id.track_order_button).performClick()
        val tracking = nextScreen(details)
        assertTrue("got ${tracking.javaClass.simpleName}", tracking is TrackOrderActivity)
        return tracking
    }

    /**
     * Reads which resource the image's drawable was created from, or null when the view has no
     * drawable.
     */
    private fun icon(activity: Activity, id: Int) = activity.findViewById<ImageView>(id).drawable?.let { shadowOf(it).createdFromResId }

    private fun ticked(activity: Activity, id: Int) = icon(activity, id) == R.drawable.ic_timeline_check

    @Test
    fun trackingShowsTheStepsUpToTheOrdersStatus() {
        val submitted = placeOrder("P1001" to 2)
        val canceled = declinedCardOrder()
        val main = signIn()
        val list = openOrders(main, submitted)
        // Both orders are listed before tracking, one per status.
        assertTrue(texts(list).containsAll(listOf("Submitted", "Canceled")))

        val first = track(main, list, submitted)
        // A submitted order ticks only the first step, and the cancel text stays hidden.
        waitUntil("the first step ticked") { ticked(first, R.id.order_accepted_check) }
        assertFalse(ticked(first, R.id.order_inprogress_check))
        assertFalse(ticked(first, R.id.order_on_way_check))
        assertFalse(ticked(first, R.id.order_complete_check))
        assertFalse(first.findViewById<View>(R.id.cancel_text).isShown)

        val second = track(main, list, canceled)
        waitUntil("the canceled step") { second.findViewById<View>(R.id.cancel_text).isShown }
        assertTrue(second.findViewById<View>(R.id.order_canceled_check).isShown)
        // On the canceled order the accepted step shows the grey cancel icon instead of a tick.
        assertEquals(R.drawable.ic_cancel_checkbox_grey, icon(second, R.id.order_accepted_check))
    }
}
