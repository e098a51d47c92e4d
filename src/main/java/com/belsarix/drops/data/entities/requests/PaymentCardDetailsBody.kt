/*
 * Pairs a new card with a payment method id; the preferred flag defaults to true.
 */
package com.belsarix.drops.data.entities.requests

data class PaymentCardDetailsBody(
    val payment_method_id: String,
    val c_saveCard: Boolean,
    val payment_card: PaymentCardBody,
    val c_isPreferredCard: Boolean = true
)
