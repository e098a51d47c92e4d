package com.belsarix.drops.data.entities.responses.address

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the untyped locations field with generic maps, lists, strings or doubles.
 */
data class DeliveryLocationsEntity(
    val country: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("country_flag") val countryFlag: String,
    val site: String,
    val locations: Any? //todo needs to be changed with the actual dataType for this response field
)
