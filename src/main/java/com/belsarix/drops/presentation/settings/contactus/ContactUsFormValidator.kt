/*
 * Checks that each contact-form field has non-whitespace text, using one result per missing field.
 * It also supplies the localized error text for each failure, resolved from the application
 * context.
 */
package com.belsarix.drops.presentation.settings.contactus

import android.content.Context
import com.belsarix.drops.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContactUsFormValidator @Inject constructor(@ApplicationContext private val context: Context) {
    enum class ValidationResult {
        TRUE, MISSING_DESCRIPTION, MISSING_SUBJECT
    }

    /**
     * Whitespace-only input counts as empty, so "   " yields MISSING_SUBJECT.
     */
    fun isValidSubject(text: String): ValidationResult =
        when {
            text.isNotBlank() -> ValidationResult.TRUE
            else -> ValidationResult.MISSING_SUBJECT
        }

    fun isValidDescription(text: String): ValidationResult =
        when {
            text.isNotBlank() -> ValidationResult.TRUE
            else -> ValidationResult.MISSING_DESCRIPTION
        }

    /**
     * TRUE has no entry, so looking up a passing result returns null; strings are re-read on each
     * call.
     */
    fun getErrorMessages(): Map<ValidationResult, String> {
        return mapOf(
            ValidationResult.MISSING_SUBJECT to context.getString(R.string.subject_is_empty),
            ValidationResult.MISSING_DESCRIPTION to context.getString(R.string.description_not_empty)
        )
    }
}
