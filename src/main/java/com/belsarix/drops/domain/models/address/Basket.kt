/*
 * Carries one basket as a single value: its money totals, discount state, billing address,
 * coupons, order adjustments, payment instruments, products and any errors.
 */
package com.belsarix.drops.domain.models.address

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.domain.cart.models.CartProductItem

/**
 * Most totals default to 0.0 but stay nullable, so readers must still handle null. The id,
 * merchandizeTotalTax, discountValue, isDiscount and billingAddress have no default and must
 * always be passed. Of these, only discountValue can never be null.
 */
data class Basket(
    val id: String?,
    val shippingTotal: Double? = 0.0,
    val shippingTotalTax: Double? = 0.0,
    val taxTotal: Double? = 0.0,
    val productSubTotal: Double? = 0.0,
    val productTotal: Double? = 0.0,
    val orderTotal: Double? = 0.0,
    val merchandizeTotalTax: Double?,
    val discountValue: Double,
    val isDiscount: Boolean?,
    val eWallet: Boolean? = false,
    val billingAddress: BillingAddress?,
    val basketError: ArrayList<Errors>? = null,
    val couponItems: ArrayList<CouponItem>? = null,
    val orderAdjustment: ArrayList<OrderAdjustment>? = null,
    val paymentInstruments: List<PaymentInstrument>? = null,
    val currency: String? = null,
    val productList: List<CartProductItem>? = null,
    val shipmentId: String? = null
)
