/*
 * Gson maps one national address record into this model: building number, street, district, city,
 * region, post code, short address and their ids, each held as a nullable string.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Property names copy the JSON keys as they stand, PascalCase and _L2 suffixes included.
 * Number-like values such as BuildingNumber, PostCode, the ids and ObjLatLng stay strings, so
 * leading zeros are kept and callers do any numeric parsing.
 */
data class KsaNationalAddress(
    @SerializedName("Address1")
    val Address1: String?,
    @SerializedName("Address2")
    val Address2: String?,
    @SerializedName("ObjLatLng")
    val ObjLatLng: String?,
    @SerializedName("BuildingNumber")
    val BuildingNumber: String?,
    @SerializedName("Street")
    val Street: String?,
    @SerializedName("District")
    val District: String?,
    @SerializedName("City")
    val City: String?,
    @SerializedName("PostCode")
    val PostCode: String?,

    @SerializedName("AdditionalNumber")
    val AdditionalNumber: String?,
    @SerializedName("RegionName")
    val RegionName: String?,
    @SerializedName("CityId")
    val CityId: String?,
    @SerializedName("RegionId")
    val RegionId: String?,
    @SerializedName("Restriction")
    val Restriction: String?,
    @SerializedName("PKAddressID")
    val PKAddressID: String?,
    @SerializedName("DistrictID")
    val DistrictID: String?,
    @SerializedName("RegionName_L2")
    val RegionName_L2: String?,
    @SerializedName("City_L2")
    val City_L2: String?,
    @SerializedName("Street_L2")
    val Street_L2: String?,
    @SerializedName("District_L2")
    val District_L2: String?,
    @SerializedName("ShortAddress")
    val ShortAddress: String?,
)
