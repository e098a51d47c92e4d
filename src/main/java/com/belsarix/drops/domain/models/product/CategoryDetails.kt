/*
 * Holds four mutable, nullable category strings, any of which may be absent.
 */
package com.belsarix.drops.domain.models.product

data class CategoryDetails(
    var category: String?,
    var category2: String?,
    var category3: String?,
    var category4: String?
)
