package com.belsarix.drops.data.entities.responses.address

import com.google.gson.annotations.SerializedName

/**
 * Gson binds fields by their SerializedName keys, so properties can be renamed freely. Gson skips
 * Kotlin null checks, so an absent key leaves a non-null field null.
 */
data class GlobalConfigurationResponseEntity(
    @SerializedName("_v") val version: String,
    @SerializedName("_type") val type: String,
    @SerializedName("key_property") val keyProperty: String,
    @SerializedName("object_type") val objectType: String,
    @SerializedName("c_deliveryLocations") val cDeliveryLocations: ArrayList<DeliveryLocationsEntity>,
    @SerializedName("c_suggestedCollections") val suggestedCollections: ArrayList<String>,
    @SerializedName("c_additionalConfigurations")
    val additionalConfigurations: Any?, //todo needs to be changed with the actual dataType for this response field
    @SerializedName("c_minimumOrderValue")
    val minimumOrderValue: Any? //todo needs to be changed with the actual dataType for this response field
)
