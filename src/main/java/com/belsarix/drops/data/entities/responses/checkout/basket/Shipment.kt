/*
 * Models one shipment inside a checkout basket response as Gson reads it, with its tax, product
 * and shipping totals, gift details, shipping address and shipping method; nested objects are
 * mapped into their own classes.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.google.gson.annotations.SerializedName

data class Shipment(
    @SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Double?,
    @SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Double?,
    @SerializedName("c_gifteeEmail")
    val cGifteeEmail: String?,
    @SerializedName("c_gifteeName")
    val cGifteeName: String?,
    @SerializedName("c_gifterName")
    val cGifterName: String?,
    @SerializedName("gift")
    val gift: Boolean?,
    @SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Double?,
    @SerializedName("product_sub_total")
    val productSubTotal: Double?,
    @SerializedName("product_total")
    val productTotal: Double?,
    @SerializedName("shipment_id")
    val shipmentId: String?,
    @SerializedName("shipment_total")
    val shipmentTotal: Double?,
    @SerializedName("shipping_address")
    val shippingAddress: ShippingAddress?,
    @SerializedName("shipping_method")
    val shippingMethod: ShippingMethod?,
    @SerializedName("shipping_status")
    val shippingStatus: String?,
    @SerializedName("shipping_total")
    val shippingTotal: Double?,
    @SerializedName("shipping_total_tax")
    val shippingTotalTax: Double?,
    @SerializedName("tax_total")
    val taxTotal: Double?,
    @SerializedName("_type")
    val type: String?
)
