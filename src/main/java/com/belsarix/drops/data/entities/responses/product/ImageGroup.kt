/*
 * Groups ImageX entries with the view type and variation attributes they belong to, as read from a
 * product response.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class ImageGroup(
    var images: List<ImageX>?,
    @SerializedName("_type")
    var type: String?,
    @SerializedName("variation_attributes")
    var variationAttributes: List<VariationAttribute>?,
    @SerializedName("view_type")
    var viewType: String?
)
