package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class RenameWithListRequestEntity(
    @SerializedName("name") val name: String
)
