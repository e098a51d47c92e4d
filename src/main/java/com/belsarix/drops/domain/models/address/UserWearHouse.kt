/*
 * Stores a customer's location record; every property except flag is non-null and must be supplied
 * at construction.
 */
package com.belsarix.drops.domain.models.address

data class UserWearHouse(
    val customerId : String,
    val country : String,
    val locationId : String,
    val countryCode : String,
    val site : String,
    val locationName : String,
    val districtName : String,
    val flag : String?
)
