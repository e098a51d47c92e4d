/*
 * Holds a product reference as an id, a link and the _type string.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class RepresentedProduct(
    var id: String?,
    var link: String?,
    @SerializedName("_type")
    var type: String?
)
