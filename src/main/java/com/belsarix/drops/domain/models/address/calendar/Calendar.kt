/*
 * Holds up to seven shipment days, which Gson reads from a JSON object keyed "0" through "6"; a
 * key that is absent leaves its day null.
 */
package com.belsarix.drops.domain.models.address.calendar

import com.google.gson.annotations.SerializedName

data class Calendar(
    @SerializedName("0")
    val day1: ShipmentDay?,
    @SerializedName("1")
    val day2: ShipmentDay?,
    @SerializedName("2")
    val day3: ShipmentDay?,
    @SerializedName("3")
    val day4: ShipmentDay?,
    @SerializedName("4")
    val day5: ShipmentDay?,
    @SerializedName("5")
    val day6: ShipmentDay?,
    @SerializedName("6")
    val day7: ShipmentDay?
)
