/*
 * Checks the orders list reached through the drawer. It must be empty before any order. After two
 * orders are placed and a refresh is triggered, it must show one row per order, newest first, with
 * status, total and product count. openOrders walks the drawer, the account screen and the orders
 * item, and returns the fragment nested inside the main screen's first fragment.
 */
package com.belsarix.drops.presentation.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belsarix.drops.R
import com.belsarix.drops.presentation.cart.ShopperTest
import com.belsarix.drops.presentation.home.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest : ShopperTest() {

    /** From the drawer: My account, then My orders. */
    private fun openOrders(main: MainActivity): OrdersFragment {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.accountFragment, 0)
        waitUntil("the account screen") { main.findViewById<View>(R.id.order_la)?.isShown == true }
        main.findViewById<View>(R.id.order_la).performClick()
        waitUntil("the orders screen") { main.findViewById<View>(R.id.orders_recyclerView)?.isShown == true }
        // The fragment is taken as the first child of the first fragment, so this depends on that
        // nesting.
        return main.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as OrdersFragment
    }

    @Test
    fun theOrdersTabListsTheCustomersOrdersNewestFirst() {
        val main = signIn()
        val orders = openOrders(main)
        waitUntil("the empty state") { main.findViewById<View>(R.id.empty_order_view).isShown }

        val first = placeOrder("P1001" to 2)
        val second = placeOrder("P2003" to 4, "P1002" to 2)
        // Pull to refresh.
        (orders as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = main.findViewById<RecyclerView>(R.id.orders_recyclerView)
        waitUntil("the orders") { texts(list).contains(first) }
        assertFalse(main.findViewById<View>(R.id.empty_order_view).isShown)
        // Rows are read in the order the RecyclerView lays them out, top first.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf(second, first), rows.map { it.findViewById<TextView>(R.id.order_title).text.toString() })
        assertEquals(listOf("Submitted", "Submitted"), rows.map { it.findViewById<TextView>(R.id.order_status).text.toString() })
        assertEquals(listOf("SAR45.00", "SAR39.00"), rows.map { price(it.findViewById(R.id.checkout_price)) })
        // The count is of product lines, not units: the newer order has P2003 and P1002, four and
        // two units, and shows 2.
        assertEquals(listOf("2", "1"), rows.map { it.findViewById<TextView>(R.id.number_of_products).text.toString() })
    }
}
