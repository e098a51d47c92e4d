/*
 * Describes one payment with its amount, method and gateway ids, page and redirect URLs, a
 * cash-on-delivery flag and an optional nested PaymentCardData.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class PaymentInstrument(
    val _type: String?,
    val amount: Double?,
    val c_gatewayId: String?,
    val c_methodName: String?,
    val c_ottuPaymentPageUrl: String?,
    val c_ottuRedirectUrl: String?,
    val payment_instrument_id: String?,
    val payment_method_id: String?,
    val c_isCashOnDelivery: Boolean?,
    val c_methodId: String?,
    val c_orderID: String?,
    val payment_card: PaymentCardData?
)
