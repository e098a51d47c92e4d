/*
 * Attribute id with its ValueX entries, parsed by Gson; values stays null when absent.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class VariationAttribute(
    var id: String?,
    @SerializedName("_type")
    var type: String?,
    var values: List<ValueX>?
)
