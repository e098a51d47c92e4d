/*
 * Top-level search suggestions response, holding the grouped suggestions and the string read from
 * "queryString".
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestionsEntity(
    @SerializedName("suggestions")
    val suggestions: Suggestions?,
    @SerializedName("queryString")
    val query: String?
)
