/*
 * Holds the address fields sent in a request body. Every field is nullable, so any part of the
 * address, the gift details or the coordinates can be left unset.
 */
package com.belsarix.drops.data.entities.requests

data class AddressBody(
    val address1: String?,
    val c_apartmentNumber: String?,
    val c_block: Int?,
    val c_email: String?,
    val c_extraAddressDetails: String?,
    val c_floor: String?,
    val c_gift: Boolean?,
    val c_gifteeEmail: String?,
    val c_gifteeName: String?,
    val c_gifterName: String?,
    val c_governorate: String?,
    val c_houseOrBuildingNumber: String?,
    val c_latitude: Double?,
    val c_longitude: Double?,
    val city: String?,
    val country_code: String?,
    val first_name: String?,
    val last_name: String?,
    val phone: String?
)
