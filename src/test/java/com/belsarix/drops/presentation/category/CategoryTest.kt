/*
 * Runs the category tree as a guest and as the signed-in demo customer, and checks the age-consent
 * gate on the restricted "Heated Tobacco" subcategory. Each test opens the Categories tab and
 * waits for the tree, then taps the subcategory. The first tap must raise a consent dialog and
 * start nothing. Only after "Confirm" does a second tap open ProductsActivity. A guest's consent
 * is checked in the app's preferences, while a customer's is checked in the backend's customer
 * record.
 */
package com.belsarix.drops.presentation.category

import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.ShopTest
import com.belsarix.drops.presentation.products.ProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoryTest : ShopTest() {

    @Test
    fun theTreeShowsAndARestrictedSubcategoryAsksAGuestForAgeConsentBeforeItsProducts() {
        val main = asGuest()
        openTab(main, "Categories")
        val tree = main.findViewById<RecyclerView>(R.id.categories_recyclerView)
        // The tree loads asynchronously, so "Beverages" appearing is the sign that the adapter has
        // its items before itemCount is read.
        waitUntil("the category tree") { shown(main).contains("Beverages") }
        val names = mutableListOf<String>()
        // A RecyclerView binds only the rows near the viewport, so each position is scrolled to
        // and awaited before its holder is read. Reading all holders at once would return null for
        // rows that are off screen.
        for (i in 0 until tree.adapter!!.itemCount) {
            tree.scrollToPosition(i)
            waitUntil("category $i") { tree.findViewHolderForAdapterPosition(i) != null }
            // shown() yields every visible text of the row, so names grows by that row's texts.
            // The expected list therefore holds parents and subcategories flattened in adapter
            // order, eleven names in all.
            names += shown(tree.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        assertEquals(listOf("Beverages", "Water", "Soft Drinks", "Juices", "Snacks", "Chips", "Chocolate",
            "Household", "Cleaning", "Tobacco", "Heated Tobacco"), names)

        // the restricted subcategory asks first, and opens nothing
        tap(main.window.decorView, "Heated Tobacco")
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertTrue(shown(consent.window!!.decorView).contains("Age confirmation"))
        // started() lists the activities launched from main, so this proves the tap stopped at the
        // dialog rather than opening the products as well.
        assertFalse(started(main).contains(ProductsActivity::class.java.name))
        tap(consent.window!!.decorView, "Confirm")
        waitUntil("the dialog gone") { !consent.isShowing }
        // A guest has no backend record, so the consent is looked for in the app's own
        // preferences.
        assertTrue(main.pref.getGuestUserIsConsent())

        // once consented, the subcategory opens its product list
        tap(main.window.decorView, "Heated Tobacco")
        val products = opened<ProductsActivity>(main)
        waitUntil("the tobacco products") { shown(products).contains("Heated Tobacco Sticks Amber") }
        assertFalse(shown(products).contains("Still Water 500 ml x 12"))
        // The product list must be fetched by a product_search request that carries the
        // subcategory's "heated-tobacco" id.
        assertTrue(requests().any { it.contains("product_search") && it.contains("heated-tobacco") })
    }

    @Test
    fun aCustomersAgeConsentIsKeptByTheBackend() {
        // Resets the demo customer's record to not consented, so the dialog appears even if an
        // earlier run stored true.
        asDemo("customers/{customer}", """{"c_ageConsented":false}""")
        val main = signIn()
        openTab(main, "Categories")
        val tree = main.findViewById<RecyclerView>(R.id.categories_recyclerView)
        waitUntil("the category tree") { shown(main).contains("Beverages") }
        // Scrolls to the last row, where the restricted category sits, so that it is bound and
        // shown before it is tapped.
        tree.scrollToPosition(tree.adapter!!.itemCount - 1)
        waitUntil("the restricted category") { shown(main).contains("Heated Tobacco") }
        tap(main.window.decorView, "Heated Tobacco")
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertFalse(started(main).contains(ProductsActivity::class.java.name))
        tap(consent.window!!.decorView, "Confirm")
        // The consent is awaited on the backend rather than in preferences, because a signed-in
        // customer's choice is stored in their customer record.
        waitUntil("the backend's record") { asDemo("customers/{customer}")["c_ageConsented"]?.asBoolean == true }

        tap(main.window.decorView, "Heated Tobacco")
        val products = opened<ProductsActivity>(main)
        waitUntil("the tobacco products") { shown(products).contains("Heated Tobacco Sticks Amber") }
    }
}
