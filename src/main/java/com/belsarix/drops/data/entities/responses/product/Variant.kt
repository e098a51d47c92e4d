/*
 * Gson-parsed product variant; since variationValues is Any?, Gson yields untyped maps, lists or
 * primitives that callers must cast.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class Variant(
    var link: String?,
    var orderable: Boolean?,
    var price: Double?,
    @SerializedName("product_id")
    var productId: String?,
    @SerializedName("_type")
    var type: String?,
    @SerializedName("variation_values")
    var variationValues: Any?
)
