/*
 * Models the reply to creating a wish list, decoded by Gson with each annotation naming its JSON
 * key.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, so it is the one required constructor argument, while isPublic defaults
 * to false.
 */
data class CreateWishListResponse(
    @SerializedName("_v") val version: String? = null,
    @SerializedName("_type") val baseType: String? = null,
    @SerializedName("creation_date") val creationDate: String? = null,
    @SerializedName("_resource_state") val resourceState: String? = null,
    @SerializedName("id") val id: String,
    @SerializedName("items_link") val link: ItemLink? = null,
    @SerializedName("last_modified") val lastModified: String? = null,
    @SerializedName("public") val isPublic: Boolean = false,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null

)
