package com.belsarix.drops.domain.models.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A saved customer address. The first seventeen fields are the ones every country form has, in
 * the order the address mappers pass them.
 */
@Parcelize
data class Address(
    val address: String?,
    val id: String?,
    val apartmentNumber: String?,
    val block: Int?,
    val avenue: Int?,
    val email: String?,
    val extraAddressDetails: String?,
    val floor: String?,
    val governorate: String?,
    val buildingNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val city: String?,
    val countryCode: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val gift: Boolean? = null,
    val gifteeEmail: String? = null,
    val gifteeName: String? = null,
    val gifterName: String? = null,
    val addressName: String? = null,
    val addressType: String? = null,
    val area: String? = null,
    val postalCode: String? = null,
    val cBuildingType: String? = null,
    val cCity: String? = null,
    val cDistrict: String? = null,
    val street: String? = null,
    val locationId: String? = null,
    val shortAddress: String? = null,
    val preferred: Boolean? = null
) : Parcelable, Serializable {
    companion object {
        // Placeholder row with no data, shown while the next page loads
        fun createDummyAddress() = Address(
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null
        )
    }
}
