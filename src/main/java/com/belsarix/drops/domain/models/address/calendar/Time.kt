/*
 * A single time slot label paired with an integer value, both nullable.
 */
package com.belsarix.drops.domain.models.address.calendar

data class Time(
    val timeSlot: String?,
    val value: Int?
)
