/*
 * Carries an id and a product_details_link ItemLink, both required, while both type fields default
 * to null.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class Flash(
    @SerializedName("_type") val baseType: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String,
    @SerializedName("product_details_link") val link: ItemLink
)
