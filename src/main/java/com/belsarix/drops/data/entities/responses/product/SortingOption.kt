/*
 * Gson fills this sorting choice from JSON, reading the "_type" key into type.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class SortingOption(
    var id: String?,
    var label: String?,
    @SerializedName("_type")
    var type: String?
)
