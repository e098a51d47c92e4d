/*
 * Pairs guest contact and address properties with the JSON keys Gson reads and writes for them
 * through @SerializedName.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so each must be passed, even as null; cAvenue and
 * cBlock are Int while the other address parts are String.
 */
data class GuestAddressEntity(
    @SerializedName("c_apartmentNumber") val cApartmentNumber: String?,
    @SerializedName("c_avenue") val cAvenue: Int?,
    @SerializedName("c_block") val cBlock: Int?,
    @SerializedName("c_email") val cEmail: String?,
    @SerializedName("c_extraAddressDetails") val cExtraAddressDetails: String?,
    @SerializedName("c_floor") val cFloor: String?,
    @SerializedName("c_houseOrBuildingNumber") val cHouseOrBuildingNumber: String?,
    @SerializedName("c_locationId") val cLocationId: String?,
    @SerializedName("c_postal_code") val cPostalCode: String?,
    @SerializedName("c_street") val cStreet: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("title") val title: String?
)
