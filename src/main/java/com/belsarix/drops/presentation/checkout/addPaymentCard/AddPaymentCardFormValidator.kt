/*
 * Checks the fields of a payment card form and matches a typed card number to a card type. Each
 * check returns a ValidationResult rather than a boolean, and errorMessages turns any non-TRUE
 * result into a user-facing string, so a caller runs the checks and then looks up the text for
 * each failure. getCardType reads the number prefixes of the given card types, and the type it
 * returns supplies the lengths that the number and CVV checks use.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard

import android.content.Context

import com.belsarix.drops.R
import com.belsarix.drops.domain.models.CardType

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AddPaymentCardFormValidator @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * TRUE means the check passed, and every other value has an entry in errorMessages. No method
     * in this class returns CARD_NUMBER_TYPE_ERROR.
     */
    enum class ValidationResult {
        TRUE,
        CARD_NUMBER_TYPE_ERROR,
        CARD_NUMBER_LENGTH_ERROR,
        CVV_WRONG_LENGTH_ERROR,
        EXPIRY_YEAR_ERROR,
        EXPIRY_MONTH_ERROR,

    }

    fun isValidCardNumber(cardNumber: String, numberLengths: List<String>): ValidationResult {
        // Lengths arrive as strings, and an entry that doesn't parse never matches. With lengths
        // ["16", "19"], a 16-digit number passes and a 15-digit one fails.
        val isValid = numberLengths.any { cardNumber.length == it.toIntOrNull() }
        return if (isValid)
            return ValidationResult.TRUE
        else
            return ValidationResult.CARD_NUMBER_LENGTH_ERROR
    }

    fun isValidCVV(cvv: String, length: Int): ValidationResult {
        return if (cvv.length == length)
            return ValidationResult.TRUE
        else
            return ValidationResult.CVV_WRONG_LENGTH_ERROR
    }

    fun isValidExpiryMonth(expiryMonth: Int?): ValidationResult {
        return if (expiryMonth != null && expiryMonth in 1..12)
            return ValidationResult.TRUE
        else
            return ValidationResult.EXPIRY_MONTH_ERROR
    }


    fun isValidExpiryYear(expiryYear: Int?): ValidationResult {
        // A null year passes, and a given year passes only if it is above 2022.
        return if (expiryYear == null || expiryYear > 2022)
            return ValidationResult.TRUE
        else
            return ValidationResult.EXPIRY_YEAR_ERROR
    }

    fun getCardType(first4Digits: String, cardTypes: ArrayList<CardType>?): CardType? {
        // Card types and their prefixes are scanned in list order, and the first match wins. A
        // null list or a null prefix list matches nothing and leads to null.
        cardTypes?.let { safeCardTypes ->
            for (cardType in safeCardTypes) {
                cardType.numberPrefixes?.let { prefixes ->
                    for (prefix in prefixes) {
                        // A range such as "51-55" is tried one value at a time: for the digits
                        // "5312", 51 and 52 fail and 53 matches. Both ends must parse as integers,
                        // or toInt throws.
                        if (prefix.contains('-')) { // There is a range
                            val split = prefix.split("-")
                            var from = split[0].toInt()
                            val to = split[1].toInt()
                            while (from <= to) {
                                if (first4Digits.startsWith(from.toString())) {
                                    return cardType
                                }
                                from++
                            }
                        } else
                            if (first4Digits.startsWith(prefix)) {
                                return cardType
                            }
                    }
                }
            }
        }
        return null
    }

    /**
     * The map is rebuilt and resolved from string resources on every access. TRUE has no entry, so
     * looking it up gives null.
     */
    val errorMessages: Map<ValidationResult, String>
        get() = mapOf(Pair(ValidationResult.CARD_NUMBER_TYPE_ERROR, context.getString(R.string.invalid_card_number_error)),
            Pair(ValidationResult.CARD_NUMBER_LENGTH_ERROR, context.getString(R.string.invalid_card_number_error)),
            Pair(ValidationResult.CVV_WRONG_LENGTH_ERROR, context.getString(R.string.invalid_cvv_error)),
            Pair(ValidationResult.EXPIRY_YEAR_ERROR, context.getString(R.string.empty_expiry_error)),
            Pair(ValidationResult.EXPIRY_MONTH_ERROR, context.getString(R.string.empty_expiry_error)))

}
