/*
 * Carries one shipping line's price, discount and tax figures within an order response.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

/**
 * Every property is nullable, so readers must handle absent values.
 */
data class ShippingItem(
    val _type: String?,
    val adjusted_tax: Double?,
    val base_price: Double?,
    val item_id: String?,
    val item_text: String?,
    val price: Double?,
    val price_after_item_discount: Double?,
    val shipment_id: String?,
    val tax: Double?,
    val tax_basis: Double?,
    val tax_class_id: String?,
    val tax_rate: Double?
)
