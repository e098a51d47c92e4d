/*
 * Holds one country's checkout settings read from JSON, with Gson filling each property from its
 * annotated key.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so an absent key yields null, and the "key_property" value lands in
 * key_property_property.
 */
data class StateAndGovEntity(
    @SerializedName("_v")
    val _v: Double?,
    @SerializedName("_type")
    val _type: String?,
    @SerializedName("key_property")
    val key_property_property: String?,
    @SerializedName("object_type")
    val object_type: String?,
    @SerializedName("c_countryName")
    val c_countryName: String?,
    @SerializedName("c_phonePattern")
    val c_phonePattern: String?,
    @SerializedName("c_requiredFields")
    val c_requiredFields: String?,
    @SerializedName("c_stateJson")
    val c_stateJson: String?
)
