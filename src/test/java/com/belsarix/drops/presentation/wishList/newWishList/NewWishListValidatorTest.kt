/*
 * Checks NewWishListValidator with the Robolectric application as its context. Only the empty
 * string gives INVALID_NAME, while a single space and a real name give TRUE, and only the invalid
 * result has an error message.
 */
package com.belsarix.drops.presentation.wishList.newWishList

import com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewWishListValidatorTest {

    @Test
    fun onlyAnEmptyNameIsRefusedWithItsMessage() {
        val validator = NewWishListValidator(RuntimeEnvironment.getApplication())
        assertEquals(ValidationResult.INVALID_NAME, validator.validateWishListName(""))
        // A blank name passes here, so a name of spaces is not stopped by this validator.
        assertEquals(ValidationResult.TRUE, validator.validateWishListName(" "))
        assertEquals(ValidationResult.TRUE, validator.validateWishListName("Party"))
        assertEquals("Please enter a list name", validator.errorMessages[ValidationResult.INVALID_NAME])
        assertNull(validator.errorMessages[ValidationResult.TRUE])
    }
}
