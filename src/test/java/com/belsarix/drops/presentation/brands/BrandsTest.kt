/*
 * Opens the Brands tab and walks every letter section of the outer list. It records the title of
 * each section and the brand names shown by that section's inner list, then compares the result
 * with the fixture's brands. Tapping one brand must open ProductsActivity with only that brand's
 * products.
 */
package com.belsarix.drops.presentation.brands

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.ShopTest
import com.belsarix.drops.presentation.products.ProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandsTest : ShopTest() {

    @Test
    fun brandsShowByLetterAndABrandOpensItsProducts() {
        val main = signIn()
        openTab(main, "Brands")
        val list = main.findViewById<RecyclerView>(R.id.brands_recyclerView)
        waitUntil("the brands") { shown(main).contains("Aqua Pure") }
        // A sorted map keyed by section title. The comparison with mapOf uses Map equality, so
        // order does not matter, but a repeated title would overwrite an earlier section.
        val byLetter = sortedMapOf<String, List<String>>()
        for (i in 0 until list.adapter!!.itemCount) {
            // Rows off screen have no view holder, so each position is scrolled to and then waited
            // on until it is bound.
            list.scrollToPosition(i)
            waitUntil("letter $i") { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            val letter = row.findViewById<TextView>(R.id.section_title).text.toString()
            byLetter[letter] = shown(row.findViewById(R.id.section_recyclerView))
        }
        assertEquals(mapOf("A" to listOf("Aqua Pure"), "C" to listOf("Cocoa Lane", "Crunchy"), "E" to listOf("Ember"),
            "F" to listOf("Fizz Co"), "O" to listOf("Orchard"), "S" to listOf("Sparkle Home")), byLetter)

        tap(main.window.decorView, "Orchard")
        val products = opened<ProductsActivity>(main)
        waitUntil("the brand's products") { shown(products).containsAll(listOf("Orange Juice 1 L", "Apple Juice 1 L")) }
        // A product of another brand must not be in the list.
        assertFalse(shown(products).contains("Still Water 500 ml x 12"))
    }
}
