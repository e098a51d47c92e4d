/*
 * Tests the gift voucher form's validator with a Robolectric application context. The recipient's
 * email, names and chosen amount each map to their own error result. getErrorMessages must hold
 * exactly one English message for each of the four errors.
 */
package com.belsarix.drops.presentation.vouchers.giftCard

import com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GiftVoucherValidatorTest {

    private val validator = GiftVoucherValidator(RuntimeEnvironment.getApplication())

    @Test
    fun theRecipientsEmailNeedsAUserADomainAndATopLevelPartOfTwoLetters() {
        // Each string is passed as the assertion message, so a failure names the address that
        // slipped through.
        for (bad in listOf("", "sara", "sara@", "sara@mail", "sara@mail.e", "sa ra@mail.example", "@mail.example")) {
            assertEquals(bad, ValidationResult.EMAIL_ERROR, validator.isValidMail(bad))
        }
        // Plus signs, dots, underscores, percent signs, hyphens and subdomains are all accepted in
        // a valid address.
        for (good in listOf("sara@mail.example", "sara.ali+gift@mail.co", "S_A%1-x@sub.mail.example")) {
            assertEquals(good, ValidationResult.TRUE, validator.isValidMail(good))
        }
    }

    @Test
    fun namesNeedTwoCharactersAndAnAmountMustBeChosen() {
        // One character is too short and two are enough.
        assertEquals(ValidationResult.FIRST_NAME_ERROR, validator.isValidFirstName("S"))
        assertEquals(ValidationResult.TRUE, validator.isValidFirstName("Sa"))
        assertEquals(ValidationResult.LAST_NAME_ERROR, validator.isValidLastName(""))
        assertEquals(ValidationResult.TRUE, validator.isValidLastName("Al"))
        // The spinner's prompt and an empty id are no choice.
        assertEquals(ValidationResult.VOUCHER_AMOUNT_ERROR, validator.isValidGiftCardId(""))
        // The spinner's prompt text is refused like an empty id, so showing the prompt is not a
        // chosen amount.
        assertEquals(ValidationResult.VOUCHER_AMOUNT_ERROR, validator.isValidGiftCardId("Select amount"))
        assertEquals(ValidationResult.TRUE, validator.isValidGiftCardId("SA-Giftcard-50"))
        // The whole map is compared, so an extra or missing entry fails as well as a changed text.
        assertEquals(
            mapOf(
                ValidationResult.EMAIL_ERROR to "Please enter a valid email",
                ValidationResult.FIRST_NAME_ERROR to "Please enter a valid first name",
                ValidationResult.LAST_NAME_ERROR to "Please enter a valid last name",
                ValidationResult.VOUCHER_AMOUNT_ERROR to "Please select an amount",
            ),
            validator.getErrorMessages()
        )
    }
}
