/*
 * Holds one billing address as read from JSON, with each key bound to a Kotlin property through
 * Gson's SerializedName. Keys prefixed c_ come in camelCase form except c_addressId, which keeps
 * its name as is. Every field but id is nullable, so an absent key leaves that property null.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.google.gson.annotations.SerializedName

/**
 * Avenue, block, latitude and longitude are typed Double, while the other address parts are
 * strings. As a data class, its equality, hashing and copy use all 23 constructor properties.
 */
data class BillingAddress(
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("c_apartmentNumber")
    val cApartmentNumber: String?,
    @SerializedName("c_avenue")
    val cAvenue: Double?,
    @SerializedName("c_block")
    val cBlock: Double?,
    @SerializedName("c_email")
    val cEmail: String?,
    @SerializedName("c_extraAddressDetails")
    val cExtraAddressDetails: String?,
    @SerializedName("c_floor")
    val cFloor: String?,
    @SerializedName("c_governorate")
    val cGovernorate: String?,
    @SerializedName("c_houseOrBuildingNumber")
    val cHouseOrBuildingNumber: String?,
    @SerializedName("c_latitude")
    val cLatitude: Double?,
    @SerializedName("c_longitude")
    val cLongitude: Double?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("state_code")
    val stateCode: String?,
    @SerializedName("_type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("c_addressId")
    val c_addressId: String?,
    @SerializedName("c_addressType")
    val addressType: String?
)
