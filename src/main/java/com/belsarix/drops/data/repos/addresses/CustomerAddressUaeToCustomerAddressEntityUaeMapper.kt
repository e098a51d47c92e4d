/*
 * Converts a domain CustomerAddress into a CustomerAddressEntity with a longer argument list than
 * the other mapper, adding locationId, street, address and building type, and gift fields.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress

import javax.inject.Inject

class CustomerAddressUaeToCustomerAddressEntityUaeMapper @Inject constructor() :
    Mapper<CustomerAddress, CustomerAddressEntity>() {
    override fun mapFrom(from: CustomerAddress): CustomerAddressEntity {
        with(from) {
            // Arguments are positional: the slots the other mapper fills with address, block and
            // avenue get null here, governorate is passed twice, and countryCode goes through
            // without !!, so a null value is not rejected in this mapper.
            return CustomerAddressEntity(
                id,
                firstName,
                lastName,
                null,
                null,
                governorate,
                city,
                phone,
                governorate,
                area,
                null,
                null,
                floor,
                buildingNumber,
                appartmentNumber,
                countryCode,
                lat,
                lon,
                email,
                extraAddressDetails,
                addressName,
                locationId,
                street,
                addressType,
                buildingType,
                null,
                isGift,
                giftName,
                giftPhone
            )
        }
    }

}
