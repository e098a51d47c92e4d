/*
 * Runs one flow through a saved list's details screen. Two products are put in a list through the
 * api helper, and the list is opened from the lists fragment. In edit mode, one product is ticked
 * and deleted, and the other is chosen with select-all and sent to the basket. Each step is
 * checked on screen first and then on the backend, through items or the basket.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.wishList.CollectionsFragment
import com.belsarix.drops.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionDetailsTest : SignedInTest() {

    private fun items(listId: String) = api("GET", "product_lists/$listId/items").getAsJsonArray("data").map { it.asJsonObject["product_id"].asString }

    @Test
    fun theListsProductsAreShownOneIsRemovedAndTheRestGoIntoTheBasket() {
        val list = api("POST", "customers/{cid}/product_lists", """{"name":"Party","type":"wish_list"}""")["id"].asString
        // Products are added in this order and expected back in it: P1003 is the Cola pack, shown
        // first, and P2001 is the chips.
        api("POST", "customers/{cid}/product_lists/$list/items", """{"product_id":"P1003","quantity":1,"type":"product"}""")
        api("POST", "customers/{cid}/product_lists/$list/items", """{"product_id":"P2001","quantity":1,"type":"product"}""")
        val main = signIn()
        val lists = open<CollectionsFragment>(main, R.id.wishlistFragment).requireView().findViewById<RecyclerView>(R.id.wish_lists_recyclerView)
        waitUntil("the list") { texts(lists) == listOf("Party") }
        lists.getChildAt(0).performClick()

        val details = nextScreen(main)
        assertTrue(details is CollectionDetailsActivity)
        assertEquals("Party", details.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val rows = details.findViewById<RecyclerView>(R.id.products_recyclerView)
        // names reads only the children laid out at the moment it runs, so each wait calls it
        // afresh.
        fun names() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.product_name_textView).text.toString() }
        waitUntil("the products") { names() == listOf("Cola 330 ml x 6", "Sea Salt Chips 150 g") }

        details.findViewById<View>(R.id.edit_list_textView).performClick()
        waitUntil("the check boxes") {
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.item_checked_radio_button)?.isShown == true
        }
        // Row 0 is the Cola pack; deleting it must leave only P2001 in the list's items.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_checked_radio_button).performClick()
        details.findViewById<View>(R.id.delete_la).performClick()
        waitUntil("the row to go") { names() == listOf("Sea Salt Chips 150 g") }
        // The screen and the backend are checked in separate waits, so a row hidden only on screen
        // still fails.
        waitUntil("the removal kept") { items(list) == listOf("P2001") }

        // Select all, and into the basket.
        details.findViewById<View>(R.id.edit_list_textView).performClick()
        // Edit mode is entered again before the selection button, and afterwards the basket must
        // hold exactly the one remaining product.
        details.findViewById<View>(R.id.selection_btn).performClick()
        details.findViewById<View>(R.id.add_to_cart_button).performClick()
        waitUntil("the basket to hold it") {
            // The ?. chain makes a basket with no product_items give false instead of throwing,
            // but [0] still needs at least one basket.
            api("GET", "customers/{cid}/baskets").getAsJsonArray("baskets")[0].asJsonObject["product_items"]
                ?.asJsonArray?.map { it.asJsonObject["product_id"].asString } == listOf("P2001")
        }
    }
}
