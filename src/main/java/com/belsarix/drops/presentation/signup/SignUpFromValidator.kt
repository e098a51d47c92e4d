/*
 * Validates sign-up form fields and returns a ValidationResult for each check, either TRUE or an
 * error value specific to that field. Each check depends only on its arguments. Only
 * getErrorMessages uses the injected context, turning error values into localized strings from
 * resources so a caller can look up the text for whatever a check returned.
 */
package com.belsarix.drops.presentation.signup

import android.content.Context

import com.belsarix.drops.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.regex.Pattern

import javax.inject.Inject

class SignUpFromValidator @Inject constructor(         @ApplicationContext private val context: Context
) {

    fun isValidMail(text: String): ValidationResult {
        if (text.isEmpty()) return ValidationResult.EMAIL_ERROR
        return if (Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
                .matcher(text)
                .matches()
        ) {
            ValidationResult.TRUE
        } else {
            ValidationResult.EMAIL_ERROR
        }
    }

    fun isValidFirstName(text: String): ValidationResult {
        // Length is measured after trimming, so " A " counts as 1 and fails, while "Al" passes.
        return if (text.trim().length >= 2) ValidationResult.TRUE else ValidationResult.FIRST_NAME_ERROR
    }

    fun isValidLastName(text: String): ValidationResult {
        return if (text.trim()
                .length >= 2
        ) ValidationResult.TRUE else ValidationResult.LAST_NAME_ERROR
    }

    /**
     * Returns TRUE only when the number and the code are both non-empty and the number matches the
     * pattern for that code. Every other path falls through to an error chosen by the code.
     */
    fun isValidMobileNumber(text: String?, dialingCountryCode: String?): ValidationResult {

        text?.let {

            if (it.isNotEmpty() && !dialingCountryCode.isNullOrEmpty()) {
                // The number is expected as "<dialing code> <number>"
                val pattern = when (dialingCountryCode) {
                    "965" -> {
                        // For 965 the number needs the prefix "965 ", then 4, 5, 6 or 9, then
                        // exactly seven digits, e.g. "965 51234567".
                        Pattern.compile("^(965\\s)((4)|(5)|(6)|(9))[0-9]{7}")
                    }
                    "966" -> {
                        Pattern.compile("^(966\\s)(5)([0-9]{8})")
                    }
                    "971" -> {
                        Pattern.compile("^(971\\s)(5)([0-9]{8})")
                    }
                    else -> {
                        // For any other code the number needs 7 to 15 digits, each optionally
                        // followed by one space, so "44 2071234567" passes.
                        Pattern.compile("^(?:[0-9]\\s?){6,14}[0-9]")
                    }
                }

                if (pattern.matcher(it).matches()) {
                    return ValidationResult.TRUE
                }
            }
        }

        // Reached on empty or unmatched input. 965, 966 and 971 each return a dedicated error
        // value, and any other code, including an empty one, returns the generic error.
        dialingCountryCode?.let {
            return when (dialingCountryCode) {
                "965" -> ValidationResult.PHONE_NUMBER_ERROR_KW
                "966" -> ValidationResult.PHONE_NUMBER_ERROR_UAE
                "971" -> ValidationResult.PHONE_NUMBER_ERROR_UAE
                else -> ValidationResult.PHONE_NUMBER_ERROR
            }
        }

        return ValidationResult.PHONE_NUMBER_ERROR
    }

    fun isValidPassword(password: String): ValidationResult {
        return if (password.length >= 8) ValidationResult.TRUE else ValidationResult.PASSWORD_ERROR
    }

    fun isValidConfirmPassword(password: String, confirmPassword: String): ValidationResult {
        // The two must be equal and non-empty, so an empty pair fails even though it is equal.
        return if ((password == confirmPassword) && (password != "")) {
            ValidationResult.TRUE
        } else {
            ValidationResult.CONFIRM_PASSWORD_ERROR
        }
    }

    /**
     * A new map is built on every call. TRUE has no entry, so looking it up yields null.
     */
    fun getErrorMessages(): Map<ValidationResult, String> {
        return mapOf(
            ValidationResult.CONFIRM_PASSWORD_ERROR to context.getString(R.string.invalid_confirm_password),
            ValidationResult.PASSWORD_ERROR to context.getString(R.string.invalid_password),
            ValidationResult.EMAIL_ERROR to context.getString(R.string.invalid_email),
            ValidationResult.FIRST_NAME_ERROR to context.getString(R.string.invalid_first_name),
            ValidationResult.LAST_NAME_ERROR to context.getString(R.string.invalid_last_name),
            ValidationResult.PHONE_NUMBER_ERROR to context.getString(R.string.invalid_phone_number),
            ValidationResult.PHONE_NUMBER_ERROR_KW to context.getString(R.string.invalid_phone_number_kw),
            ValidationResult.PHONE_NUMBER_ERROR_UAE to context.getString(R.string.invalid_phone_number_uae),
        )
    }

    enum class ValidationResult {
        TRUE,
        PASSWORD_ERROR,
        CONFIRM_PASSWORD_ERROR,
        FIRST_NAME_ERROR,
        LAST_NAME_ERROR,
        EMAIL_ERROR,
        PHONE_NUMBER_ERROR,
        PHONE_NUMBER_ERROR_KW,
        PHONE_NUMBER_ERROR_UAE
    }

}
