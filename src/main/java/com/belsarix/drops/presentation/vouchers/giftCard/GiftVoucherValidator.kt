/*
 * Checks the fields of a gift voucher form and maps each failure to a localized message. Each
 * isValid method returns TRUE or the one error value for its field, and getErrorMessages gives the
 * message text for those error values. The injected application Context is used only to read
 * string resources.
 */
package com.belsarix.drops.presentation.vouchers.giftCard

import android.content.Context
import com.belsarix.drops.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject

class GiftVoucherValidator @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun isValidMail(text: String):ValidationResult {
        // An empty string is rejected before the pattern is built.
        if ( text.isEmpty() ) {
            return ValidationResult.EMAIL_ERROR
        }
        val pattern = Pattern.compile(
            "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        )
        return if (pattern.matcher(text).matches()) ValidationResult.TRUE else ValidationResult.EMAIL_ERROR
    }
    fun isValidFirstName(text: String):ValidationResult {
        // Only the length is checked: "Al" returns TRUE and "A" returns FIRST_NAME_ERROR.
        return if ( text.length >= 2 ) {
            ValidationResult.TRUE
        }else{
            ValidationResult.FIRST_NAME_ERROR
        }
    }
    fun isValidLastName(text: String):ValidationResult {
        return if ( text.length >= 2 ) {
            ValidationResult.TRUE
        }else{
            ValidationResult.LAST_NAME_ERROR
        }
    }
    fun isValidGiftCardId(giftCardId: String):ValidationResult {
        // Two cases are rejected: an empty id, and an id equal to the select_amount string as
        // resolved in the current locale.
        return if ( ( giftCardId != context.getString(R.string.select_amount) ) && (giftCardId.isNotEmpty()) ) {
            ValidationResult.TRUE
        }else{
            ValidationResult.VOUCHER_AMOUNT_ERROR
        }
    }

    /**
     * TRUE has no entry, so looking it up returns null. The strings are read again on every call.
     */
    fun getErrorMessages():Map<ValidationResult,String> {
        return mapOf<ValidationResult,String>(
            ValidationResult.EMAIL_ERROR to context.getString(R.string.invalid_email),
            ValidationResult.FIRST_NAME_ERROR to context.getString(R.string.invalid_first_name),
            ValidationResult.LAST_NAME_ERROR to context.getString(R.string.invalid_last_name),
            ValidationResult.VOUCHER_AMOUNT_ERROR to context.getString(R.string.invalid_voucher_amount),
        )
    }

    enum class ValidationResult {
        TRUE , FIRST_NAME_ERROR , LAST_NAME_ERROR, EMAIL_ERROR , VOUCHER_AMOUNT_ERROR
    }

}
