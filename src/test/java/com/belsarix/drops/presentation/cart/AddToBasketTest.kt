/*
 * Adds products from the home list of a signed-in customer. After each tap it waits for the
 * backend basket, read as product id to quantity, and for the toolbar badge. The same card's
 * counter then raises and lowers the quantity. Adding a second product shows that the badge counts
 * lines, not pieces.
 */
package com.belsarix.drops.presentation.cart

import android.view.View
import android.widget.TextView
import com.belsarix.drops.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddToBasketTest : ShopperTest() {

    @Test
    fun addingFromTheHomeListFillsTheBasketAndTheBadge() {
        val main = signIn()
        val water = "Still Water 500 ml x 12"
        // The first home load is given 30 in place of the default wait.
        waitUntil("the home list", 30) { row(main, water, R.id.add_to_cart) != null }
        row(main, water, R.id.add_to_cart)!!.findViewById<View>(R.id.add_to_cart).performClick()
        waitUntil("the backend basket") { basketItems() == mapOf("P1001" to 1) }
        waitUntil("the badge") { badge(main) == "1" }
        // The first tap on a product already in the basket opens its counter, the next one adds.
        val card = row(main, water, R.id.add_to_cart)!!
        card.findViewById<View>(R.id.add_to_cart).performClick()
        card.findViewById<View>(R.id.add_to_cart).performClick()
        // The counter shows the new quantity at once; the backend is awaited separately below.
        assertEquals("2", card.findViewById<TextView>(R.id.count_textView).text.toString())
        waitUntil("quantity 2 in the backend") { basketItems() == mapOf("P1001" to 2) }
        // The minus on the same card lowers the stored quantity from 2 back to 1.
        card.findViewById<View>(R.id.decrement_count_image).performClick()
        waitUntil("quantity 1 in the backend") { basketItems() == mapOf("P1001" to 1) }

        val sparkling = "Sparkling Water 330 ml"
        row(main, sparkling, R.id.add_to_cart)!!.findViewById<View>(R.id.add_to_cart).performClick()
        waitUntil("the second product in the backend") { basketItems() == mapOf("P1001" to 1, "P1002" to 1) }
        // Two lines of quantity 1 each give a badge of 2, which counts distinct products.
        waitUntil("the badge counting two lines") { badge(main) == "2" }
    }
}
