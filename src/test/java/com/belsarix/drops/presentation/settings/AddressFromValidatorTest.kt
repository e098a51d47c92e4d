/*
 * Calls AddressFromValidator directly, built with the Robolectric application so it can read
 * string resources, and pins the ValidationResult each check gives for valid and invalid input.
 * The phone checks want a country code, a space and the digits: 9 after 966 or 971, and 8 after
 * 965. The required-field checks treat blank text, null, the text "null" and the pickers' prompt
 * strings as missing. errorMessages maps a result to its string.
 */
package com.belsarix.drops.presentation.settings

import com.belsarix.drops.R
import com.belsarix.drops.presentation.checkout.AddressFromValidator
import com.belsarix.drops.presentation.checkout.AddressFromValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The address form's rules, as the Saudi, Emirati and Kuwaiti forms of the addresses screen use them. */
@RunWith(RobolectricTestRunner::class)
class AddressFromValidatorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val validator = AddressFromValidator(app)

    @Test
    fun eachCountrysPhoneNeedsItsCodeASpaceAndItsDigits() {
        assertEquals(ValidationResult.TRUE, validator.isValidPhoneKsa("966 512345678"))
        // Eight digits after 966 fail, and so does a UAE code; the Saudi check reports both as
        // PHONE_NUMBER_ERROR_UAE.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_UAE, validator.isValidPhoneKsa("966 51234567"))
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_UAE, validator.isValidPhoneKsa("971 512345678"))
        assertEquals(ValidationResult.TRUE, validator.isValidPhoneUae("971 512345678"))
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_UAE, validator.isValidPhoneUae(""))
        assertEquals(ValidationResult.TRUE, validator.isValidPhoneKwt("965 91234567"))
        // A Kuwaiti number starting with 7 fails while one starting with 9 passes, so the first
        // digit after the code matters too; without the space, the valid digits fail.
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_KW, validator.isValidPhoneKwt("965 71234567"))
        assertEquals(ValidationResult.PHONE_NUMBER_ERROR_KW, validator.isValidPhoneKwt("96591234567"))
    }

    @Test
    fun requiredFieldsRejectEmptyTextAndThePickersPlaceholders() {
        // A blank string counts as missing, not only an empty one.
        assertEquals(ValidationResult.MISSING_ADDRESS_NAME, validator.isValidAddressName(" "))
        assertEquals(ValidationResult.STREET_ADDRESS, validator.isValidStreet(null))
        // The literal text null is refused, just as a real null is for the street above.
        assertEquals(ValidationResult.MISSING_BUILDING, validator.isValidBuilding("null"))
        assertEquals(ValidationResult.TRUE, validator.isValidBuilding("2929"))
        assertEquals(ValidationResult.MISSING_BLOCK, validator.isValidBlock(""))
        assertEquals(ValidationResult.MISSING_BUILD_TYPE, validator.isValidBuildType(""))
        // The pickers' prompt strings count as missing: select_state for the state, and both
        // region and select_city for the city.
        assertEquals(ValidationResult.MISSING_STATE, validator.isValidGov(app.getString(R.string.select_state)))
        assertEquals(ValidationResult.TRUE, validator.isValidGov("Riyadh"))
        assertEquals(ValidationResult.MISSING_CITY, validator.isValidCity(app.getString(R.string.region)))
        assertEquals(ValidationResult.MISSING_CITY, validator.isValidCity(app.getString(R.string.select_city)))
        assertEquals(ValidationResult.TRUE, validator.isValidCity("Al Olaya"))
        assertEquals(ValidationResult.TRUE, validator.isValidMail("demo@shop.example"))
        assertEquals(ValidationResult.EMAIL_ERROR, validator.isValidMail("demo@shop"))
        // A leading space makes an otherwise valid email fail.
        assertEquals(ValidationResult.EMAIL_ERROR, validator.isValidMail(" demo@shop.example"))
        assertEquals(app.getString(R.string.street_address_validatior), validator.errorMessages[ValidationResult.STREET_ADDRESS])
        assertEquals(app.getString(R.string.require_build_number), validator.errorMessages[ValidationResult.MISSING_BUILDING])
    }
}
