/*
 * Holds one search refinement: its attribute id, label, _type string and list of Value entries.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class Refinement(
    @SerializedName("attribute_id")
    var attributeId: String?,
    var label: String?,
    @SerializedName("_type")
    var type: String?,
    var values: List<Value>?
)
