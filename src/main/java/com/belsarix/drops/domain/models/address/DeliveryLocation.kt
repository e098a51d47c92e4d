/*
 * One country site with its locations; only locationId is mutable, defaulting to null.
 */
package com.belsarix.drops.domain.models.address

data class DeliveryLocation(
    var locationId: Int?= null,
    val country: String,
    val countryCode: String,
    val countryFlag: String,
    val site: String,
    val locations: ArrayList<Location>
)
