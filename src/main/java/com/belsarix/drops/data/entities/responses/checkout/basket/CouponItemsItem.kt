/*
 * One coupon entry; unannotated, so property names equal the JSON keys.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

data class CouponItemsItem(
    val _type: String?,
    val code: String?,
    val coupon_item_id: String?,
    val status_code: String?,
    val valid: Boolean?
)
