/*
 * Checks address-form fields one at a time and returns a ValidationResult instead of throwing.
 * Each check is an independent, stateless method: empty or placeholder inputs map to a MISSING_*
 * code, and phone numbers and email are matched against whole-string regexes. Placeholder strings
 * for state and city come from the application Context, so a check rejects the very prompt text a
 * picker shows. errorMessages maps each failure code to a localized message and is rebuilt on
 * every access; TRUE has no entry, so looking it up gives null.
 */
package com.belsarix.drops.presentation.checkout

import android.content.Context
import com.belsarix.drops.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject

class AddressFromValidator @Inject constructor(@ApplicationContext private val context: Context) {


    /**
     * TRUE means the input passed, and every other value names the failed check so it can be
     * looked up in errorMessages.
     */
    enum class ValidationResult {
        TRUE,
        MISSING_ADDRESS,
        MISSING_BUILDING,
        MISSING_BLOCK,
        WRONG_MOBILE,
        PHONE_NUMBER_ERROR_KW,
        PHONE_NUMBER_ERROR_UAE,
        EMAIL_ERROR, EMAIL_GIFTEE_ERROR,
        MISSING_GIFTEE_PHONE,
        MISSING_GIFTEE,
        MISSING_FIRST_NAME, MISSING_LAST_NAME, STREET_ADDRESS, MISSING_STATE, MISSING_CITY, MISSING_ADDRESS_NAME, MISSING_BUILD_TYPE
    }


    /**
     * The whole string must be "966", one whitespace character, "5" and then exactly eight digits,
     * such as "966 512345678"; a failure, including an empty string, returns
     * PHONE_NUMBER_ERROR_UAE.
     */
    fun isValidPhoneKsa(text: String): ValidationResult {
        if (text.isEmpty())
            return ValidationResult.PHONE_NUMBER_ERROR_UAE
        return if (Pattern.compile("^(966\\s)(5)([0-9]{8})").matcher(text).matches()) {
            ValidationResult.TRUE
        } else
            ValidationResult.PHONE_NUMBER_ERROR_UAE
    }

    /**
     * Same shape as the KSA check but with prefix "971", so "971 501234567" passes and
     * "971501234567" fails because the space is missing.
     */
    fun isValidPhoneUae(text: String): ValidationResult {
        if (text.isEmpty())
            return ValidationResult.PHONE_NUMBER_ERROR_UAE
        return if (Pattern.compile("^(971\\s)(5)([0-9]{8})").matcher(text).matches()) {
            ValidationResult.TRUE
        } else
            ValidationResult.PHONE_NUMBER_ERROR_UAE
    }

    /**
     * Needs "965", one whitespace character, a first digit of 4, 5, 6 or 9 and then seven more
     * digits, so "965 51234567" passes and "965 31234567" fails.
     */
    fun isValidPhoneKwt(text: String): ValidationResult {
        return if (text.isEmpty()) {
            ValidationResult.PHONE_NUMBER_ERROR_KW
        } else (if (Pattern.compile("^(965\\s)((4)|(5)|(6)|(9))[0-9]{7}").matcher(text).matches()) {
            ValidationResult.TRUE
        } else {
            ValidationResult.PHONE_NUMBER_ERROR_KW
        })
    }

    fun isValidAddressName(text: String?): ValidationResult {
        // isNullOrBlank rejects input that is only whitespace, unlike the building and build-type
        // checks, which use isNullOrEmpty.
        return if (text.isNullOrBlank()) {
            ValidationResult.MISSING_ADDRESS_NAME
        } else
            ValidationResult.TRUE
    }

    fun isValidStreet(text: String?): ValidationResult {
        return if (text.isNullOrBlank()) {
            ValidationResult.STREET_ADDRESS
        } else
            ValidationResult.TRUE
    }

    fun isValidBuilding(text: String?): ValidationResult {
        // The literal text "null" is also treated as missing, which catches a null that was turned
        // into a string before it got here.
        return if (text.isNullOrEmpty() || text == "null") {
            ValidationResult.MISSING_BUILDING
        } else
            ValidationResult.TRUE
    }

    /**
     * Only an empty string fails; a name of spaces counts as present.
     */
    fun isValidFirstName(text: String): ValidationResult {
        return if (text.isNotEmpty()) {
            ValidationResult.TRUE
        } else {
            ValidationResult.MISSING_FIRST_NAME
        }
    }

    fun isValidLastName(text: String): ValidationResult {
        return if (text.isNotEmpty()) {
            ValidationResult.TRUE
        } else {
            ValidationResult.MISSING_LAST_NAME
        }
    }

    fun isValidBlock(text: String): ValidationResult {
        // Like the building check, this rejects both an empty string and the literal "null".
        return if (text.isNotEmpty() && text != "null") {
            ValidationResult.TRUE
        } else {
            ValidationResult.MISSING_BLOCK
        }
    }

    fun isValidBuildType(text: String?): ValidationResult {
        return if (text.isNullOrEmpty()) {
            ValidationResult.MISSING_BUILD_TYPE
        } else
            ValidationResult.TRUE
    }

    fun isValidGov(text: String): ValidationResult {
        // Rejects the select_state resource text, so leaving the picker on its prompt counts as
        // missing.
        return if (text.isNotEmpty() && text != context.getString(R.string.select_state)) {
            ValidationResult.TRUE
        } else {
            ValidationResult.MISSING_STATE
        }
    }

    fun isValidCity(text: String): ValidationResult {
        // Both the select_city text and the region resource text count as unselected, so either
        // placeholder gives MISSING_CITY.
        return if (text.isNotEmpty() && text != context.getString(R.string.select_city) && text != context.getString(
                R.string.region
            )
        ) {
            ValidationResult.TRUE
        } else {
            ValidationResult.MISSING_CITY
        }
    }

    fun isValidMail(text: String): ValidationResult {
        if (text.isEmpty())
            return ValidationResult.EMAIL_ERROR

        return if (Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matcher(text)
                .matches()
        ) {
            ValidationResult.TRUE
        } else
            ValidationResult.EMAIL_ERROR
    }

    /*
    these are error messages that pair with each validation type.
     */
    val errorMessages: Map<ValidationResult, String>
        get() = mapOf(
            ValidationResult.MISSING_ADDRESS_NAME to context.getString(R.string.require_address_name),
            ValidationResult.MISSING_BUILD_TYPE to context.getString(R.string.require_build_type),
            ValidationResult.STREET_ADDRESS to context.getString(R.string.street_address_validatior),
            ValidationResult.MISSING_ADDRESS to context.getString(R.string.required),
            ValidationResult.MISSING_CITY to context.getString(R.string.require_city),
            ValidationResult.MISSING_STATE to context.getString(R.string.require_area),
            ValidationResult.MISSING_GIFTEE to context.getString(R.string.first_name_validation),
            ValidationResult.MISSING_FIRST_NAME to context.getString(R.string.required),
            ValidationResult.MISSING_LAST_NAME to context.getString(R.string.required),
            ValidationResult.MISSING_BUILDING to context.getString(R.string.require_build_number),
            ValidationResult.MISSING_BLOCK to context.getString(R.string.required_bloc),
            ValidationResult.EMAIL_ERROR to context.getString(R.string.invalid_email),
            ValidationResult.EMAIL_GIFTEE_ERROR to context.getString(R.string.invalid_email),
            ValidationResult.WRONG_MOBILE to context.getString(R.string.valid_mobile),
            ValidationResult.MISSING_GIFTEE_PHONE to context.getString(R.string.valid_mobile),
            ValidationResult.PHONE_NUMBER_ERROR_KW to context.getString(R.string.invalid_phone_number_kw),
            ValidationResult.PHONE_NUMBER_ERROR_UAE to context.getString(R.string.invalid_phone_number_uae),

        )
}
