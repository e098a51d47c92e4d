/*
 * Models one wish-list entry as read from JSON, pairing the embedded product details with the
 * entry's id, priority and purchased quantity.
 */
package com.belsarix.drops.data.entities.responses

import com.belsarix.drops.data.entities.responses.product.ProductDetailsEntity
import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key named in its SerializedName, so properties can be renamed
 * freely, but a changed key stops that value being read; product and id are required.
 */
data class WishListProductResponse(
    @SerializedName("_type") val baseType: String? = null,
    @SerializedName("_v") val version: String? = null,
    @SerializedName("_resource_state") val resourceState: String? = null,
    @SerializedName("_flash") val flash: List<Flash?>? = null,
    @SerializedName("product_details_link") val link: ItemLink? = null,
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("product") val product: ProductDetailsEntity,
    @SerializedName("id") val id: String,
    @SerializedName("purchased_quantity") val purchasedQuantity: Int = 0
)
