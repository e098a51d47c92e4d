/*
 * Tests the sheet that puts a product into one of the customer's lists, reached from a product
 * sheet's list button. One test adds the product to the second list. The other shows that a list
 * already holding the product offers a Delete label, which takes the product out. listsOfProduct
 * signs in, opens the sheet and waits for the rows' exact texts, and items reads a list's product
 * ids back from the backend.
 */
package com.belsarix.drops.presentation.wishList.newWishList

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddToCollectionTest : SignedInTest() {

    private fun items(listId: String) = api("GET", "product_lists/$listId/items").getAsJsonArray("data").map { it.asJsonObject["product_id"].asString }

    /** Signs in, opens the product's sheet from a product link and taps its list button: the lists sheet. */
    private fun listsOfProduct(product: String, lists: List<String>): NewWishListBottomSheetFragment {
        signIn()
        val details = productSheet(product)
        val main = details.requireActivity()
        details.requireView().findViewById<View>(R.id.add_to_wishlist).performClick()
        var sheet: NewWishListBottomSheetFragment? = null
        waitUntil("the lists sheet") {
            // The sheet is looked for in the activity's fragment manager, not among the product
            // sheet's children. The condition stays false until the row texts equal lists exactly,
            // so a wrong order or an extra label never satisfies it.
            sheet = main.supportFragmentManager.fragments.filterIsInstance<NewWishListBottomSheetFragment>().firstOrNull()
            sheet?.view?.findViewById<RecyclerView>(R.id.wishList_recyclerView)?.let { texts(it) == lists } == true
        }
        return sheet!!
    }

    @Test
    fun aProductIsKeptInTheChosenList() {
        api("POST", "customers/{cid}/product_lists", """{"name":"Weekly shop","type":"wish_list"}""")
        // The created list's id is kept so its items can be read afterwards.
        val party = api("POST", "customers/{cid}/product_lists", """{"name":"Party","type":"wish_list"}""")["id"].asString
        val sheet = listsOfProduct("P1003", listOf("Weekly shop", "Party"))
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.wishList_recyclerView)
        // Position 1 is Party, the list created second, as the wait in listsOfProduct has already
        // checked.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the product in the list") { items(party) == listOf("P1003") }
        waitUntil("the sheet to close") { !sheet.isAdded }
    }

    @Test
    fun aListThatHoldsTheProductIsMarkedAndCanLetItGo() {
        val party = api("POST", "customers/{cid}/product_lists", """{"name":"Party","type":"wish_list"}""")["id"].asString
        // The item is added before listsOfProduct signs in, so the app sees it only in what it
        // loads after sign-in.
        api("POST", "customers/{cid}/product_lists/$party/items", """{"product_id":"P1003","quantity":1,"type":"product"}""")
        // The list shows with its remove label, known from the customer's lists fetched at sign-in.
        val sheet = listsOfProduct("P1003", listOf("Party", "Delete"))
        val row = sheet.requireView().findViewById<RecyclerView>(R.id.wishList_recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        // The remove label sits in the row itself; tapping it must empty the list on the backend
        // and close the sheet.
        row.findViewById<View>(R.id.delete_textView).performClick()
        waitUntil("the product out of the list") { items(party).isEmpty() }
        waitUntil("the sheet to close") { !sheet.isAdded }
    }
}
