/*
 * Named attribute whose ValueXX entries also carry a name and an orderable flag.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class VariationAttributeX(
    var id: String?,
    var name: String?,
    @SerializedName("_type")
    var type: String?,
    var values: List<ValueXX>?
)
