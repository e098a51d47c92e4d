/*
 * Minimal type and value pair listed by VariationAttribute; "_type" is read into type.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class ValueX(
    @SerializedName("_type")
    var type: String?,
    var value: String?
)
