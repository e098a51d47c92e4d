/*
 * Gson parse target for one product in search suggestions, with nested ProductType,
 * RepresentedProduct, Image and CategoryDetailsEntity objects built from their own JSON keys. The
 * properties listPrice, categoryDetails and brand are var, so other code can reassign them after
 * parsing.
 */
package com.belsarix.drops.data.entities.responses.search

import com.belsarix.drops.data.entities.responses.product.CategoryDetailsEntity
import com.google.gson.annotations.SerializedName

/**
 * Only ageGate is non-null, and as a primitive Boolean it stays false when "c_ageGate" is absent.
 * The type property comes from "hit_type", not from "product_type".
 */
data class Product (
    @SerializedName("product_id")
    val productId: String?,

    @SerializedName("product_name")
    val productName: String?,

    @SerializedName("hit_type")
    val type: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("c_list_price")
    var listPrice: Double?,

    @SerializedName("price_per_unit")
    val pricePerUnit: Double?,

    @SerializedName("product_type")
    val productType: ProductType?,

    @SerializedName("represented_product")
    val representedProduct: RepresentedProduct?,

    @SerializedName("c_label")
    val cLabel: String?,

    @SerializedName("image")
    val image: Image?,

    @SerializedName("c_isProductAvailable")
    val cIsProductAvailable: Boolean?,

    @SerializedName("c_stockLevel")
    val cStockLevel: Int?,

    @SerializedName("c_category_details")
    var categoryDetails: CategoryDetailsEntity?,

    @SerializedName("brand")
    var brand: String?,

    @SerializedName("c_ageGate")
    val ageGate: Boolean
)
