/*
 * Checks the email and password typed into a login form and maps each failure to a localized
 * message. Each check returns one ValidationResult, where TRUE means the input passed.
 */
package com.belsarix.drops.presentation.login

import android.content.Context
import com.belsarix.drops.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject

class LoginFormValidator @Inject constructor(
        @ApplicationContext private val context: Context,
) {

    fun isValidMail(text: String): ValidationResult {
        // Empty input fails before the pattern is compiled.
        if (text.isEmpty()) return ValidationResult.EMAIL_ERROR

        // matches() requires the whole text to fit the pattern, so text with surrounding spaces
        // fails.
        val isVaild: Boolean = Pattern.compile(
                "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        ).matcher(text).matches()
        return if (isVaild) ValidationResult.TRUE else ValidationResult.EMAIL_ERROR
    }

    fun isValidPassword(text: String): ValidationResult {
        // Only length is checked: "abcdefg" (7) gives TRUE, while "abcdef" (6) gives
        // PASSWORD_ERROR.
        return if (text.length >= 7) ValidationResult.TRUE else ValidationResult.PASSWORD_ERROR
    }

    /**
     * TRUE has no entry, so looking it up returns null.
     */
    fun getErrorMessages(): Map<ValidationResult, String> {
        return mapOf(
                ValidationResult.PASSWORD_ERROR
                        to context.getString(R.string.invalid_password),
                ValidationResult.EMAIL_ERROR
                        to context.getString(R.string.invalid_email)
                )
    }

    enum class ValidationResult {
        TRUE,
        PASSWORD_ERROR,
        EMAIL_ERROR
    }
}
