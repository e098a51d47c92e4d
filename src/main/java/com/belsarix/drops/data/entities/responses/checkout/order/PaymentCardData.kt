/*
 * Holds one payment card's details as nullable values; only credit_card_token is non-null, so
 * every instance carries a token.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class PaymentCardData(
    val _type: String?,
    val card_type: String?,
    val credit_card_expired: Boolean?,
    val expiration_month: Int?,
    val expiration_year: Int?,
    val holder: String?,
    val masked_number: String?,
    val number_last_digits: String?,
    val credit_card_token: String,
    val UUID: String?,
    val isMADACard: Boolean?,
    val is_preferred_card: Boolean?
)
