/*
 * Holds one address record from a checkout response, as parsed by Gson. Each property is bound to
 * its JSON key through @SerializedName, so a Kotlin name can differ from its key: title fills
 * addressName, c_area fills cArea and postal_code fills postalCode. Every property is nullable, so
 * a missing or null key leaves that property null instead of failing the parse. Most values are
 * strings, while c_avenue and c_block are integers, c_latitude and c_longitude are doubles and
 * preferred is a boolean.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

/**
 * The defaults of null only help code that builds Data directly, where those trailing properties
 * may be left out. The properties before them must still be passed in order. Being a data class,
 * equality compares every property.
 */
data class Data(
    @SerializedName("_type")
    val _type: String?,
    @SerializedName("_resource_state")
    val _resource_state: String?,
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("address_id")
    val address_id: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country_code")
    val country_code: String?,
    @SerializedName("creation_date")
    val creation_date: String?,
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("full_name")
    val full_name: String?,
    @SerializedName("last_modified")
    val last_modified: String?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("preferred")
    val preferred: Boolean?,
    @SerializedName("state_code")
    val state_code: String?,
    @SerializedName("c_addressType")
    val addressType: String? = null,
    @SerializedName("c_apartmentNumber")
    val c_apartmentNumber: String?,
    @SerializedName("c_avenue")
    val c_avenue: Int?,
    @SerializedName("c_block")
    val c_block: Int?,
    @SerializedName("c_email")
    val c_email: String?,
    @SerializedName("c_extraAddressDetails")
    val c_extraAddressDetails: String?,
    @SerializedName("c_floor")
    val c_floor: String?,
    @SerializedName("c_governorate")
    val c_governorate: String?,
    @SerializedName("c_houseOrBuildingNumber")
    val c_houseOrBuildingNumber: String?,
    @SerializedName("c_latitude")
    val c_latitude: Double?,
    @SerializedName("c_longitude")
    val c_longitude: Double?,
    @SerializedName("title")
    val addressName: String?,
    @SerializedName("c_area")
    val cArea: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("c_buildingType")
    val cBuildingType: String? = null,
    @SerializedName("c_city")
    val cCity: String? = null,
    @SerializedName("c_district")
    val cDistrict: String? = null,
    @SerializedName("c_street")
    val c_street: String? = null,
    @SerializedName("c_locationId")
    val c_locationId: String? = null,
    @SerializedName("c_shortAddress")
    val c_shortAddress: String? = null
)
