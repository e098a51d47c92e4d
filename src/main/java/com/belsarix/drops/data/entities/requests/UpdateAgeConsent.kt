package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null respTerms is left out of the JSON, so only
 * c_ageConsented is sent.
 */
data class UpdateAgeConsent(
    @SerializedName("c_ageConsented") val ageConsent: Boolean,
    @SerializedName("preferred_locale") val respTerms: String? = null
)
