/*
 * Wraps the "categories" array, and the list itself is null when the key is absent.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class CategorySuggestions (
    @SerializedName("categories")
    val categories: List<Category>?
)
