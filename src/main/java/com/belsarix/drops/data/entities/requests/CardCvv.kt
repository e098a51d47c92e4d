/*
 * Pairs a required card token with a security code that may be null.
 */
package com.belsarix.drops.data.entities.requests

data class CardCvv(
    val credit_card_token: String,
    val security_code: String?
)
