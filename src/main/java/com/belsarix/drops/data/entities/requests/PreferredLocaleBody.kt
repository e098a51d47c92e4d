package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class PreferredLocaleBody(
    @SerializedName("preferred_locale") val preferredLocale: String
)
