/*
 * Holds a delivery response parsed by Gson: the applicable shipping methods and the id of the
 * default method.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

data class DeliveryEntity (@SerializedName("_v") val _v: Double?,
                           @SerializedName("_type") val _type: String?,
                           @SerializedName("applicable_shipping_methods")
                           val shippingMethodsEntity: List<ShippingMethodsEntity>?,
                           @SerializedName("default_shipping_method_id") val default_shipping_method_id: String?)
