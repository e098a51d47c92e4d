/*
 * Gson maps a guest customer record into this model: the auth type, customer and visit ids,
 * preferred locale, version and type tags.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Only ageConsented is typed nullable, so callers must treat a missing consent value as its own
 * case, apart from false.
 */
data class GuestEntity(
    @SerializedName("_v")
    val version : String,
    @SerializedName("_type")
    val type : String,
    @SerializedName("auth_type")
    val authType : String,
    @SerializedName("customer_id")
    val customerId:String ,
    @SerializedName("preferred_locale")
    val preferredLocale : String,
    @SerializedName("visit_id")
    val visitId : String,
    @SerializedName("c_ageConsented")
    val ageConsented : Boolean?,
)
