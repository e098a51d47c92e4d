/*
 * Holds user fields that Gson writes under the JSON keys named in each SerializedName annotation.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * Gender, birthday and c_withKids default to null; phone and locale have no default, so callers
 * must pass them, though null is allowed.
 */
data class UserRequestEntity(
    @SerializedName("email") val email: String,
    @SerializedName("login") val login: String,
    @SerializedName("first_name") var firstName: String,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("c_withKids") val cWithKids: Boolean? = null,
    @SerializedName("phone_mobile") var phoneMobile: String?,
    @SerializedName("last_name") var lastName: String,
    @SerializedName("preferred_locale") var preferredLocale: String?
)
