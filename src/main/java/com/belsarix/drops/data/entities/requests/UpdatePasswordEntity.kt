/*
 * Gson body in which the new password is sent under the key password, beside current_password.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class UpdatePasswordEntity(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("password") val newPassword: String
)
