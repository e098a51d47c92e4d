/*
 * Enters as a guest, adds one product from the home list, and checks the basket reference the app
 * stores in its preferences. The guest token read from the location screen's view model authorises
 * direct backend reads. This checks that the stored reference names the guest and a basket holding
 * exactly that product, with quantity 1.
 */
package com.belsarix.drops.presentation.cart

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.location.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestBasketTest : ShopperTest() {

    @Test
    fun aGuestsFirstAddKeepsTheBasketReference() {
        // The screen after launch is passed to guestInSaudiArabia, whose result is taken as the
        // location screen; the screen after that is the main one.
        val location = guestInSaudiArabia(next(launch())) as LocationActivity
        val main = next(location) as MainActivity
        val token = ViewModelProvider(location)[LocationViewModel::class.java].memoryCache.getAuthToken()!!.token
        // The guest's customer id, which the reference and the basket must both carry.
        val guest = main.userMemoryCacheClient.getUser()!!.id!!

        val water = "Still Water 500 ml x 12"
        waitUntil("the home list", 30) { row(main, water, R.id.add_to_cart) != null }
        row(main, water, R.id.add_to_cart)!!.findViewById<View>(R.id.add_to_cart).performClick()
        waitUntil("the badge") { badge(main) == "1" }
        // The kept reference names the guest and the basket that holds the product. The app drops and
        // saves it again while it reloads the basket, so the test keeps the one it saw.
        var seen: CartReferenceRequest? = null
        // Each poll records the reference it read in seen, so after the wait seen holds the one
        // that met the condition.
        waitUntil("the reference to the filled basket") {
            val reference = main.pref.getCartReference()?.also { seen = it }
            // product_items may be absent or not an array. Then takeIf yields null, the comparison
            // is false, and polling continues.
            reference != null && api("GET", "baskets/${reference.basketId}", auth = token)["product_items"]
                ?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject["product_id"].asString } == listOf("P1001")
        }
        val reference = seen!!
        assertEquals(guest, reference.customerId)
        val basket = api("GET", "baskets/${reference.basketId}", auth = token)
        assertEquals(guest, basket["customer_info"].asJsonObject["customer_id"].asString)
        assertEquals(1, basket["product_items"].asJsonArray[0].asJsonObject["quantity"].asInt)
    }
}
