/*
 * Parsed filter value; Gson maps the keys hit_count, presentation_id and _type onto these
 * camelCase fields, leaving absent ones null.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("hit_count")
    var hitCount: Int?,
    var label: String?,
    @SerializedName("presentation_id")
    var presentationId: String?,
    @SerializedName("_type")
    var type: String?,
    var value: String?
)
