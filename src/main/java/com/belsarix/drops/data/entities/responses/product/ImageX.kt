/*
 * Has the same fields and JSON keys as Image, as a separate type that ImageGroup holds in its
 * list.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class ImageX(
    var alt: String?,
    @SerializedName("dis_base_link")
    var disBaseLink: String?,
    var link: String?,
    var title: String?,
    @SerializedName("_type")
    var type: String?
)
