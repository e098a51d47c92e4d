/*
 * Checks that the contact-us form validator accepts any non-blank subject and description, reports
 * each blank field with its own result, and maps those two results to the matching string
 * resources. It runs under Robolectric so that the validator gets a real application context to
 * read those strings from.
 */
package com.belsarix.drops.presentation.settings

import com.belsarix.drops.R
import com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator
import com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactUsFormValidatorTest {

    @Test
    fun blankSubjectOrDescriptionIsMissingWithItsOwnMessage() {
        val app = RuntimeEnvironment.getApplication()
        val validator = ContactUsFormValidator(app)
        assertEquals(ValidationResult.TRUE, validator.isValidSubject("Missing item"))
        // A subject of spaces alone counts as missing, so the check is for blank text, not just
        // for empty text.
        assertEquals(ValidationResult.MISSING_SUBJECT, validator.isValidSubject("   "))
        assertEquals(ValidationResult.TRUE, validator.isValidDescription("x"))
        assertEquals(ValidationResult.MISSING_DESCRIPTION, validator.isValidDescription(""))
        // The expected messages are read from the same application's resources, so the test holds
        // in whatever locale the runner uses.
        assertEquals(app.getString(R.string.subject_is_empty), validator.getErrorMessages()[ValidationResult.MISSING_SUBJECT])
        assertEquals(app.getString(R.string.description_not_empty), validator.getErrorMessages()[ValidationResult.MISSING_DESCRIPTION])
    }
}
