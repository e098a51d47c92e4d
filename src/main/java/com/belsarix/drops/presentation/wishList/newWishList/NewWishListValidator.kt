/*
 * Checks a proposed wish-list name: an empty name is INVALID_NAME and anything else, even
 * whitespace, is TRUE. errorMessages gives a localized message for INVALID_NAME only, so looking
 * up TRUE yields null.
 */
package com.belsarix.drops.presentation.wishList.newWishList

import android.content.Context
import com.belsarix.drops.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewWishListValidator @Inject constructor(@ApplicationContext private val context: Context) {

    enum class ValidationResult {
        TRUE, INVALID_NAME
    }

    fun validateWishListName(name: String): ValidationResult {
        return if (name.isEmpty()) ValidationResult.INVALID_NAME else ValidationResult.TRUE
    }

    val errorMessages: Map<ValidationResult, String> get() =
        mapOf(ValidationResult.INVALID_NAME to context.getString(R.string.invalid_wishlist_name))
}
