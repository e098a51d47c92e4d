/*
 * Describes one payment on a basket: its amount, method and gateway ids, a redirect address and
 * optional card data.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.belsarix.drops.data.entities.responses.checkout.order.PaymentCardData
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a snake_case or c_-prefixed JSON key to a camelCase property, and any
 * absent key leaves null.
 */
data class PaymentInstrument(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("c_gatewayId") val cGatewayId: String?,
    @SerializedName("c_methodName") val cMethodName: String?,
    @SerializedName("c_ottuRedirectUrl") val cOttuRedirectUrl: String?,
    @SerializedName("payment_instrument_id") val paymentInstrumentId: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
    @SerializedName("_type") val type: String?,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardData?
)
