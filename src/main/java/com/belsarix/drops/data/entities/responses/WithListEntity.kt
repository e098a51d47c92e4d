/*
 * Models the summary of a single wish list.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Creation and modification dates stay as raw strings, id is the only field without a default, and
 * link holds the items_link object instead of the items themselves.
 */
data class WithListEntity(
    @SerializedName("_type") val _type: String? = null,
    @SerializedName("creation_date")
    val creationDate: String? = null,
    @SerializedName("id") val id: String,
    @SerializedName("last_modified")
    val lastModified: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("public") val public: Boolean = false,
    @SerializedName("type") val type: String? = null,
    @SerializedName("items_link") val link: ItemLink? = null
)
