package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * The new email is sent under the key login, not email. A null preferredLocale is left out under
 * Gson's defaults.
 */
data class UpdateEmailRequest(
    @SerializedName("login") val login: String,
    @SerializedName("preferred_locale") val preferredLocale: String? = null
)
