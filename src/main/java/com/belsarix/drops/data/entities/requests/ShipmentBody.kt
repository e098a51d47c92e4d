/*
 * Identifies a shipment by a nullable id and a nullable shipping date string.
 */
package com.belsarix.drops.data.entities.requests

data class ShipmentBody(
    val c_shippingDate: String?,
    val id: String?,
)
