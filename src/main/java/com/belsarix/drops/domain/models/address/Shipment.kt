/*
 * Groups a shipment's id, name, day strings, Calendar value and Boolean flags; every property may
 * be null.
 */
package com.belsarix.drops.domain.models.address

import com.belsarix.drops.domain.models.address.calendar.Calendar

data class Shipment(
    val daysString: ArrayList<String>?,
    val id: String?,
    val name: String?,
    val daysAndTimes: Calendar?,
    val storePickupEnabled: Boolean?,
    val sScheduledMethod: Boolean?,
    val calloutMsg: String?
)
