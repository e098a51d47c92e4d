/*
 * Holds one price adjustment as immutable values; every property is nullable, so readers must
 * handle any absent field.
 */
package com.belsarix.drops.domain.models.address

data class PriceAdjustment(
    val _type: String?,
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
