/*
 * A category suggestion where Gson maps each JSON key to a nullable property, so a missing key
 * leaves it null.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("additionalRefinementResult")
    val additionalRefinementResult: Boolean?

)
