/*
 * Gson maps one paged JSON reply of product lists into this model, with the list entries taken
 * from the "data" key.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * The paging counters and tags are nullable with null defaults, so a reply may leave any of them
 * out.
 */
data class GetProductListsResponse(
    @SerializedName("_v")
    val version: String? = null,
    @SerializedName("_type")
    val baseType: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("start")
    val start: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("data")
    val items: List<ProductListResponseItem>,
)
