/*
 * Holds one price adjustment on an order, such as a promotion or coupon discount.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

/**
 * Every field is nullable, so code reading these values must handle any of them being absent.
 */
data class OrderAdjustmentsItem(
    val _type: String?,
    val applied_discount: AppliedDiscount?,
    val coupon_code: String?,
    val creation_date: String?,
    val custom: Boolean?,
    val item_text: String?,
    val last_modified: String?,
    val manual: Boolean?,
    val price: Double?,
    val price_adjustment_id: String?,
    val promotion_id: String?,
    val promotion_link: String?
)
