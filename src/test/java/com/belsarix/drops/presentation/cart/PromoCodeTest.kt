/*
 * Applies promo codes from the basket sheet and checks the field, the button and the backend
 * basket after each step. An unknown code is refused with a message. A valid one is kept, lowers
 * the total, locks the field and turns the button into delete. A second tap removes it and frees
 * the field.
 */
package com.belsarix.drops.presentation.cart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belsarix.drops.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCodeTest : ShopperTest() {

    /**
     * Gives an empty list when coupon_items is absent or is not an array.
     */
    private fun coupons() = basket()["coupon_items"]
        ?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject["code"].asString } ?: emptyList()

    @Test
    fun aValidCodeLowersTheTotalAndAnUnknownOneIsRefused() {
        fillBasket("P1001" to 2, "P2003" to 1)
        val main = openBasket()
        // 2×12 + 1×6 = 30 with the fixture prices.
        waitUntil("the basket") { sheet(main)?.findViewById<TextView>(R.id.total_price_textView)?.let { price(it) } == "SAR30.00" }
        val cart = sheet(main)!!
        val code = cart.findViewById<EditText>(R.id.cart_promo_code_edit_text)
        val apply = cart.findViewById<TextView>(R.id.cart_apply_promo_btn)
        val layout = cart.findViewById<TextInputLayout>(R.id.cart_promo_code_input_layout)
        val total = cart.findViewById<TextView>(R.id.total_price_textView)

        code.setText("NOPE42")
        apply.performClick()
        waitUntil("the refusal") { layout.error == "The promo code is not valid" }
        assertTrue(coupons().isEmpty())
        // The refused code leaves no coupon and an unchanged total.
        assertEquals("SAR30.00", price(total))
        // the field stays editable, and the next Apply clears the message
        assertTrue(code.isEnabled)

        code.setText("WELCOME10")
        apply.performClick()
        waitUntil("the code kept") { coupons() == listOf("WELCOME10") }
        assertEquals(null, layout.error)
        // The kept code lowers product_total from 30 to 27.
        assertEquals(27.0, basket()["product_total"].asDouble, 0.001)
        waitUntil("the code applied in the field") { !code.isEnabled }
        assertEquals("WELCOME10", code.text.toString())
        // Once a code is applied, the apply button reads delete, so the next tap removes the code.
        assertEquals(main.getString(R.string.delete), apply.text.toString())

        apply.performClick()
        waitUntil("the code removed") { coupons().isEmpty() }
        assertEquals(30.0, basket()["product_total"].asDouble, 0.001)
        waitUntil("the field free again") { code.isEnabled }
        // Removing the code clears the field as well as re-enabling it.
        assertEquals("", code.text.toString())
    }
}
