/*
 * One filter value with its count, label and image. Min and max default to zero, but selectedMin
 * and selectedMax have no defaults, so every caller must supply them.
 */
package com.belsarix.drops.domain.models.product

import java.io.Serializable

data class FilterValue(
    var filterItemsCount: String?,
    var label: String?,
    var value: String?,
    var min: Float? = 0.0f,
    var max: Float? = 0.0f,
    var isSelected: Boolean? = false,
    var selectedMin: Float,
    var selectedMax: Float,
    var imageUrl: String?
) : Serializable
