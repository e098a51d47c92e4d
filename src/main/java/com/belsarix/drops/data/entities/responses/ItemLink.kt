/*
 * Gson maps a titled link and its type tag into this model.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default.
 */
data class ItemLink(
    @SerializedName("_type")
    val _type: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
