/*
 * Pairs a customer id and a UserEntity, read from the "customer" key, with a jwt string; all three
 * are non-null types.
 */
package com.belsarix.drops.data.entities.requests

import com.belsarix.drops.data.entities.responses.UserEntity
import com.google.gson.annotations.SerializedName

data class UserSocialEntity(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("customer") val user: UserEntity,
    @SerializedName("jwt") val jwt: String
)
