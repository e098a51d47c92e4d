/*
 * One promo voucher; redeemedBy is optional and defaults to null.
 */
package com.belsarix.drops.domain.account

data class PromoCode(
    val voucherNumber: String,
    val isRedeemCode: Boolean,
    val amount: Double,
    val redeemedBy: String? = null
)
