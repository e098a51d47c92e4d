/*
 * Gson maps one response into paging fields (count, start, total, next, data) alongside a single
 * address's id and title.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

/**
 * Only data and next are nullable, and next is a var, so callers may reassign it.
 */
data class AddressEntity(
    @SerializedName("_v") val _v: Double,
    @SerializedName("_type") val _type: String,
    @SerializedName("count") val count: Int,
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("start") val start: Int,
    @SerializedName("total") val total: Int,

    @SerializedName("address_id") val id: String,
    @SerializedName("title") val addressName: String,
    @SerializedName("next") var next: String?
)
