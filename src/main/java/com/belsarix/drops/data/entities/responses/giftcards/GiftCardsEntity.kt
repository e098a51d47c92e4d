/*
 * Models a gift card product response with pricing, order quantity rules, inventory and variants,
 * all nullable.
 */
package com.belsarix.drops.data.entities.responses.giftcards

/**
 * The class itself enforces no relation between price and price_max, or between min_order_quantity
 * and step_quantity.
 */
data class GiftCardsEntity(
    val _type: String?,
    val _v: String?,
    val currency: String?,
    val id: String?,
    val inventory: Inventory?,
    val master: Master?,
    val min_order_quantity: Int?,
    val name: String?,
    val price: Double?,
    val price_max: Double?,
    val price_per_unit: Double?,
    val price_per_unit_max: Double?,
    val primary_category_id: String?,
    val step_quantity: Int?,
    val type: Type?,
    val variants: List<Variant>?,
    val variation_attributes: List<VariationAttribute>?
)
