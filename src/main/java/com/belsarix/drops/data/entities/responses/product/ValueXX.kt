/*
 * Named, orderable value entry listed by VariationAttributeX; Gson reads "_type" into type.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class ValueXX(
    var name: String?,
    var orderable: Boolean?,
    @SerializedName("_type")
    var type: String?,
    var value: String?
)
