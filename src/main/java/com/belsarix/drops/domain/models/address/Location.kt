/*
 * Groups a mutable list of areas under a city key and a district name.
 */
package com.belsarix.drops.domain.models.address

data class Location(
    val cityKey: String,
    val districtName: String,
    val areas: java.util.ArrayList<Area>
)
