/*
 * Describes an address update request body for Gson, binding each property to a fixed JSON key,
 * most prefixed c_; renaming a property leaves its key unchanged.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; cAvenue and cBlock are Int, and cProductsToUpdate alone is a var with a
 * default, so callers may omit it and set it later.
 */
data class AddressItemUpdateForceMerge (
    @SerializedName("c_apartmentNumber")
    val cApartmentNumber: String?,
    @SerializedName("c_avenue")
    val cAvenue: Int?,
    @SerializedName("c_block")
    val cBlock: Int?,
    @SerializedName("c_email")
    val cEmail: String?,
    @SerializedName("c_extraAddressDetails")
    val cExtraAddressDetails: String?,
    @SerializedName("c_floor")
    val cFloor: String?,
    @SerializedName("c_houseOrBuildingNumber")
    val cHouseOrBuildingNumber: String?,
    @SerializedName("c_locationId")
    val cLocationId: String?,
    @SerializedName("c_postal_code")
    val cPostalCode: String?,
    @SerializedName("c_street")
    val cStreet: String?,
    @SerializedName("first_name")
    val firstName: String? ,
    @SerializedName("id")
    val id: String?,
    @SerializedName("last_name")
    val lastName: String? ,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("c_productsToUpdate")
    var cProductsToUpdate: String? = null
)
