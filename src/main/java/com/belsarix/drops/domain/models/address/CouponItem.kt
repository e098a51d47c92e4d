/*
 * Holds one coupon's fields; every field but applied may be null.
 */
package com.belsarix.drops.domain.models.address

data class CouponItem(
    val _type: String?,
    val code: String?,
    val coupon_item_id: String?,
    val status_code: String?,
    val valid: Boolean?,
    val applied:Boolean
)
