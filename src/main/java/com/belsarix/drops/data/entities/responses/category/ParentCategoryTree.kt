/*
 * Gson maps one parent category's JSON into these nullable, mutable fields.
 */
package com.belsarix.drops.data.entities.responses.category

import com.google.gson.annotations.SerializedName

data class ParentCategoryTree(
    var id: String?,
    var name: String?,
    @SerializedName("_type")
    var type: String?
)
