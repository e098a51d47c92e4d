/*
 * Lists shipments alongside a default method given as a string.
 */
package com.belsarix.drops.domain.models.address

data class DeliveryMethod(
    val shipments: ArrayList<Shipment>,
    val defaultMethod: String
)
