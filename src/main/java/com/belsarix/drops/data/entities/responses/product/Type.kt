/*
 * Gson-parsed product type flag, with the JSON "_type" key read into type.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class Type(
    var master: Boolean?,
    @SerializedName("_type")
    var type: String?
)
