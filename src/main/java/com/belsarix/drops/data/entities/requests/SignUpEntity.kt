/*
 * Gson nests the user details under customer, beside a top-level password.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class SignUpEntity(
    @SerializedName("customer")
    val userRequestEntity: UserRequestEntity,
    @SerializedName("password")
    val password: String,
)
