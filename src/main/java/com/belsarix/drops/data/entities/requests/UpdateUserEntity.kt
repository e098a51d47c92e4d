package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so one class serves partial updates. Callers set only what
 * changes, and Gson's default settings leave null fields out of the JSON. gender and
 * whenAvailableSku are var, so they can be assigned after construction.
 */
data class UpdateUserEntity(
    @SerializedName("name") val name: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("phone_mobile") val mobilePhone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("c_redeemPromoCode") val accountRedeemed: Boolean? = null,
    @SerializedName("c_voucherNumber") val voucherNumber: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("c_withKids") val hasKids: Boolean? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("c_productId") var whenAvailableSku: String? = null,
    @SerializedName("preferred_locale") val respTerms: String? = null
)
