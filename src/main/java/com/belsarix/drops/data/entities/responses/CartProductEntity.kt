/*
 * Holds one cart line item decoded by Gson from JSON, each SerializedName giving its JSON key; the
 * two discounted prices lack one, so their keys match the property names.
 */
package com.belsarix.drops.data.entities.responses

import com.belsarix.drops.data.entities.responses.product.CategoryDetailsEntity
import com.google.gson.annotations.SerializedName

/**
 * Only brand, categoryDetails, promotionName and productImage have defaults, so a direct
 * constructor call must pass every other argument, the nullable ones included.
 */
data class CartProductEntity(
    @SerializedName("item_id") val id: String,
    @SerializedName("price") val price: Double,
    @SerializedName("c_list_price") val listPrice: Double,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("c_isGiftVoucher") val isGiftVoucher: Boolean?,
    @SerializedName("c_isProductAvailable") var isProductAvailable: Boolean?,
    val price_after_item_discount: Double?,
    val price_after_order_discount: Double?,
    @SerializedName("c_brand") var brand: String? = null,
    @SerializedName("c_category_details") var categoryDetails: CategoryDetailsEntity? = null,
    @SerializedName("c_promotionName") var promotionName: String? = null,
    @SerializedName("c_product_image") var productImage: String? = null,
    @SerializedName("c_stockLevel") val cStockLevel: Int?
)
