/*
 * Describes one shipping option, with its price and a store pickup flag; every field is nullable.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class ShippingMethod(
    val _type: String?,
    val c_storePickupEnabled: Boolean?,
    val description: String?,
    val id: String?,
    val name: String?,
    val price: Double?
)
