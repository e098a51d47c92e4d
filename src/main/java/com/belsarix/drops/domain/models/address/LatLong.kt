/*
 * A plain pair of non-null latitude and longitude values.
 */
package com.belsarix.drops.domain.models.address

data class LatLong(
    val latitude: Double,
    val longitude: Double
)
