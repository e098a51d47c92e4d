package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.GuestAddressEntity
import com.belsarix.drops.domain.models.address.Address

import javax.inject.Inject

class AddressToCustomerAddressEntityMapper @Inject constructor() :
    Mapper<Address, GuestAddressEntity>() {
    /**
     * The result is a GuestAddressEntity built from an Address.
     */
    override fun mapFrom(from: Address): GuestAddressEntity {
        // Fields are renamed on the way: buildingNumber becomes houseNumber, postalCode becomes
        // muhafaza, phone becomes phoneNumber. lotNumber is always null.
        return GuestAddressEntity(
            apartmentNumber = from.apartmentNumber,
            avenue = from.avenue,
            block = from.block,
            email = from.email,
            extraAddressDetails = from.extraAddressDetails,
            floor = from.floor,
            houseNumber = from.buildingNumber,
            locationId = from.locationId,
            muhafaza = from.postalCode,
            street = from.street,
            firstName = from.firstName,
            id = from.id,
            lastname = from.lastName,
            phoneNumber = from.phone,
            lotNumber = null,
        )
    }
}
