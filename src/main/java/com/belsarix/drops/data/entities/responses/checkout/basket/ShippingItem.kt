/*
 * Holds one priced shipping line read by Gson from JSON, with each property bound to the key in
 * its @SerializedName.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.google.gson.annotations.SerializedName

/**
 * Every price, tax and rate is a nullable Double, so a key missing from the JSON leaves null and
 * any sum over them needs a null check first.
 */
data class ShippingItem(
    @SerializedName("adjusted_tax")
    val adjustedTax: Double?,
    @SerializedName("base_price")
    val basePrice: Double?,
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("item_text")
    val itemText: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_after_item_discount")
    val priceAfterItemDiscount: Double?,
    @SerializedName("shipment_id")
    val shipmentId: String?,
    @SerializedName("tax")
    val tax: Double?,
    @SerializedName("tax_basis")
    val taxBasis: Double?,
    @SerializedName("tax_class_id")
    val taxClassId: String?,
    @SerializedName("tax_rate")
    val taxRate: Double?,
    @SerializedName("_type")
    val type: String?
)
