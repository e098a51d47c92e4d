/*
 * Gson writes the boolean property type under the key c_disable_account.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * preferredLocale defaults to null, so only type is required.
 */
data class DeleteAccountBody(
   @SerializedName("c_disable_account")
    val type:Boolean,
   @SerializedName("preferred_locale")
    val preferredLocale:String?=null,
)
