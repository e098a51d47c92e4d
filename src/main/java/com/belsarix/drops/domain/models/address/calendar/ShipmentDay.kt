/*
 * One calendar day, with a nullable date, value and list of time slots.
 */
package com.belsarix.drops.domain.models.address.calendar

data class ShipmentDay(
    val date: String?,
    val times: List<Time>?,
    val value: String?
)
