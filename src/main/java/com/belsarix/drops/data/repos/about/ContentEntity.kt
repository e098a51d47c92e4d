/*
 * Gson model of a content response; every field defaults to null, so absent JSON keys stay null
 * and "c_body" fills cBody.
 */
package com.belsarix.drops.data.repos.about

import com.google.gson.annotations.SerializedName

data class ContentEntity(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("c_body")
    val cBody: String? = null
)
