/*
 * Request body carrying a payment method id, which may be null.
 */
package com.belsarix.drops.data.entities.requests

data class PaymentBody(
    val payment_method_id: String?
)
