/*
 * Gson sends the email under the key identification, with type defaulting to email.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestEntity(
    @SerializedName("identification")
    val email: String,
    @SerializedName("type")
    val type: String = "email"
)
