/*
 * Holds one product's details as parsed by Gson from a JSON response. Each property is filled from
 * the JSON key named in its @SerializedName, or from its own name where none is given. It carries
 * pricing, stock, images, variants, promotions and category data, and most fields are nullable.
 */
package com.belsarix.drops.data.entities.responses.product

import com.belsarix.drops.data.entities.responses.giftcards.Master
import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from their property names: c_label fills productSize and c_isProductAvailable
 * fills isProductAvailable. Two promotion lists are kept apart, with product_promotions in
 * productPromotions and c_promotions in promotions. Only id and ageGate are declared non-null, and
 * only cStockLevel and ageGate are read-only.
 */
data class ProductDetailsEntity(

    @SerializedName("c_isNewtest")
    var cIsNewtest: Boolean?,

    @SerializedName("c_isSale")
    var cIsSale: Boolean?,

    var currency: String?,

    var id: String,

    @SerializedName("image_groups")
    var imageGroups: List<ImageGroup>?,

    @SerializedName("c_stockLevel")
    val cStockLevel: Int?,

    @SerializedName("c_isProductAvailable")
    var isProductAvailable: Boolean?,

    @SerializedName("long_description")
    var longDescription: String?,

    var master: Master?,

    @SerializedName("min_order_quantity")
    var minOrderQuantity: Int?,

    var name: String?,

    @SerializedName("page_description")
    var pageDescription: String?,

    @SerializedName("page_title")
    var pageTitle: String?,

    var price: Double?,

    @SerializedName("c_list_price")
    var listPrice: Double?,

    @SerializedName("price_per_unit")
    var pricePerUnit: Double?,

    @SerializedName("primary_category_id")
    var primaryCategoryId: String?,

    @SerializedName("short_description")
    var shortDescription: String?,

    @SerializedName("step_quantity")
    var stepQuantity: Int?,

    var type: Type?,

    @SerializedName("_v")
    var v: String?,

    @SerializedName("brand")
    var brand: String?,

    @SerializedName("c_brandId")
    var brandId: String?,

    @SerializedName("valid_from")
    var validFrom: ValidFrom?,

    var variants: List<Variant>?,

    @SerializedName("variation_attributes")
    var variationAttributes: List<VariationAttributeX>?,

    @SerializedName("product_promotions")
    var productPromotions: ArrayList<ProductPromotions>?,

    @SerializedName("c_label")
    var productSize: String?,

    @SerializedName("c_promotions")
    var promotions: ArrayList<SearchProductPromotion>?,

    @SerializedName("c_category_details")
    var categoryDetails: CategoryDetailsEntity?,

    @SerializedName("c_ageGate")
    val ageGate: Boolean,
)
