/*
 * Wraps a non-null list of Payment options.
 */
package com.belsarix.drops.domain.models.address

data class PaymentMethod(
    val payments: ArrayList<Payment>
)
