/*
 * Tests the add-card screen opened from checkout, for one accepted card and several refused ones.
 * openAddCard prepares the HOME address and a filled basket, reaches checkout and taps "add card".
 * The tests then type into the split number fields, the CVV and the holder name, and pickExpiry
 * sets the expiry through the app's month/year dialog. A saved card is checked on the backend's
 * basket and then, after its activity result is handed back by hand, on the checkout screen. A
 * refused card is checked by the text in the screen's error view.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.cart.ShopperTest
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.checkout.CheckoutTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AddPaymentCardTest : ShopperTest() {

    /** Signs in with a filled basket, goes to checkout, takes the saved address "Home" and taps "add card". */
    private fun openAddCard(): Pair<CheckoutActivity, AddPaymentCardActivity> {
        api("POST", "customers/{cid}/addresses", CheckoutTest.HOME)
        fillBasket("P1001" to 2, "P2003" to 1)
        val checkout = openCheckout()
        chooseHome(checkout)
        // The payment section offers a new card once the basket's payment methods are read.
        waitUntil("the payment methods") {
            (checkout.findViewById<RecyclerView>(R.id.payment_type_image_recycler_view).adapter?.itemCount ?: 0) > 0
        }
        // The add-card button must already be visible once payment methods are loaded, before it
        // is tapped.
        assertTrue(checkout.findViewById<View>(R.id.add_card_button).isShown)
        checkout.findViewById<View>(R.id.add_card_button).performClick()
        val addCard = nextScreen(checkout)
        assertTrue("got ${addCard.javaClass.simpleName}", addCard is AddPaymentCardActivity)
        return checkout to addCard as AddPaymentCardActivity
    }

    /**
     * Shorthand for the screen's EditText fields, used for the number parts, CVV, holder and
     * expiry.
     */
    private fun Activity.field(id: Int) = findViewById<EditText>(id)

    /**
     * The screen shows every current error in this one text view.
     */
    private fun errorShown(screen: Activity) = screen.findViewById<TextView>(R.id.error_text).text.toString()

    @Test
    fun aValidCardIsAddedToTheBasketAndShownAtCheckout() {
        val (checkout, screen) = openAddCard()
        // The whole number is typed into the first field, and the screen spreads it over the four
        // fields four digits at a time.
        screen.field(R.id.card_no_text_field_1).setText("4111111111111111")
        assertEquals(listOf("4111", "1111", "1111", "1111"),
            listOf(R.id.card_no_text_field_1, R.id.card_no_text_field_2, R.id.card_no_text_field_3, R.id.card_no_text_field_4)
                .map { screen.field(it).text.toString() })
        screen.field(R.id.cvv_edit_text).setText("123")
        screen.field(R.id.holder_name_edit_text).setText("Demo Shopper")

        // The expiry from the app's month/year picker: December, two years on.
        val year = LocalDate.now().year + 2
        // Two years ahead keeps the expiry in the picker's range whatever the current year.
        pickExpiry(screen, 12, year)
        assertEquals("12" to "$year", screen.field(R.id.expiry_month_edit_text).text.toString() to screen.field(R.id.expiry_year_edit_text).text.toString())

        screen.findViewById<View>(R.id.save_btn).performClick()
        // Saving is asynchronous, so the test waits for the screen to finish before reading its
        // result and the basket.
        waitUntil("the card screen closed") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // single() also asserts that the basket holds exactly one payment instrument, the new
        // card. Only its last four digits come back.
        val card = basket()["payment_instruments"].asJsonArray.single().asJsonObject
        assertEquals("CHECKOUTCOM_CREDIT_CARD", card["payment_method_id"].asString)
        val paymentCard = card["payment_card"].asJsonObject
        assertEquals(listOf("Visa", "Demo Shopper", "1111", "12", "$year"),
            listOf("card_type", "holder", "number_last_digits", "expiration_month", "expiration_year").map { paymentCard[it].asString })

        // The checkout gets the screen's result and shows the card.
        shadowOf(checkout).receiveResult(screen.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        waitUntil("the card shown") { checkout.findViewById<TextView>(R.id.card_masked_number_text).let { it.isShown && it.text.endsWith("1111") } }
        assertEquals("Visa", checkout.findViewById<TextView>(R.id.card_type_text).text.toString())
    }

    /** The month/year picker's Save, after setting it to [month]/[year]. */
    private fun pickExpiry(screen: AddPaymentCardActivity, month: Int, year: Int) {
        screen.findViewById<View>(R.id.expiry_button).performClick()
        // The looper is idled so the dialog fragment the button adds is shown and can be found by
        // its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The picker fragment's tag is the screen's "expiry" string.
        val picker = (screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.expiry)) as CardExpiryDatePicker)
            .dialog as AlertDialog
        // No year before this one is offered.
        assertEquals(LocalDate.now().year, picker.findViewById<NumberPicker>(R.id.picker_year).minValue)
        picker.findViewById<NumberPicker>(R.id.picker_month).value = month
        picker.findViewById<NumberPicker>(R.id.picker_year).value = year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The looper is idled again so the Save handler has filled the expiry fields before the
        // caller reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun anInvalidCardIsRefusedWithItsMessage() {
        // The checkout screen is not needed here; only the add-card screen is checked.
        val (_, screen) = openAddCard()
        val save = screen.findViewById<View>(R.id.save_btn)
        val number = screen.field(R.id.card_no_text_field_1)
        val clear = screen.findViewById<View>(R.id.clear_card_button)

        // A Visa number one digit short, with no CVV and no expiry: each check's message.
        number.setText("411111111111111")
        save.performClick()
        // All three failing checks are reported together, one per line, in the order CVV, card
        // number, expiry.
        assertEquals(listOf(R.string.invalid_cvv_error, R.string.invalid_card_number_error, R.string.empty_expiry_error)
            .joinToString("\n") { screen.getString(it) }, errorShown(screen))

        // A number of no known card type.
        clear.performClick()
        number.setText("9999999999999999")
        save.performClick()
        // Only the card-number message is shown here, even though the CVV and the expiry are still
        // empty.
        assertEquals(screen.getString(R.string.invalid_card_number_error), errorShown(screen))

        // A number that passes the form's checks but not the bank's: the backend's message, and the screen stays.
        clear.performClick()
        number.setText("4111111111111112")
        screen.field(R.id.cvv_edit_text).setText("123")
        screen.field(R.id.holder_name_edit_text).setText("Demo Shopper")
        pickExpiry(screen, 12, LocalDate.now().year + 1)
        save.performClick()
        // The backend's answer arrives asynchronously, so the wait is for any error text to
        // appear.
        waitUntil("the refusal") { errorShown(screen).isNotEmpty() }
        assertEquals("The card details are not valid.", errorShown(screen))
        // The screen must stay open, and the basket must have no payment instrument, whether the
        // field is missing or JSON null.
        assertTrue(!screen.isFinishing && basket()["payment_instruments"].let { it == null || it.isJsonNull })
    }
}
