/*
 * Carries the same two non-null ids, which Gson writes as basket_id and customer_id.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class CartReferenceRequestEntity(
    @SerializedName("basket_id")
    val  basketId: String,

    @SerializedName("customer_id")
    val customerId: String
)
