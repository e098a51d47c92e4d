/*
 * Holds one customer address, as passed to and returned by the AddressesRepo create and update
 * calls. The strings id, names, city, phone, email and area are required. Every other field
 * defaults to null, except floor and buildingNumber.
 */
package com.belsarix.drops.domain.addresses

/**
 * floor and buildingNumber are nullable but have no default, so every constructor call must pass
 * them, even as null. governorate is the only var, so it can change after construction.
 */
data class CustomerAddress(
    val id: String,
    val firstName: String,
    val lastName: String,
    val city: String,
    val phone: String,
    var governorate: String? = null,
    val block: Int? = null,
    val floor: String?,
    val buildingNumber: String?,
    val appartmentNumber: String? = null,
    val countryCode: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val email: String,
    val address: String? = null,
    val avenue: Int? = null,
    val extraAddressDetails: String? = null,
    val addressName: String? = null,
    val buildingType: String? = null,
    val locationId: String? = null,
    val street: String? = null,
    val addressType: String? = null,
    val postalCode: String? = null,
    val area: String,
    val isGift: Boolean? = null,
    val giftName: String? = null,
    val giftPhone: String? = null,
    val shortAddress:String? = null
)
