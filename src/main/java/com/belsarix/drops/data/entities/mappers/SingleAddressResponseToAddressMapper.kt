/*
 * Copies one checkout address record into the domain Address field by field, renaming the
 * response's prefixed or snake_case names; for example, c_houseOrBuildingNumber becomes
 * buildingNumber.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.Data
import com.belsarix.drops.domain.models.address.Address
import javax.inject.Inject

class SingleAddressResponseToAddressMapper @Inject constructor() : Mapper<Data, Address>() {
    override fun mapFrom(from: Data): Address {
        // The four unnamed nulls after phone are positional, so they fill the four Address
        // parameters that follow phone. Reordering Address's constructor changes which fields
        // receive null.
        return Address(
            address = from.address1,
            id = from.address_id,
            apartmentNumber = from.c_apartmentNumber,
            block = from.c_block,
            avenue = from.c_avenue,
            email = from.c_email,
            extraAddressDetails = from.c_extraAddressDetails,
            floor = from.c_floor,
            governorate = from.c_governorate,
            buildingNumber = from.c_houseOrBuildingNumber,
            latitude = from.c_latitude,
            longitude = from.c_longitude,
            city = from.city,
            countryCode = from.country_code,
            firstName = from.first_name,
            lastName = from.last_name,
            phone = from.phone,
            null,
            null,
            null,
            null,
            addressType = from.addressType,
            locationId = from.c_locationId,
            preferred = from.preferred
        )
    }
}
