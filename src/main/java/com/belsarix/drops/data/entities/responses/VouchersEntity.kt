/*
 * Wraps the JSON variants array as a list, with one VoucherVariantsEntity per element.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class VouchersEntity(
    @SerializedName("variants")
    val voucherVariance: List<VoucherVariantsEntity>
)
