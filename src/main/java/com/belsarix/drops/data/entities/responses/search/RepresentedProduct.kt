/*
 * Gson model for a search result item that holds only an optional identifier.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class RepresentedProduct(
    @SerializedName("id")
    val id: String?
)
