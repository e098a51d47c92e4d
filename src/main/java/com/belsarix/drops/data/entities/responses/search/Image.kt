/*
 * Image data for a search result, where the JSON key "_type" fills type and "dis_base_link" fills
 * disBaseLink.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class Image (
    @SerializedName("alt")
    val alt: String?,

    @SerializedName("dis_base_link")
    val disBaseLink: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("_type")
    val type: String?
)
