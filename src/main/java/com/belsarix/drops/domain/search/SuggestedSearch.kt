/*
 * Groups search suggestions into brands, categories and products; each list defaults to null when
 * absent, and only categories can be reassigned.
 */
package com.belsarix.drops.domain.search

import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.models.product.Product

data class SuggestedSearch(
    val brands: ArrayList<Category>? = null,
    var categories: ArrayList<Category>? = null,
    val products: ArrayList<Product>? = null
)
