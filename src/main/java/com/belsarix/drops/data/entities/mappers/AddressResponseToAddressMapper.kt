/*
 * Converts an AddressEntity page into the domain Addresses model. Each entry in data becomes one
 * Address, and the paging numbers start, count and total are turned into strings alongside next.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.AddressEntity
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import javax.inject.Inject

class AddressResponseToAddressMapper @Inject constructor() :
    Mapper<AddressEntity, Addresses>() {
    override fun mapFrom(from: AddressEntity): Addresses = with(from) {
        val address = arrayListOf<Address>()
        // A null or empty data list yields an Addresses with an empty list instead of failing.
        if (!data.isNullOrEmpty())
            data.forEach { addressDetails ->
                val addressItem = with(addressDetails) {

                    // The first seventeen arguments are positional and must stay in the order of
                    // Address's constructor; the rest are named, so they tolerate reordering.
                    // Several c_-prefixed source fields map to unprefixed names, such as street
                    // and locationId.
                    Address(
                        address1,
                        address_id,
                        c_apartmentNumber,
                        c_block,
                        c_avenue,
                        c_email,
                        c_extraAddressDetails,
                        c_floor,
                        c_governorate,
                        c_houseOrBuildingNumber,
                        c_latitude,
                        c_longitude,
                        city,
                        country_code,
                        first_name,
                        last_name,
                        phone,
                        addressName = addressName,
                        addressType = addressType,
                        area = cArea,
                        postalCode = postalCode,
                        cBuildingType = cBuildingType,
                        cCity = cCity,
                        cDistrict = cDistrict,
                        street = c_street,
                        locationId = c_locationId,
                        shortAddress = c_shortAddress,
                        preferred = preferred
                    )
                }
                address.add(addressItem)
            }

        // The paging values become strings through toString(), e.g. a start of 0 becomes "0".
        Addresses(
            address,
            start = start.toString(),
            count = count.toString(),
            totalItems = total.toString(),
            nextItem = next
        )
    }
}
