/*
 * Holds the delivery address nested in Shipment.shipping_address, with name, contact, street and
 * region fields plus coordinates.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

/**
 * All properties are nullable; c_avenue, c_block, c_latitude and c_longitude are Doubles, while
 * c_floor and c_apartmentNumber are Strings.
 */
data class ShippingAddress(
    val _type: String?,
    val address1: String?,
    val c_apartmentNumber: String?,
    val c_avenue: Double?,
    val c_block: Double?,
    val c_email: String?,
    val c_extraAddressDetails: String?,
    val c_floor: String?,
    val c_governorate: String?,
    val c_houseOrBuildingNumber: String?,
    val c_latitude: Double?,
    val c_longitude: Double?,
    val city: String?,
    val country_code: String?,
    val first_name: String?,
    val full_name: String?,
    val id: String?,
    val last_name: String?,
    val phone: String?,
    val state_code: String?
)
