/*
 * Holds a mutable category list and optional banner strings, which default to null.
 */
package com.belsarix.drops.domain.models.category

data class Categories(
    var categories : ArrayList<Category>?,
    val banners : List<String>? = null
)
