/*
 * Gson body with a nullable location id and products string, and Gson's defaults leave null fields
 * out.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class UpdateCartConflict(
    @SerializedName("c_locationId") val cLocationId: String?,
    @SerializedName("c_productsToUpdate") val cProductsToUpdate: String?,
)
