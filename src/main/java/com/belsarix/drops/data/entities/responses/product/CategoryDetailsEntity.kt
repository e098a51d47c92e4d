/*
 * Gson's SerializedName annotations map the JSON keys item_category through item_category4 onto
 * four nullable category strings, which stay mutable after parsing.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class CategoryDetailsEntity(
    @SerializedName("item_category")
    var category: String?,
    @SerializedName("item_category2")
    var category2: String?,
    @SerializedName("item_category3")
    var category3: String?,
    @SerializedName("item_category4")
    var category4: String?
)
