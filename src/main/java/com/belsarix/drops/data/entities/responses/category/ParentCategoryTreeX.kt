/*
 * Same fields as ParentCategoryTree; Gson reads the "_type" key into type.
 */
package com.belsarix.drops.data.entities.responses.category

import com.google.gson.annotations.SerializedName

data class ParentCategoryTreeX(
    var id: String?,
    var name: String?,
    @SerializedName("_type")
    var type: String?
)
