/*
 * Wraps the "products" array of Product entries, and the list may be null.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class ProductSuggestions (

    @SerializedName("products")
    val products: List<Product>?
)
