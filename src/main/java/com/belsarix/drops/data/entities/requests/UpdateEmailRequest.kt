package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * The new email is sent under the key login, not email. A null respTerms is left out under
 * Gson's defaults.
 */
data class UpdateEmailRequest(
    @SerializedName("login") val email: String,
    @SerializedName("preferred_locale") val respTerms: String? = null
)
