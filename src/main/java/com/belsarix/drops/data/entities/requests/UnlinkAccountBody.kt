/*
 * Gson request body in which the type flag is sent as c_unlink_ext_profile.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null preferredLocale is left out of the JSON.
 */
data class UnlinkAccountBody(
    @SerializedName("c_unlink_ext_profile") val type: Boolean,
    @SerializedName("c_auth_provider_id") val provider: String,
    @SerializedName("preferred_locale") val preferredLocale: String? = null
)
