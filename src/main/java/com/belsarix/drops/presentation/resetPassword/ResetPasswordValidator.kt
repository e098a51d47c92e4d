/*
 * Checks an email string for the reset-password form and maps the failure case to a localized
 * message read through the application context.
 */
package com.belsarix.drops.presentation.resetPassword

import android.content.Context
import com.belsarix.drops.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject

class ResetPasswordValidator @Inject constructor(@ApplicationContext private val context: Context) {
    enum class ValidationResult {
        TRUE,
        EMAIL_ERROR
    }

    val errorMessages: Map<ValidationResult, String>
        get() = mapOf(ValidationResult.EMAIL_ERROR to context.getString(R.string.invalid_email))

    fun isValidMail(text: String): ValidationResult {
        if (text.isEmpty())
            return ValidationResult.EMAIL_ERROR
        val pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
        val matcher = pattern.matcher(text)
        return if (matcher.matches()) ValidationResult.TRUE else ValidationResult.EMAIL_ERROR
    }

}
