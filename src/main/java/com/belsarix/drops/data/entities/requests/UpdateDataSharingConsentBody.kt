/*
 * Gson body whose date string goes under the data-sharing consent key, and a null preferredLocale
 * is left out by default.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class UpdateDataSharingConsentBody(
    @SerializedName("c_PMIDataSharingConsent") val dataSharingConsentDate: String,
    @SerializedName("preferred_locale") val preferredLocale: String? = null
)
