/*
 * Holds one shipping option from a basket response, with Gson mapping each JSON key, including
 * c_storePickupEnabled and _type, onto a property.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves it null.
 */
data class ShippingMethod(
    @SerializedName("c_storePickupEnabled")
    val cStorePickupEnabled: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("_type")
    val type: String?
)
