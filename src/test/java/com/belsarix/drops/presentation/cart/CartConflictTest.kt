package com.belsarix.drops.presentation.cart

import android.view.View
import android.widget.TextView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartConflictTest : ShopperTest() {

    private val juice = "Apple Juice 1 L"
    private val water = "Still Water 500 ml x 12"

    private fun saveAddress(id: String, location: String, city: String) {
        api("POST", "customers/{cid}/addresses", """{"address_id":"$id","title":"$id","first_name":"Demo",
            "last_name":"Shopper","phone":"+966500000000","address1":"$city Street 7","city":"$city","country_code":"SA",
            "c_locationId":"$location","c_addressType":"${id.lowercase()}","c_houseOrBuildingNumber":"7"}""")
    }

    /**
     * Before the app shows it: the saved addresses Home (Al Olaya, Riyadh) and Work (Al Rawdah, Jeddah), and a basket
     * in Al Olaya with 12 apple juices (Jeddah's warehouse has 9) and 2 waters. Then the customer signs in and opens
     * the address sheet from the toolbar, which sets the preferred Home on the basket, and picks Work: answers the
     * conflict sheet's view once it lists the juice.
     */
    private fun meetTheConflict(): Pair<MainActivity, View> {
        saveAddress("Home", "SA-RUH-OLY", "Riyadh")
        saveAddress("Work", "SA-JED-RWD", "Jeddah")
        fillBasket("P1006" to 12, "P1001" to 2)
        val main = signIn()
        waitUntil("the basket and the addresses loaded") { badge(main) == "2" && allAnswered() }
        main.findViewById<View>(R.id.address_tv).performClick()
        var addresses: View? = null
        waitUntil("the address sheet") {
            addresses = sheet(main, "AddressBottomSheetFragment")
            addresses?.let { item(it, "Work") } != null
        }
        waitUntil("Home in the toolbar") { main.findViewById<TextView>(R.id.address_tv).text.startsWith("Home") && allAnswered() }
        item(addresses!!, "Work")!!.performClick()
        waitUntil("the conflict sheet") { sheet(main)?.let { item(it, juice) } != null }
        return main to sheet(main)!!
    }

    @Test
    fun resolvingMovesTheBasketWithTheQuantitiesTheNewAddressCanSupply() {
        val (main, conflict) = meetTheConflict()
        // Only the product short of stock is listed, with the quantity Jeddah can supply.
        assertFalse(texts(conflict).contains(water))
        assertEquals("9", item(conflict, juice)!!.findViewById<TextView>(R.id.count_textView).text.toString())

        conflict.findViewById<View>(R.id.resolve_changes_button).performClick()
        waitUntil("the basket moved to Work") {
            api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray[0].asJsonObject["c_locationId"].asString == "SA-JED-RWD"
        }
        val basket = api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray[0].asJsonObject
        assertEquals("Work", basket["billing_address"].asJsonObject["c_addressId"].asString)
        assertEquals(mapOf("P1006" to 9, "P1001" to 2), basketItems())
        assertTrue(requests().any { it.contains("shipping_address?") && it.contains("customer_address_id=Work") && it.contains("action=forceMerge") })
        waitUntil("the sheet closed and Work in the toolbar") {
            sheet(main) == null && main.findViewById<TextView>(R.id.address_tv).text.startsWith("Work")
        }
    }

    @Test
    fun revertingLeavesTheBasketWhereItWas() {
        val (main, conflict) = meetTheConflict()
        conflict.findViewById<View>(R.id.revert_button).performClick()
        waitUntil("the sheet closed") { sheet(main) == null && allAnswered() }
        val basket = api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray[0].asJsonObject
        assertEquals("SA-RUH-OLY", basket["c_locationId"].asString)
        assertEquals("Home", basket["billing_address"].asJsonObject["c_addressId"].asString)
        assertEquals(mapOf("P1006" to 12, "P1001" to 2), basketItems())
        assertFalse(requests().any { it.contains("forceMerge") })
    }

    /** The customer's only address is set on the basket by default, which meets the conflict before any pick. */
    @Test
    fun resolvingTheConflictOfTheDefaultAddressKeepsTheChoice() {
        saveAddress("Work", "SA-JED-RWD", "Jeddah")
        fillBasket("P1006" to 12, "P1001" to 2)
        val main = signIn()
        waitUntil("the basket and the addresses loaded") { badge(main) == "2" && allAnswered() }
        // Signed in once the basket is known, or on opening the addresses: either way the sheet asks.
        if (sheet(main) == null) main.findViewById<View>(R.id.address_tv).performClick()
        waitUntil("the conflict sheet") { sheet(main)?.let { item(it, juice) } != null }
        sheet(main)!!.findViewById<View>(R.id.resolve_changes_button).performClick()
        waitUntil("the basket moved to Work") {
            api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray[0].asJsonObject["c_locationId"].asString == "SA-JED-RWD"
        }
        assertEquals(mapOf("P1006" to 9, "P1001" to 2), basketItems())
    }
}
