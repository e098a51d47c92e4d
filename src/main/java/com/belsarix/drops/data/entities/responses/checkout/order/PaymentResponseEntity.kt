/*
 * Carries a payment result's id with its knet payment and transaction ids.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class PaymentResponseEntity(
    val id: String?,
    val knet_payment_id: String?,
    val knet_transaction_id: String?
)
