/*
 * Holds an address as twenty nullable strings that can pass between Android components either as a
 * Parcelable or through Java serialization. Writing to and reading from a Parcel go field by field
 * in one fixed order, so both lists must stay aligned.
 */
package com.belsarix.drops.domain.models.address

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class KsaNationalAddress(
    val Address1: String? = null,
    val Address2: String? = null,
    val ObjLatLng: String? = null,
    val BuildingNumber: String? = null,
    val Street: String? = null,
    val District: String? = null,
    val City: String? = null,
    val PostCode: String? = null,
    val AdditionalNumber: String? = null,
    val RegionName: String? = null,
    val CityId: String? = null,
    val RegionId: String? = null,
    val Restriction: String? = null,
    val PKAddressID: String? = null,
    val DistrictID: String? = null,
    val RegionName_L2: String? = null,
    val City_L2: String? = null,
    val Street_L2: String? = null,
    val District_L2: String? = null,
    val ShortAddress: String? = null,
) : Parcelable,Serializable {
    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * object supplies that field. Values are read back by position only.
     */
    companion object CREATOR : Parcelable.Creator<KsaNationalAddress> {
        override fun createFromParcel(parcel: Parcel): KsaNationalAddress {
            // Each readString call fills the next constructor parameter in declaration order,
            // matching writeToParcel, and a value written as null comes back as null. Adding a
            // field means adding a write and a read at the same position. Otherwise every later
            // field shifts by one, so Street would receive District's value.
            return KsaNationalAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<KsaNationalAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes all twenty fields, nulls included, in declaration order. The flags argument is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address1)
        parcel.writeString(Address2)
        parcel.writeString(ObjLatLng)
        parcel.writeString(BuildingNumber)
        parcel.writeString(Street)
        parcel.writeString(District)
        parcel.writeString(City)
        parcel.writeString(PostCode)
        parcel.writeString(AdditionalNumber)
        parcel.writeString(RegionName)
        parcel.writeString(CityId)
        parcel.writeString(RegionId)
        parcel.writeString(Restriction)
        parcel.writeString(PKAddressID)
        parcel.writeString(DistrictID)
        parcel.writeString(RegionName_L2)
        parcel.writeString(City_L2)
        parcel.writeString(Street_L2)
        parcel.writeString(District_L2)
        parcel.writeString(ShortAddress)
    }

    /**
     * Returns zero because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
