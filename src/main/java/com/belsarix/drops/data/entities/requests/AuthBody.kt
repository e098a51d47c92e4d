package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class AuthBody(
    @SerializedName("type") val type: String
)
