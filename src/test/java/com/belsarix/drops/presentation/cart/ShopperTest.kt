package com.belsarix.drops.presentation.cart

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belsarix.drops.SignedInTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.checkout.CheckoutTest
import com.belsarix.drops.presentation.home.MainActivity

/**
 * Tests of the basket, checkout and orders: the demo customer signs in through the login screen, and the backend's
 * state is read over HTTP as that customer.
 */
abstract class ShopperTest : SignedInTest() {

    /** The demo customer's basket (made in Al Olaya if there is none) with [items] added (product id → quantity). */
    protected fun fillBasket(vararg items: Pair<String, Int>): String {
        val id = api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray.firstOrNull()?.asJsonObject?.get("basket_id")?.asString
            ?: api("POST", "baskets", """{"c_locationId":"SA-RUH-OLY"}""")["basket_id"].asString
        api("POST", "baskets/$id/items", items.joinToString(",", "[", "]") { """{"product_id":"${it.first}","quantity":${it.second}}""" })
        return id
    }

    /**
     * Before the app shows it: an order of [items] delivered to the saved address "Home" (added if missing), paid on
     * delivery, as the checkout makes it. Answers the order number.
     */
    protected fun placeOrder(vararg items: Pair<String, Int>): String {
        if (api("GET", "customers/{cid}/addresses")["data"]?.asJsonArray?.size() ?: 0 == 0) {
            api("POST", "customers/{cid}/addresses", """{"address_id":"Home","title":"Home","first_name":"Demo",
                "last_name":"Shopper","phone":"+966500000000","address1":"Olaya Street 2929","city":"Riyadh","country_code":"SA",
                "c_locationId":"SA-RUH-OLY","c_addressType":"home","c_houseOrBuildingNumber":"2929"}""")
        }
        val id = fillBasket(*items)
        api("PUT", "baskets/$id/shipments/me/shipping_address?use_as_billing=true&customer_address_id=Home", "{}")
        api("PUT", "baskets/$id/shipments/me/shipping_method", """{"id":"standard"}""")
        api("POST", "baskets/$id/payment_instruments", """{"payment_method_id":"CASH_ON_DELIVERY"}""")
        return api("POST", "orders", """{"basket_id":"$id"}""")["order_no"].asString
    }

    /** From the drawer: My account, then My orders; answers the orders list once it shows [orderNo]. */
    protected fun openOrders(main: MainActivity, orderNo: String): androidx.recyclerview.widget.RecyclerView {
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.accountFragment, 0)
        waitUntil("the account screen") { main.findViewById<View>(R.id.order_la)?.isShown == true }
        main.findViewById<View>(R.id.order_la).performClick()
        waitUntil("the orders") { main.findViewById<View>(R.id.orders_recyclerView)?.let { texts(it).contains(orderNo) } == true }
        return main.findViewById(R.id.orders_recyclerView)
    }

    /** Signs in with two products already in the basket and opens the basket sheet. */
    protected fun openBasket(): MainActivity {
        val main = signIn()
        waitUntil("the badge") { badge(main) == "2" }
        main.findViewById<View>(R.id.cart_floating_button).performClick()
        return main
    }

    /** Signs in with the basket already filled, opens the basket sheet and goes on to checkout. */
    protected fun openCheckout(): CheckoutActivity {
        val main = openBasket()
        waitUntil("the checkout button") { sheet(main)?.findViewById<View>(R.id.checkout_button)?.isShown == true }
        waitUntil("the basket loaded") { sheet(main)!!.findViewById<View>(R.id.loading_dialog_view).visibility != View.VISIBLE }
        sheet(main)!!.findViewById<View>(R.id.checkout_button).performClick()
        return nextScreen(main) as CheckoutActivity
    }

    /** Taps the saved address "Home"; the basket then gets it and the default delivery method. */
    protected fun chooseHome(checkout: CheckoutActivity) {
        waitUntil("the address row") { row(checkout, "Home", R.id.address_item) != null }
        row(checkout, "Home", R.id.address_item)!!.performClick()
        waitUntil("the address kept and standard delivery set") {
            shipment()["shipping_address"]?.isJsonObject == true && shipment()["shipping_method"]?.isJsonObject == true
        }
    }

    /**
     * Checkout of two Still Water and a Milk Chocolate Bar to the saved address "Home", with a Visa card the customer
     * saved earlier (the basket itself starts without it) attached and shown.
     */
    protected fun checkoutWithSavedCard(): CheckoutActivity {
        api("POST", "customers/{cid}/addresses", CheckoutTest.HOME)
        val id = fillBasket("P1001" to 2, "P2003" to 1)
        val saved = api("POST", "baskets/$id/payment_instruments", CheckoutTest.VISA)
        api("DELETE", "baskets/$id/payment_instruments/" +
            saved["payment_instruments"].asJsonArray[0].asJsonObject["payment_instrument_id"].asString)
        val checkout = openCheckout()
        chooseHome(checkout)
        waitUntil("the saved card attached") { paymentMethods() == listOf("CHECKOUTCOM_CREDIT_CARD") }
        waitUntil("the card shown") { texts(checkout).any { it.endsWith("1111") } }
        return checkout
    }

    protected fun basket() = api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray[0].asJsonObject

    protected fun shipment() = basket()["shipments"].asJsonArray[0].asJsonObject

    protected fun paymentMethods() = basket()["payment_instruments"]?.takeIf { it.isJsonArray }?.asJsonArray
        ?.map { it.asJsonObject["payment_method_id"].asString }

    /** The demo customer's basket as the backend keeps it: product id → quantity. */
    protected fun basketItems(): Map<String, Int> {
        val baskets = api("GET", "customers/{cid}/baskets")["baskets"].asJsonArray
        if (baskets.size() == 0) return emptyMap()
        val items = baskets[0].asJsonObject["product_items"]
        if (items == null || items.isJsonNull) return emptyMap()
        return items.asJsonArray.associate { it.asJsonObject["product_id"].asString to it.asJsonObject["quantity"].asInt }
    }

    protected fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view of the bottom sheet shown under [tag], once it is up. */
    protected fun sheet(activity: androidx.fragment.app.FragmentActivity, tag: String = "BaseBottomSheetFragment"): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView

    /** The visible row under [root] that shows [text]: the nearest ancestor of that text that holds a view with [id]. */
    protected fun row(root: View, text: String, id: Int): View? {
        val label = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } ?: return null
        var v: View? = label
        while (v != null && v.findViewById<View>(id) == null) v = v.parent as? View
        return v
    }

    /** The RecyclerView item under [root] that shows [text]. */
    protected fun item(root: View, text: String): View? {
        var v: View? = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } ?: return null
        while (v != null && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as? View
        return v
    }

    /** The visible list row that shows [text]: the nearest ancestor of that text that holds a view with [id]. */
    protected fun row(activity: Activity, text: String, id: Int): View? = row(activity.window.decorView, text, id)

    /** A shown price without its spacing marks: "SAR 24.00" reads "SAR24.00". */
    protected fun price(view: TextView): String = view.text.filter { it.isLetterOrDigit() || it == '.' }.toString()

    protected fun badge(main: Activity): String? =
        main.findViewById<TextView>(R.id.items_count_textView).takeIf { it.isShown }?.text?.toString()
}
