/*
 * Groups contact channels; the SerializedName keys let Gson map callus and livechat JSON fields.
 */
package com.belsarix.drops.domain.models.address

import com.google.gson.annotations.SerializedName

data class CustomerCare(
    @SerializedName("whatsapp")
    val whatsapp: String,
    @SerializedName("callus")
    val callUs: String,
    @SerializedName("livechat")
    val livechat: Livechat
)
