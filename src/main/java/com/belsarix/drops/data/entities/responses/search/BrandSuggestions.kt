/*
 * Gson parse target for brand suggestions, read from the "brands" array.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class BrandSuggestions (
    @SerializedName("brands")
    val brands: List<CBrand>?
)
