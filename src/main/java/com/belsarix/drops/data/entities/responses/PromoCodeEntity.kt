/*
 * Holds a promo code lookup result: the voucher number, whether it is redeemed, its amount and,
 * optionally, who redeemed it.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class PromoCodeEntity(
        @SerializedName("giftVoucherNumber")
        val voucherNumber: String,
        @SerializedName("isRedeemPromoCode")
        val isRedeemPromoCode: Boolean,
        @SerializedName("Amount")
        val amount: Double,
        @SerializedName("RedeemedBy")
        val redeemedBy:String? = null

)
