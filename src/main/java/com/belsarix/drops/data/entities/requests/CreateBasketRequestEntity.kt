/*
 * Gson writes each property under the JSON key named in its annotation.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * Only cLocationId must be given; the consent string defaults to null.
 */
data class CreateBasketRequestEntity (
    @SerializedName("c_locationId")
    val cLocationId: String,
    @SerializedName("c_PMIDataSharingConsent")
    val cDataSharingConsent: String? = null
)
