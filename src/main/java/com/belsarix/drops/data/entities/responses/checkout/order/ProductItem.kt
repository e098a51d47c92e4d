/*
 * Holds one product line's prices, taxes, quantity and identifiers, with every field nullable;
 * only the three trailing fields are var and default to null, so they may be omitted at
 * construction and assigned afterwards.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

import com.belsarix.drops.data.entities.responses.product.CategoryDetailsEntity

/**
 * Equality, hashCode and copy cover all constructor properties, including the mutable ones, so
 * changing one alters the object's equality and hash.
 */
data class ProductItem(
    val _type: String?,
    val adjusted_tax: Double?,
    val base_price: Double?,
    val bonus_product_line_item: Boolean?,
    val gift: Boolean?,
    val item_id: String?,
    val item_text: String?,
    val price: Double?,
    val price_after_item_discount: Double?,
    val price_after_order_discount: Double?,
    val product_id: String?,
    val product_name: String?,
    val quantity: Int?,
    val shipment_id: String?,
    val tax: Double?,
    val tax_basis: Double?,
    val tax_class_id: String?,
    val tax_rate: Double?,
    var c_brand: String?=null,
    var c_category_details: CategoryDetailsEntity?=null,
    var c_product_image: String?=null)
