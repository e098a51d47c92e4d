/*
 * Records whether a product is a bundle, with its _type string.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class ProductType(
    var bundle: Boolean?,
    @SerializedName("_type")
    var type: String?
)
