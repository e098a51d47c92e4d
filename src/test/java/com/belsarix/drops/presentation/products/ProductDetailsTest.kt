/*
 * Drives the product details sheet through the app under Robolectric. A signed-in customer opens a
 * product from the home and adds it to the basket, and a signed-in customer and a guest each tap
 * Notify me on an out-of-stock item. Every flow goes through details, which taps a product name
 * and returns the sheet's decor view once the loaded title matches; paprikaSheet first reaches the
 * out-of-stock product through the Snacks list. Results are checked on the app's requests, on the
 * backend's records read with asDemo, and on the latest shown dialog.
 */
package com.belsarix.drops.presentation.products

import android.view.View
import android.widget.TextView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.home.ShopTest
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest : ShopTest() {

    /** Taps [product] on [screen] and waits for its details sheet to show the loaded product. */
    private fun details(screen: androidx.fragment.app.FragmentActivity, product: String): View {
        // the list drops taps that come within 200 ms of its creation or of the previous tap: tap again if nothing opened
        val opened = { screen.supportFragmentManager.fragments.lastOrNull() is ProductDetailsBottomSheetFragment }
        // There are at most three taps. runCatching swallows a failed one-step wait so the loop
        // can retry, and the assertion below reports if no tap opened the sheet.
        for (attempt in 1..3) {
            tap(screen.window.decorView, product)
            if (runCatching { waitUntil("the details sheet", 1) { opened() } }.isSuccess) break
        }
        assertTrue(opened())
        // The sheet's content lives in its dialog's window, not in the activity's view tree, so
        // every lookup starts from that decor view.
        val sheet = (screen.supportFragmentManager.fragments.last() as ProductDetailsBottomSheetFragment).dialog!!.window!!.decorView
        // The title must be both shown and equal to the product, so a sheet still showing a
        // placeholder or another product keeps the wait going.
        waitUntil("the details of $product") { sheet.findViewById<TextView>(R.id.product_title).let { it.isShown && it.text == product } }
        return sheet
    }

    @Test
    fun detailsComeFromTheBackendAndAddToBasketIsKept() {
        val main: MainActivity = signIn()
        waitUntil("the home sections", 30) { shown(main).contains("Still Water 500 ml x 12") }
        val sheet = details(main, "Still Water 500 ml x 12")
        assertTrue(requests().any { it.contains("/products/P1001") })
        val seen = shown(sheet)
        assertTrue("$seen", seen.containsAll(listOf("SAR 12.00", "Add to cart")))

        tap(sheet, "Add to cart")
        waitUntil("the basket item", 30) {
            asDemo("customers/{customer}/baskets")["baskets"].asJsonArray.any { b ->
                b.asJsonObject["product_items"]?.asJsonArray?.any { it.asJsonObject["product_id"].asString == "P1001" } == true
            }
        }
        // This reads the first basket only, after the wait above found P1001 in some basket; a
        // single add must leave a quantity of 1.
        val item = asDemo("customers/{customer}/baskets")["baskets"].asJsonArray[0].asJsonObject["product_items"].asJsonArray
            .first { it.asJsonObject["product_id"].asString == "P1001" }.asJsonObject
        assertEquals(1, item["quantity"].asInt)
    }

    /** From the home's Snacks "View all" to the sheet of the Paprika Chips, out of stock in the Riyadh warehouse. */
    private fun paprikaSheet(main: MainActivity): View {
        waitUntil("the home sections", 30) { shown(main).contains("Snacks") }
        tap(find(main.window.decorView, "Snacks")!!.parent as View, "View all")
        val products = opened<ProductsActivity>(main)
        val list = products.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.products_recyclerView)
        // Four snacks, with the first row drawn, mean the answer rather than a placeholder fills
        // the list. The Paprika Chips sit at position 3, the last, so the list is scrolled there
        // before the tap.
        waitUntil("the snacks") { list.adapter!!.itemCount == 4 && shown(products).contains("Sea Salt Chips 150 g") }
        list.scrollToPosition(3)
        waitUntil("the paprika chips") { shown(products).contains("Paprika Chips 150 g") }
        return details(products, "Paprika Chips 150 g")
    }

    /**
     * This is true only while the latest dialog is still showing and contains the text; with no
     * dialog at all it is false.
     */
    private fun alertShows(text: String) =
        ShadowDialog.getLatestDialog()?.let { it.isShowing && shown(it.window!!.decorView).contains(text) } == true

    @Test
    fun notifyMeOnAnItemOutOfStockIsKeptByTheBackend() {
        tap(paprikaSheet(signIn()), "Notify me")
        waitUntil("the backend's record") {
            // The backend keeps the tapped product's id, P2002, in the customer's c_notifyProducts
            // array.
            asDemo("customers/{customer}")["c_notifyProducts"]?.asJsonArray?.any { it.asString == "P2002" } == true
        }
        waitUntil("the confirmation") { alertShows("We will let you know when this product is back in stock") }
    }

    @Test
    fun aGuestWhoTapsNotifyMeIsAskedToSignIn() {
        tap(paprikaSheet(asGuest()), "Notify me")
        waitUntil("the sign-in alert") { alertShows("Please sign in to be notified when this product is back") }
    }
}
