/*
 * Gson maps a location lookup reply into this model: a success flag and a LatLongEntity address
 * list.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

class KsaLocationEntity(
    @SerializedName("Addresses")
    val addresses : List<LatLongEntity>,
    @SerializedName("success")
    val success : Boolean
)
