package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class LatLongEntity(
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double
)
