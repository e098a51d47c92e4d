/*
 * Maps one voucher variant from JSON, with product_id read into id, plus its price and whether it
 * is orderable.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class VoucherVariantsEntity(
    @SerializedName("product_id")
    val id:String,
    @SerializedName("price")
    val price:Double,
    @SerializedName("orderable")
    val orderable:Boolean
)
