package com.belsarix.drops.presentation.account

import android.content.Context

import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator.ValidationResult.*

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.regex.Pattern

import javax.inject.Inject

class UpdateAccountFromValidator @Inject constructor(@ApplicationContext private val context: Context) {
    // Represents the different validation results
    enum class ValidationResult {
        /**
         * TRUE means valid and has no entry in getErrorMessages, so looking it up there gives
         * null.
         */
        TRUE, NEW_PASSWORD_ERROR, CURRENT_PASSWORD_ERROR, PASSWORD_ERROR, CONFIRM_PASSWORD_ERROR,
        FIRST_NAME_ERROR, LAST_NAME_ERROR, EMAIL_ERROR, PHONE_NUMBER_ERROR, PHONE_NUMBER_ERROR_KW, PHONE_NUMBER_ERROR_UAE
    }

    //  Checks if the first name is valid (not blank and at least 2 characters long).
    fun isValidFirstName(text: String): ValidationResult {
        // Length counts spaces, so " a" passes while "  " fails on the blank check.
        return if (text.length >= 2 && !text.isBlank()) ValidationResult.TRUE else ValidationResult.FIRST_NAME_ERROR
    }

    //  Checks if the last name is valid (not blank and at least 2 characters long).
    fun isValidLastName(text: String): ValidationResult {
        return if (text.length >= 2 && !text.isBlank()) ValidationResult.TRUE else ValidationResult.LAST_NAME_ERROR
    }

    /**
     * Checks if the phone number is valid based on the provided country code.
     * Uses specific patterns for Kuwait, Saudi Arabia, and UAE, with a default fallback pattern.
     */
    fun isValidMobileNumber(text: String?, dialingCountryCode: String): ValidationResult {
        // Null or empty input still yields the country-specific error; an empty code falls to the
        // generic one.
        if (text.isNullOrEmpty() || dialingCountryCode.isEmpty()) {
            return when (dialingCountryCode) {
                "965" -> ValidationResult.PHONE_NUMBER_ERROR_KW
                "966", "971" -> ValidationResult.PHONE_NUMBER_ERROR_UAE
                else -> ValidationResult.PHONE_NUMBER_ERROR
            }
        }

        // Kuwait needs "965 ", then 4, 5, 6 or 9 and seven digits, e.g. "965 51234567"; Saudi and
        // UAE need the code, a space, 5 and eight digits. Otherwise 7 to 15 digits, each
        // optionally followed by one space.
        val pattern = when (dialingCountryCode) {
            "965" -> Pattern.compile("^(965\\s)((4)|(5)|(6)|(9))[0-9]{7}") // Kuwait
            "966", "971" -> Pattern.compile("^($dialingCountryCode\\s)(5)([0-9]{8})") // Saudi Arabia, UAE
            else -> Pattern.compile("^(?:[0-9]\\s?){6,14}[0-9]") // Default pattern
        }

        // matches() tests the whole string, so trailing characters after a valid number fail.
        return if (pattern.matcher(text).matches()) {
            ValidationResult.TRUE
        } else {
            when (dialingCountryCode) {
                "965" -> ValidationResult.PHONE_NUMBER_ERROR_KW
                "966", "971" -> ValidationResult.PHONE_NUMBER_ERROR_UAE
                else -> ValidationResult.PHONE_NUMBER_ERROR
            }
        }
    }

    // Checks if the password is valid (at least 8 characters long).
    fun isValidPassword(text: String): ValidationResult {
        // Failure reports NEW_PASSWORD_ERROR, not PASSWORD_ERROR; both map to the same message.
        return if (text.length >= 8) ValidationResult.TRUE else ValidationResult.NEW_PASSWORD_ERROR
    }

    //Checks if the confirm password matches the new password and is valid.
    fun isValidConfirmPassword(password: String, confirmPassword: String): ValidationResult {
        // Since the two must be equal, the length check on confirmPassword also covers password;
        // any failure gives CONFIRM_PASSWORD_ERROR.
        return if (password == confirmPassword && isValidPassword(confirmPassword) == TRUE) {
            TRUE
        } else {
            CONFIRM_PASSWORD_ERROR
        }
    }

    /**
     * Provides a mapping of validation results to their corresponding error messages.
     * Returns a map where the keys are [ValidationResult] constants and the values are the error messages.
     */
    val errorMessages: Map<ValidationResult, String> get() = mapOf(
            CONFIRM_PASSWORD_ERROR to context.getString(R.string.invalid_confirm_password),
            NEW_PASSWORD_ERROR to context.getString(R.string.invalid_password),
            CURRENT_PASSWORD_ERROR to context.getString(R.string.error_change_password_invalid),
            PASSWORD_ERROR to context.getString(R.string.invalid_password),
            EMAIL_ERROR to context.getString(R.string.invalid_email),
            FIRST_NAME_ERROR to context.getString(R.string.invalid_first_name),
            LAST_NAME_ERROR to context.getString(R.string.invalid_last_name),
            PHONE_NUMBER_ERROR to context.getString(R.string.invalid_phone_number),
            PHONE_NUMBER_ERROR_KW to context.getString(R.string.invalid_phone_number_kw),
            PHONE_NUMBER_ERROR_UAE to context.getString(R.string.invalid_phone_number_uae)
        )
}
