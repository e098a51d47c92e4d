/*
 * Holds one product hit from a search response as Gson reads it. Snake-case and c_-prefixed JSON
 * keys are mapped onto camel-case names through SerializedName, some to different names such as
 * listPrice and productSize. Nested Image, ProductType, RepresentedProduct, promotion and category
 * objects are parsed into their own types.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

/**
 * Every property except ageGate is a var, so a hit can be changed after parsing. Data-class
 * equality covers all constructor properties, including the promotions list contents.
 */
data class Hit(

    var currency: String?,
    @SerializedName("hit_type")
    var hitType: String?,
    var image: Image?,
    var link: String?,
    var orderable: Boolean?,
    var price: Double?,
    @SerializedName("price_per_unit")
    var pricePerUnit: Double?,
    @SerializedName("c_list_price")
    var listPrice: Double?,
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("product_name")
    var productName: String?,
    @SerializedName("product_type")
    var productType: ProductType?,
    @SerializedName("represented_product")
    var representedProduct: RepresentedProduct?,
    @SerializedName("_type")
    var type: String?,

    @SerializedName("c_label")
    var productSize: String?,

    @SerializedName("c_promotions")
    var promotions: ArrayList<SearchProductPromotion>?,

    @SerializedName("c_isProductAvailable")
    var isProductAvailable: Boolean?,


    @SerializedName("c_stockLevel")
    var stockLevel: Int?,

    @SerializedName("c_category_details")
    var categoryDetails:CategoryDetailsEntity?,

    @SerializedName("c_brand")
    var c_brand: String?,
    @SerializedName("c_ageGate")
    val ageGate: Boolean
)
