/*
 * Carries a payment id plus its KNET payment and transaction ids.
 */
package com.belsarix.drops.domain.models.address

data class PaymentResponse(
    val id: String?,
    val knetPaymentId: String?,
    val knetTransactionId: String?
)
