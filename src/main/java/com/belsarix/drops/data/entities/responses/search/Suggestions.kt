/*
 * Groups three optional suggestion kinds (category, brand and product), each read by Gson from its
 * own snake_case key.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class Suggestions(
    @SerializedName("category_suggestions")
    val categorySuggestions: CategorySuggestions?,
    @SerializedName("brand_suggestions")
    val brandSuggestions: BrandSuggestions?,
    @SerializedName("product_suggestions")
    val productSuggestions: ProductSuggestions?
)
