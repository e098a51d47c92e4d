/*
 * Models one page of wish-list entries, where start, count and total describe the paging and data
 * holds the entries.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter except items has a default, so direct construction must pass items, even as
 * null.
 */
data class WishListProductsResponse(
    @SerializedName("_v") val version: String? = null,
    @SerializedName("_type") val baseType: String? = null,
    @SerializedName("count") val count: Int?  = null,
    @SerializedName("start") val start: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("data") val items: List<WishListProductResponse>?
)
