/*
 * One suggested brand, in which the image and the name may both be null.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class CBrand (
        @SerializedName("image")
        val image: String?,

        @SerializedName("name")
        val name: String?
)
