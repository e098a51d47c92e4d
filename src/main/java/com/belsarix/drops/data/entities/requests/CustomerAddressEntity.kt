/*
 * Describes one customer address as Gson-annotated properties, each written or read under the JSON
 * key in its @SerializedName. Kotlin names and JSON keys often differ: region uses c_district and
 * addressName uses title. city and c_city are two separate keys. Latitude and longitude are
 * numbers, and block and avenue are integers.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * Callers must always give firstName, lastName, phone and email as non-null strings. They must
 * also pass id, floor and buildingNumber explicitly, since these accept null but have no default.
 * Every other property can be left out and stays null, and Gson's default settings leave null
 * properties out of the JSON.
 */
data class CustomerAddressEntity (

    @SerializedName("address_id")
    val id: String?,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("city")
    val city: String? = null,

    @SerializedName("c_city")
    val c_city : String ?= null,
    @SerializedName("c_district")
    val region: String? = null,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("c_governorate")
    val governorate: String? = null,
    @SerializedName("c_area")
    val area: String? = null,
    @SerializedName("c_block")
    val block: Int? = null,
    @SerializedName("c_avenue")
    val avenue: Int? = null,
    @SerializedName("c_floor")
    val floor: String?,
    @SerializedName("c_houseOrBuildingNumber")
    val buildingNumber: String?,
    @SerializedName("c_apartmentNumber")
    val appartmentNumber: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,

    @SerializedName("c_latitude")
    val lat: Double? = null,
    @SerializedName("c_longitude")
    val lon: Double? = null,
    @SerializedName("c_email")
    val email: String,
    @SerializedName("c_extraAddressDetails")
    val extraAddressDetails: String? = null,
    @SerializedName("title")
    val addressName: String? = null,
    @SerializedName("c_locationId")
    val locationId: String? = null,
    @SerializedName("c_street")
    val street: String? = null,
    @SerializedName("c_addressType")
    val addressType: String? = null,
    @SerializedName("c_buildingType")
    val buildingType: String? = null,

    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("c_gift")
    val cGift : Boolean?=null,
    @SerializedName("c_gifteeName")
    val cGifteeName : String?=null,
    @SerializedName("c_gifteePhone")
    val cGifteePhone : String?=null,
    @SerializedName("c_shortAddress")
    val cShortAddress : String?=null,





)
