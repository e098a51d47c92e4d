/*
 * Holds a promotion's callout text, the quantity it needs and its id; Gson matches keys
 * case-sensitively, so calloutMsg and promotionID need the explicit names.
 */
package com.belsarix.drops.data.entities.responses.product

import com.google.gson.annotations.SerializedName

data class SearchProductPromotion(
    @SerializedName("calloutMsg")
    val callOutMsg: String?,
    @SerializedName("quantityForPromotion")
    val quantityForPromotion: Int?,
    @SerializedName("promotionID")
    val promotionId: String?
)
