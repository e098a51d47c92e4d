/*
 * Models one page of wish lists, with paging numbers and the lists themselves under data.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Only wishLists is nullable; the version, type and paging fields are non-null and have no
 * defaults.
 */
data class WishListsResponse(
    @SerializedName("_v") val version: String,
    @SerializedName("_type") val type: String,
    @SerializedName("count") val count: Int,
    @SerializedName("start") val start: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("data") val wishLists: List<WithListEntity>? = null
)
