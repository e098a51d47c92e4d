/*
 * Holds one shipment of a checkout order: price and tax totals, id, status and gift flag, plus a
 * nested ShippingAddress and ShippingMethod.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

/**
 * Every property is nullable and has no default, so readers must handle null for each one.
 */
data class Shipment(

    val _type: String?,
    val adjusted_merchandize_total_tax: Double?,
    val adjusted_shipping_total_tax: Double?,
    val gift: Boolean?,
    val merchandize_total_tax: Double?,
    val product_sub_total: Double?,
    val product_total: Double?,
    val shipment_id: String?,
    val shipment_total: Double?,
    val shipping_address: ShippingAddress?,
    val shipping_method: ShippingMethod?,
    val shipping_status: String?,
    val shipping_total: Double?,
    val shipping_total_tax: Double?,
    val tax_total: Double?
)
