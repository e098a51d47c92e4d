/*
 * Holds the item flag and the "_type" string of a product's type object, both mutable and
 * nullable.
 */
package com.belsarix.drops.data.entities.responses.search

import com.google.gson.annotations.SerializedName

data class ProductType (
    @SerializedName("item")
    var item: Boolean?,
    @SerializedName("_type")
    var type: String?
)
