/*
 * Holds card number, security code, type, expiry month and year; holder may be null.
 */
package com.belsarix.drops.data.entities.requests

data class PaymentCardBody(
    val number: String,
    val security_code: String,
    val card_type: String,
    val expiration_month: Int,
    val expiration_year: Int,
    val holder: String?
)
