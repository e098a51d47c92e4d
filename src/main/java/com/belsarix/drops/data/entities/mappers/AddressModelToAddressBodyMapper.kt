/*
 * Copies a domain Address into the AddressBody request object field by field, with no conversion.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.AddressBody
import com.belsarix.drops.domain.models.address.Address
import javax.inject.Inject

class AddressModelToAddressBodyMapper @Inject constructor() :
    Mapper<Address, AddressBody>() {
    override fun mapFrom(from: Address): AddressBody =
        with(from) {
            // The arguments are positional, so their order must match AddressBody's constructor;
            // reordering either class could silently swap values of the same type, such as
            // firstName and lastName.
            AddressBody(
                address,
                apartmentNumber,
                block,
                email,
                extraAddressDetails,
                floor,
                gift,
                gifteeEmail,
                gifteeName,
                gifterName,
                governorate,
                buildingNumber,
                latitude,
                longitude,
                city,
                countryCode,
                firstName,
                lastName,
                phone
            )
        }
}
