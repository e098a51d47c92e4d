/*
 * Calls AddPaymentCardFormValidator directly with values the screen's pickers cannot produce. It
 * covers expiry months and years outside their range and the matching of card numbers to card
 * types by a prefix range. The validator is built once per test with the Robolectric application,
 * whose strings give the error messages.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard

import com.belsarix.drops.R
import com.belsarix.drops.domain.models.CardType
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The add-card form's rules the screen's pickers keep out of reach: the expiry's range, and card types by a prefix range. */
@RunWith(RobolectricTestRunner::class)
class AddPaymentCardFormValidatorTest {

    private val validator = AddPaymentCardFormValidator(RuntimeEnvironment.getApplication())

    @Test
    fun anExpiryOutsideItsRangeIsAnError() {
        // Month 0 and month 13 both fail with EXPIRY_MONTH_ERROR, while 12, the top of the range,
        // passes.
        assertEquals(listOf(ValidationResult.EXPIRY_MONTH_ERROR, ValidationResult.EXPIRY_MONTH_ERROR, ValidationResult.TRUE),
            listOf(0, 13, 12).map { validator.isValidExpiryMonth(it) })
        // 2022 fails and 2023 passes, so the accepted years start at 2023.
        assertEquals(listOf(ValidationResult.EXPIRY_YEAR_ERROR, ValidationResult.TRUE),
            listOf(2022, 2023).map { validator.isValidExpiryYear(it) })
        // A year error is reported with the same message as an empty expiry.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_expiry_error),
            validator.errorMessages[ValidationResult.EXPIRY_YEAR_ERROR])
    }

    @Test
    fun aPrefixRangeMatchesEveryNumberInIt() {
        // The last argument, "51-55", is a prefix range, not a single prefix.
        val master = CardType(null, "Master Card", "true", null, "Mastercard", 3, listOf("16"), listOf("51-55"))
        val types = arrayListOf(master)
        // "5100" and "5512" begin with 51 and 55, inside the range, so both match. "5612" begins
        // with 56, so no type is found and the result is null.
        assertEquals(listOf(master, master, null),
            listOf("5100", "5512", "5612").map { validator.getCardType(it, types) })
    }
}
