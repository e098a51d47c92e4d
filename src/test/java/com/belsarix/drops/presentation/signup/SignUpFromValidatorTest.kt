/*
 * Tests the sign-up form validator case by case, with a real application context from Robolectric.
 * Mobile numbers are checked against a pattern chosen by dialing code: 965, 966 and 971 each have
 * their own rule, and any other code falls to a generic length rule. Names, passwords, the
 * password confirmation and email each map to their own error result.
 */
package com.belsarix.drops.presentation.signup

import com.belsarix.drops.presentation.signup.SignUpFromValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignUpFromValidatorTest {

    /**
     * Both tests share one validator.
     */
    private val validator = SignUpFromValidator(RuntimeEnvironment.getApplication())

    @Test
    fun mobileNumbersFollowTheirDialingCodesPattern() {
        // For 965, eight digits after the code starting with 5 or 9 pass; 3 as the first digit, or
        // only seven digits, give the Kuwait error.
        assertEquals(ValidationResult.TRUE, validator.isValidMobileNumber("965 51234567", "965"))
        assertEquals(ValidationResult.TRUE, validator.isValidMobileNumber("965 91234567", "965"))
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_KW, validator.isValidMobileNumber("965 31234567", "965"))
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_KW, validator.isValidMobileNumber("965 5123456", "965"))
        assertEquals(ValidationResult.TRUE, validator.isValidMobileNumber("966 512345678", "966"))
        // For 966 a number starting with 4 is refused, and that failure is reported as
        // PHONE_NUMBER_ERROR_UAE.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_UAE, validator.isValidMobileNumber("966 412345678", "966"))
        assertEquals(ValidationResult.TRUE, validator.isValidMobileNumber("971 501234567", "971"))
        // For 971, eight digits after the code are one too few: the nine-digit 501234567 passes.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_UAE, validator.isValidMobileNumber("971 50123456", "971"))
        // Another country: 7 to 15 digits, the code counted, one space allowed between digits.
        assertEquals(ValidationResult.TRUE, validator.isValidMobileNumber("44 1234567", "44"))
        // "44 123" has only five digits with the code counted, below the seven needed.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR, validator.isValidMobileNumber("44 123", "44"))
        // Two spaces between the code and the number are refused even though the digits alone
        // would pass.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR, validator.isValidMobileNumber("44  1234567", "44"))
        // No number, or no dialing code.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_KW, validator.isValidMobileNumber(null, "965"))
        // An empty or null dialing code falls to the generic PHONE_NUMBER_ERROR, even for a number
        // that would pass as Kuwaiti.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR, validator.isValidMobileNumber("965 51234567", ""))
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR, validator.isValidMobileNumber("965 51234567", null))
    }

    @Test
    fun namesPasswordsAndTheirConfirmation() {
        assertEquals(ValidationResult.TRUE, validator.isValidFirstName("Al"))
        // " a " fails while "Al" passes, so the single letter inside spaces is not enough for a
        // name.
        assertEquals(ValidationResult.FIRST_NAME_ERROR, validator.isValidFirstName(" a "))
        assertEquals(ValidationResult.TRUE, validator.isValidLastName("Bo"))
        assertEquals(ValidationResult.LAST_NAME_ERROR, validator.isValidLastName("  "))

        // The passwords differ only in length: seven characters are refused and eight pass.
        assertEquals(ValidationResult.PASSWORD_ERROR, validator.isValidPassword("1234567"))
        assertEquals(ValidationResult.TRUE, validator.isValidPassword("12345678"))
        assertEquals(ValidationResult.TRUE, validator.isValidConfirmPassword("Secret123", "Secret123"))
        // The confirmation is compared case-sensitively.
        assertEquals(ValidationResult.CONFIRM_PASSWORD_ERROR, validator.isValidConfirmPassword("Secret123", "secret123"))
        // Two empty passwords match but are still refused.
        assertEquals(ValidationResult.CONFIRM_PASSWORD_ERROR, validator.isValidConfirmPassword("", ""))

        assertEquals(ValidationResult.TRUE, validator.isValidMail("nora.saleh@shop.example"))
        // A domain without a dot-separated top-level part is refused.
        assertEquals(ValidationResult.EMAIL_ERROR, validator.isValidMail("nora.saleh@shop"))
    }
}
