/*
 * Keeps only the _type field of the suggestions object; Gson skips any other JSON keys.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class SearchPhraseSuggestions(
    @SerializedName("_type")
    var type: String?
)
