/*
 * Names one product to add to a wish list; only productId lacks a default.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class NewItemToWishListRequest(
    @SerializedName("type") val type: String = "product",
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("product_id") val productId: String
)
