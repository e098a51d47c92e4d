package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.Data
import com.belsarix.drops.domain.models.address.Address
import javax.inject.Inject

/**
 * Copies the response Data field by field into Address.
 */
class SingleAddressResponseToAddressMapper @Inject constructor() : Mapper<Data, Address>() {
    override fun mapFrom(from: Data): Address {
        // address_id becomes id. The four unnamed nulls are positional arguments and must stay in
        // this order for the constructor to line up.
        return Address(
            address1 = from.address1,
            id = from.address_id,
            c_apartmentNumber = from.c_apartmentNumber,
            c_block = from.c_block,
            c_avenue = from.c_avenue,
            c_email = from.c_email,
            c_extraAddressDetails = from.c_extraAddressDetails,
            c_floor = from.c_floor,
            c_governorate = from.c_governorate,
            c_houseOrBuildingNumber = from.c_houseOrBuildingNumber,
            c_latitude = from.c_latitude,
            c_longitude = from.c_longitude,
            city = from.city,
            country_code = from.country_code,
            first_name = from.first_name,
            last_name = from.last_name,
            phone = from.phone,
            null,
            null,
            null,
            null,
            addressType = from.addressType,
            c_locationId = from.c_locationId,
            preferred = from.preferred
        )
    }
}
