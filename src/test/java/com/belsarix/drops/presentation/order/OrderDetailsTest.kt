/*
 * Places an order of two products before signing in, opens it from the orders list and checks what
 * the details screen shows, then reorders. The basket starts empty, so after reorder it must hold
 * exactly the order's product codes and quantities, and the basket sheet must list them.
 */
package com.belsarix.drops.presentation.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.cart.ShopperTest
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderDetailsTest : ShopperTest() {

    @Test
    fun theDetailsShowTheOrderAndReorderRefillsTheBasket() {
        val no = placeOrder("P1001" to 2, "P2003" to 1)
        val main = signIn()
        val list = openOrders(main, no)
        // In each order row the add_to_wishlist view is the one that opens the details screen.
        row(list, no, R.id.add_to_wishlist)!!.findViewById<View>(R.id.add_to_wishlist).performClick()
        val details = nextScreen(main) as androidx.fragment.app.FragmentActivity
        assertTrue("got ${details.javaClass.simpleName}", details is OrderDetailsActivity)
        waitUntil("the order") { details.findViewById<View>(R.id.order_info_la).isShown && texts(details).contains("Still Water 500 ml x 12") }
        val products = details.findViewById<RecyclerView>(R.id.order_products_recyclerView)
        assertEquals(2, products.adapter!!.itemCount)
        // The list is scrolled so the second product's row gets bound before its text is checked.
        products.scrollToPosition(1)
        waitUntil("the second product") { texts(products).contains("Milk Chocolate Bar 100 g") }
        assertTrue(details.findViewById<TextView>(R.id.toolbar_title).text.endsWith(no))
        assertTrue(details.findViewById<TextView>(R.id.address_tv).text.contains("Olaya Street 2929"))
        assertEquals("Cash on delivery", details.findViewById<TextView>(R.id.payment_tv).text.toString())
        // The two fee lines, 30.00 and 15.00, add up to the 45.00 total.
        assertEquals("SAR30.00", price(details.findViewById(R.id.sup_shipping_fees)))
        assertEquals("SAR15.00", price(details.findViewById(R.id.shipping_fees)))
        assertEquals("SAR45.00", price(details.findViewById(R.id.total)))

        assertTrue(basketItems().isEmpty())
        details.findViewById<View>(R.id.reorder_button).performClick()
        waitUntil("the order's items back in the basket") { basketItems() == mapOf("P1001" to 2, "P2003" to 1) }
        waitUntil("the basket sheet") { sheet(details)?.let { row(it, "Milk Chocolate Bar 100 g", R.id.count_textView) } != null }
    }
}
