/*
 * Holds customer id, number and email, with Gson mapping each snake_case key and _type onto a
 * camelCase property.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("customer_no")
    val customerNo: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("_type")
    val type: String?
)
