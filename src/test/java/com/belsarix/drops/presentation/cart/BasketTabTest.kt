/*
 * Preloads a basket through the backend, opens the basket sheet, and changes it row by row. Each
 * change is awaited in the backend and then in the total. The steps cover incrementing, typing a
 * quantity, removing a line behind a confirmation dialog, falling below the order minimum, and
 * emptying the basket. Each total assertion depends on the totals the step before it left.
 */
package com.belsarix.drops.presentation.cart

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.belsarix.drops.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BasketTabTest : ShopperTest() {

    @Test
    fun theBasketShowsItemsQuantitiesTotalsTheMinimumAndTheEmptyState() {
        // The totals pin the fixture prices at 12 for the water and 6 for the chocolate: 1×12 +
        // 2×6 = 24.
        fillBasket("P1001" to 1, "P2003" to 2)
        val main = openBasket()
        val water = "Still Water 500 ml x 12"
        val chocolate = "Milk Chocolate Bar 100 g"
        waitUntil("the basket's rows") { sheet(main)?.let { row(it, chocolate, R.id.increment_count_imageView) } != null }
        val cart = sheet(main)!!
        val total = cart.findViewById<TextView>(R.id.total_price_textView)
        val checkout = cart.findViewById<View>(R.id.checkout_button)
        waitUntil("the total") { price(total) == "SAR24.00" }
        assertEquals(listOf("Checkout"), texts(checkout))
        assertTrue(texts(cart).containsAll(listOf(water, chocolate)))
        assertEquals("2", row(cart, chocolate, R.id.count_textView)!!.findViewById<TextView>(R.id.count_textView).text.toString())

        row(cart, water, R.id.increment_count_imageView)!!.findViewById<View>(R.id.increment_count_imageView).performClick()
        waitUntil("quantity 2 kept") { basketItems() == mapOf("P1001" to 2, "P2003" to 2) }
        // The water goes to 2, so 2×12 + 2×6 = 36.
        waitUntil("the new total") { price(total) == "SAR36.00" }
        // a typed quantity keeps its digits alone
        val count = row(cart, chocolate, R.id.count_textView)!!.findViewById<EditText>(R.id.count_textView)
        count.setText("3 pcs")
        // The quantity is committed on the keyboard's done action, not while typing.
        count.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil("quantity 3 kept") { basketItems() == mapOf("P1001" to 2, "P2003" to 3) }

        row(cart, chocolate, R.id.remove_textView)!!.findViewById<View>(R.id.remove_textView).performClick()
        // Removal happens only after the dialog is confirmed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil("the removal kept") { basketItems() == mapOf("P1001" to 2) }
        // Without the chocolate: 2×12 = 24.
        waitUntil("the total without it") { price(total) == "SAR24.00" }
        assertFalse(texts(cart).contains(chocolate))

        // Below the configured minimum of SAR 20 the checkout button is off and the minimum is shown.
        val minus = row(cart, water, R.id.decrement_count_imageView)!!.findViewById<ImageView>(R.id.decrement_count_imageView)
        // The test waits for the minus button's image to be set before tapping it.
        waitUntil("the minus's image") { minus.drawable != null }
        minus.performClick()
        waitUntil("quantity 1 kept") { basketItems() == mapOf("P1001" to 1) }
        // 1×12 = 12, which is below the minimum of 20.
        waitUntil("the total below the minimum") { price(total) == "SAR12.00" }
        assertTrue(cart.findViewById<View>(R.id.order_limit_warning_container).isShown)
        assertEquals("SAR20.00", price(cart.findViewById(R.id.order_limit)))
        assertFalse(checkout.isEnabled)

        row(cart, water, R.id.remove_textView)!!.findViewById<View>(R.id.remove_textView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // Removing the last line leaves an empty backend basket.
        waitUntil("the empty basket kept") { basketItems().isEmpty() }
        waitUntil("the empty state") { cart.findViewById<View>(R.id.empty_cart_view).isShown }
        assertFalse(cart.findViewById<View>(R.id.checkout_container).isShown)
        // With no lines, no badge is shown, so badge gives null.
        waitUntil("the badge gone") { badge(main) == null }
    }
}
