/*
 * Holds a link and a type, read from the JSON keys link and _type.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("link")
    val link: String?,
    @SerializedName("_type")
    val type: String?
)
