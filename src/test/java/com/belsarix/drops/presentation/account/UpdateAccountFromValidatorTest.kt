/*
 * Calls UpdateAccountFromValidator directly with the Robolectric application and pins its rules.
 * Each check returns a ValidationResult, and errorMessages maps a failing result to its string
 * resource. Names must be at least two characters and not blank. A phone number is checked against
 * a pattern chosen by its dialing code. A password needs eight characters and a matching
 * confirmation of the same length.
 */
package com.belsarix.drops.presentation.account

import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.CONFIRM_PASSWORD_ERROR
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.FIRST_NAME_ERROR
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.LAST_NAME_ERROR
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.NEW_PASSWORD_ERROR
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR_KW
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.PHONE_NUMBER_ERROR_UAE
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.TRUE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateAccountFromValidatorTest {

    /**
     * The expected messages are read from this same application, so they match only when the
     * validator resolves the same resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val validator = UpdateAccountFromValidator(app)

    @Test
    fun namesNeedTwoCharactersThatAreNotAllBlank() {
        assertEquals(TRUE, validator.isValidFirstName("Al"))
        assertEquals(FIRST_NAME_ERROR, validator.isValidFirstName("A"))
        // Three spaces meet the length yet fail, so blank text does not count toward the two
        // characters.
        assertEquals(FIRST_NAME_ERROR, validator.isValidFirstName("   "))
        assertEquals(TRUE, validator.isValidLastName("Li"))
        assertEquals(LAST_NAME_ERROR, validator.isValidLastName(""))
    }

    @Test
    fun phoneNumbersFollowTheDialingCodesPatternAndGetItsMessage() {
        // The number is passed as dialing code, a space and the local digits. With 965, eight
        // digits starting with 5 pass, while the same length starting with 3 gets the
        // code-specific error.
        assertEquals(TRUE, validator.isValidMobileNumber("965 51234567", "965"))
        assertEquals(PHONE_NUMBER_ERROR_KW, validator.isValidMobileNumber("965 31234567", "965"))
        assertEquals(TRUE, validator.isValidMobileNumber("966 512345678", "966"))
        // Under 966, eight digits fail where nine pass. Both 966 and 971 report the UAE error.
        assertEquals(PHONE_NUMBER_ERROR_UAE, validator.isValidMobileNumber("966 51234567", "966"))
        assertEquals(PHONE_NUMBER_ERROR_UAE, validator.isValidMobileNumber("971 412345678", "971"))
        // An empty number still gets the error for its dialing code rather than the generic one.
        assertEquals(PHONE_NUMBER_ERROR_KW, validator.isValidMobileNumber("", "965"))
        // Code 20 has no pattern of its own here. Digits pass, and a letter in the number gets the
        // generic error.
        assertEquals(TRUE, validator.isValidMobileNumber("20 1001234567", "20"))
        assertEquals(PHONE_NUMBER_ERROR, validator.isValidMobileNumber("20 12a", "20"))
        // An empty dialing code falls back to the generic error even for a number that passes
        // under 965.
        assertEquals(PHONE_NUMBER_ERROR, validator.isValidMobileNumber("965 51234567", ""))
        assertEquals(app.getString(R.string.invalid_phone_number_kw), validator.errorMessages[PHONE_NUMBER_ERROR_KW])
        assertEquals(app.getString(R.string.invalid_phone_number_uae), validator.errorMessages[PHONE_NUMBER_ERROR_UAE])
        // TRUE has no entry in errorMessages, so the lookup gives null.
        assertEquals(null, validator.errorMessages[TRUE])
    }

    @Test
    fun passwordsNeedEightCharactersAndAMatchingConfirmation() {
        // Eight characters is the boundary: eight pass and seven fail.
        assertEquals(TRUE, validator.isValidPassword("12345678"))
        assertEquals(NEW_PASSWORD_ERROR, validator.isValidPassword("1234567"))
        assertEquals(TRUE, validator.isValidConfirmPassword("NewPassw0rd", "NewPassw0rd"))
        assertEquals(CONFIRM_PASSWORD_ERROR, validator.isValidConfirmPassword("NewPassw0rd", "NewPassw0rd!"))
        // Matching but too short still fails, and it reports the confirmation error rather than
        // the new-password error.
        assertEquals(CONFIRM_PASSWORD_ERROR, validator.isValidConfirmPassword("short", "short"))
        assertEquals(app.getString(R.string.invalid_password), validator.errorMessages[NEW_PASSWORD_ERROR])
        assertEquals(app.getString(R.string.invalid_confirm_password), validator.errorMessages[CONFIRM_PASSWORD_ERROR])
    }
}
