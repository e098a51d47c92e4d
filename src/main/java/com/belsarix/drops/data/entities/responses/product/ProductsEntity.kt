/*
 * Models a product search response: counts and offsets, the hits, the available refinements,
 * sorting options and suggestions, with snake_case and underscore-prefixed JSON keys mapped by
 * @SerializedName.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

/**
 * selectedRefinements is typed Any?, so Gson fills it with generic maps, lists or primitives
 * instead of a typed class.
 */
data class ProductsEntity(
    var count: Int?,
    var hits: List<Hit>?,
    var next: String?,
    var refinements: List<Refinement>?,
    @SerializedName("search_phrase_suggestions")
    var searchPhraseSuggestions: SearchPhraseSuggestions?,
    @SerializedName("selected_refinements")
    var selectedRefinements: Any?,
    @SerializedName("selected_sorting_option")
    var selectedSortingOption: String?,
    @SerializedName("sorting_options")
    var sortingOptions: List<SortingOption>?,
    var start: Int?,
    var total: Int?,
    @SerializedName("_type")
    var type: String?,
    @SerializedName("_v")
    var v: String?
)
