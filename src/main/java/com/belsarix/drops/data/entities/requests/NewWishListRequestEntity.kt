/*
 * Creates a named wish list; type and public default, so it is public unless overridden.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class NewWishListRequestEntity(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String = "wish_list",
    @SerializedName("public") val `public`: Boolean = true
)
