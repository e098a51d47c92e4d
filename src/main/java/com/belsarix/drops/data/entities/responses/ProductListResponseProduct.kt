/*
 * Models one entry of a customer product list, linking a product by identifier with its priority,
 * requested quantity, purchased quantity, optional details link and type strings.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class ProductListResponseProduct(
    @SerializedName("_type")
    val baseType: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_details_link")
    val link: ItemLink? = null,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("purchased_quantity")
    val purchasedQuantity: Int = 0,
    @SerializedName("type")
    val type: String? = null
)
