/*
 * Holds one applied discount, whose amount and percentage may each be null.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

data class AppliedDiscount(
    val _type: String?,
    val amount: Double?,
    val percentage: Double?,
    val type: String?
)
