/*
 * Gson body for one cart line, written under the keys product_id and quantity.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class CartItemRequestEntity(

    @SerializedName("product_id")
    val productId: String,

    @SerializedName("quantity")
    val quantity:  Int
)
