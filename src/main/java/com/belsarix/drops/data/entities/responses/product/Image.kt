/*
 * Holds one image of a hit, with the _type and dis_base_link JSON keys renamed.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class Image(
    var alt: String?,
    @SerializedName("dis_base_link")
    var disBaseLink: String?,
    var link: String?,
    var title: String?,
    @SerializedName("_type")
    var type: String?
)
